package com.ixnovan.elevensolitaire.android;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.b.c;
import com.badlogic.gdx.e.a.Group;
import com.badlogic.gdx.e.a.b.k;
import com.badlogic.gdx.e.a.b.m;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.j;
import com.game.core.DelayedAssetHandle;
import com.game.screen.GameScreen;
import com.ixnovan.elevensolitaire.SolitaireGame;

/**
 * Runs AndroidLauncher under Robolectric and plays it as a user would: frames pass on the main
 * looper's clock, taps go to the activity's view.
 */
public class Host {
	/**
	 * controller drives the activity lifecycle in tests: pause, resume, stop and destroy.
	 */
	public final ActivityController<AndroidLauncher> controller;
	public final AndroidLauncher activity;

	public Host() {
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		activity = controller.get();
	}

	/**
	 * This is read again on every call and not kept, so a new game object is picked up.
	 */
	public SolitaireGame game() {
		return activity.platform.game;
	}

	public com.google.android.gms.ads.i interstitial() {
		return activity.platform.interstitial;
	}

	public Screen screen() {
		return game().getScreen();
	}

	/** Goes from the main menu through Play and Continue to a match. */
	public com.ixnovan.elevensolitaire.game.GameScreen startMatch() {
		// The waits before each tap let the menus settle, and the last 0.1 lets the match run its
		// first frames.
		runUntil(com.ixnovan.elevensolitaire.game.MainMenuScreen.class);
		run(3).tap(button("Play"));
		runUntil(com.ixnovan.elevensolitaire.game.MenuScreen.class);
		run(1).tap(button("Continue"));
		com.ixnovan.elevensolitaire.game.GameScreen match = runUntil(com.ixnovan.elevensolitaire.game.GameScreen.class);
		run(0.1);
		return match;
	}

	/** Lets the given seconds of frames pass. */
	public Host run(double seconds) {
		// Time moves in whole milliseconds, so 0.0005 seconds rounds down to no wait at all.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
		return this;
	}

	/** Runs frames until the current screen is of the given class, for up to a minute. */
	public <T extends Screen> T runUntil(Class<T> screenClass) {
		// 600 steps of 0.1 seconds make up the one-minute limit.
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
		// The offsets of every enclosing holder are added, so an actor inside groups gets stage
		// coordinates.
		for (b_2 holder = actor.getParent(); holder != null; holder = holder.getParent()) {
			x += holder.i();
			y += holder.j();
		}
		com.badlogic.gdx.utils.c.c viewport = stage().h();
		// Android touch y grows downward, so y is measured back from the top edge of the viewport.
		return tapScreen(x * viewport.f() / viewport.b() + viewport.d(),
				viewport.g() + viewport.e() - y * viewport.g() / viewport.c());
	}

	public Host tapScreen(float screenX, float screenY) {
		// Down and up share one timestamp, and the short run afterwards lets the tap be handled.
		long now = SystemClock.uptimeMillis();
		view().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, screenX, screenY, 0));
		view().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, screenX, screenY, 0));
		return run(0.02);
	}

	public j stage() {
		return ((GameScreen) screen()).stage;
	}

	/** The first visible label on the current stage (or in the group) whose text matches. */
	public m label(String regex) {
		return find(stage().getActors(), m.class, regex);
	}

	/** The visible button holding a label with this text, searched in the given actors. */
	public k button(List<b_2> actors, String text) {
		m label = find(actors, m.class, java.util.regex.Pattern.quote(text));
		// The label's parent is taken to be the button, and any other kind of parent fails the
		// cast.
		return label == null ? null : (k) label.getParent();
	}

	public k button(String text) {
		return button(stage().getActors(), text);
	}

	private static <T extends b_2> T find(List<b_2> actors, Class<T> type, String regex) {
		for (b_2 actor : actors) {
			// An invisible actor is skipped together with all of its children.
			if (!actor.visible)
				continue;
			// String.matches needs the whole text to match, and button quotes its text, so the
			// text is matched literally.
			if (type.isInstance(actor) && actor.toString().matches(regex))
				return type.cast(actor);
			if (actor instanceof Group) {
				T found = find(((Group) actor).getChildren(), type, regex);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** The visible images on the current stage that show the atlas region of this name. */
	public List<b_2> images(String region) {
		List<b_2> found = new java.util.ArrayList<>();
		// Only top-level stage actors are searched here, not the children of groups.
		for (b_2 actor : stage().getActors())
			if (actor.visible && actor instanceof com.badlogic.gdx.e.a.b.j && ((com.badlogic.gdx.e.a.b.j) actor).A() != null
					&& region.equals(((com.badlogic.gdx.e.a.b.j) actor).A().region.name))
				found.add(actor);
		return found;
	}

	/** Gives the first table cards these values, as if the deal had brought them. */
	public void arrange(int... values) {
		// Only the values and the slots change, so the card images stay as dealt.
		for (int i = 0; i < values.length; i++) {
			game().board.cards.a(i).value = values[i];
			game().board.slots.a(i, values[i]);
		}
	}

	/** Taps these cards of the board, one after another. */
	public Host tapCards(int... cards) {
		for (int card : cards)
			tap(game().board.cards.a(card));
		return this;
	}

	/** The dialog shown on the current stage, or null. */
	public com.badlogic.gdx.e.a.b.f dialog() {
		// Only top-level actors are searched, and the first dialog found is returned.
		for (b_2 actor : stage().getActors())
			if (actor instanceof com.badlogic.gdx.e.a.b.f)
				return (com.badlogic.gdx.e.a.b.f) actor;
		return null;
	}

	/** How many times a sound of the game's assets has played. */
	public static int plays(DelayedAssetHandle sound) {
		// If the throttle target is not of type c, this throws ClassCastException.
		return ((c) sound.throttle.target).plays;
	}

	/** A private field of one of the program's objects. */
	public static Object field(Object owner, String name) {
		try {
			// Only fields declared on the object's own class are found, not inherited ones.
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
