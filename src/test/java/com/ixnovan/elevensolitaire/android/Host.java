package com.ixnovan.elevensolitaire.android;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.utils.c.c;
import com.game.screen.GameScreen;
import com.ixnovan.elevensolitaire.SolitaireGame;

/**
 * Runs AndroidLauncher under Robolectric and plays it as a user would: frames pass on the main
 * looper's clock, taps go to the activity's view.
 */
public class Host {
	public final ActivityController<AndroidLauncher> controller;
	public final AndroidLauncher activity;

	public Host() {
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		activity = controller.get();
	}

	public SolitaireGame game() {
		return activity.platform.game;
	}

	public com.google.android.gms.ads.i interstitial() {
		return activity.platform.interstitial;
	}

	public Screen screen() {
		return game().getScreen();
	}

	/** Lets the given seconds of frames pass. */
	public Host run(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
		return this;
	}

	/** Runs frames until the current screen is of the given class, for up to a minute. */
	public <T extends Screen> T runUntil(Class<T> screenClass) {
		for (int i = 0; i < 600 && !screenClass.isInstance(screen()); i++)
			run(0.1);
		if (!screenClass.isInstance(screen()))
			throw new AssertionError("expected " + screenClass.getSimpleName() + " but is " + screen());
		return screenClass.cast(screen());
	}

	public View view() {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Taps the middle of an actor of the current screen's stage, then lets one frame pass. */
	public Host tap(b_2 actor) {
		float x = actor.i() + actor.k() / 2, y = actor.j() + actor.l() / 2;
		for (b_2 holder = actor.getParent(); holder != null; holder = holder.getParent()) {
			x += holder.i();
			y += holder.j();
		}
		c viewport = ((GameScreen) screen()).stage.h();
		return tapScreen(x * viewport.f() / viewport.b() + viewport.d(),
				viewport.g() + viewport.e() - y * viewport.g() / viewport.c());
	}

	public Host tapScreen(float screenX, float screenY) {
		long now = SystemClock.uptimeMillis();
		view().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, screenX, screenY, 0));
		view().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, screenX, screenY, 0));
		return run(0.02);
	}

	public j stage() {
		return ((GameScreen) screen()).stage;
	}
}
