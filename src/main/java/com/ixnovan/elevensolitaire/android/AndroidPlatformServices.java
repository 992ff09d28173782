/*
 * Android side of PlatformServices: shares text through a system chooser and drives one
 * interstitial object created per attached activity. requestAd and the overridden callback b both
 * move work to the UI thread through runnables that read interstitial and game directly.
 * attachActivity and setGame must therefore both have run first.
 */
package com.ixnovan.elevensolitaire.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import com.ixnovan.elevensolitaire.PlatformServices;
import com.ixnovan.elevensolitaire.SolitaireGame;
import com.ixnovan.elevensolitaire.game.MainMenuScreen;
import com.ixnovan.elevensolitaire.game.MenuScreen;
import com.google.android.gms.ads.i;

public class AndroidPlatformServices extends com.google.android.gms.ads.a_2 implements	PlatformServices {
	protected Activity activity = null;
	public int pendingShares = 0;
	public boolean adsEnabled = false;
	i interstitial = null;
	SolitaireGame game = null;

	/**
	 * A null activity leaves interstitial null. Otherwise the unit id is set and this object is
	 * passed to interstitial.a once here.
	 */
	public void attachActivity(Activity activity) {
		this.activity = activity;
		if (activity != null) {
			interstitial = new i(activity);
			interstitial.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			interstitial.a(this);
		}
	}

	@Override
	public void setGame(SolitaireGame game) {
		this.game = game;
	}

	@Override
	public void share(String title, String subject, String message) {
		// Without an activity this does nothing. If no app accepts the send intent, a short toast
		// appears instead of the chooser.
		if (activity != null) {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, subject);
			intent.putExtra(Intent.EXTRA_TEXT, message);
			try {
				activity.startActivity(Intent.createChooser(intent, title));
			} catch (ActivityNotFoundException e) {
				Toast.makeText(activity.getApplicationContext(),"An error ocurred. Could not start share activity.",Toast.LENGTH_SHORT).show();
			}
		}
	}

	// Ads
	@Override
	public void b() {
		super.b();
		// Schedules the show only while a MainMenuScreen or MenuScreen is current.
		if (game.getScreen() instanceof MainMenuScreen || game.getScreen() instanceof MenuScreen) {
			activity.runOnUiThread(new ShowAdRunnable(this));
		}
	}

	@Override
	public void requestAd() {
		try {
			// Any exception while posting, such as with no activity attached, is dropped, so the
			// request is silently skipped.
			activity.runOnUiThread(new LoadOrShowAdRunnable(this));
		} catch (Exception e) {

		}
	}
}
