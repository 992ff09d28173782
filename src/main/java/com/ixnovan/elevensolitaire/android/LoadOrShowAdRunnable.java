/*
 * UI-thread step for requestAd: depending on interstitial.a(), it either calls interstitial.b() on
 * a menu screen or passes a fresh request built by f to interstitial.a.
 */
package com.ixnovan.elevensolitaire.android;

import com.ixnovan.elevensolitaire.game.MainMenuScreen;
import com.ixnovan.elevensolitaire.game.MenuScreen;
import com.google.android.gms.ads.d;
import com.google.android.gms.ads.f;

class LoadOrShowAdRunnable implements Runnable {
	final AndroidPlatformServices owner;

	LoadOrShowAdRunnable(AndroidPlatformServices owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// When a() is true but another screen is current, the run does nothing.
		if (owner.interstitial.a()) {
			if (owner.game.getScreen() instanceof MainMenuScreen
					|| owner.game.getScreen() instanceof MenuScreen) {
				owner.interstitial.b();
			}
		} else {
			d adRequest = new f().a();
			owner.interstitial.a(adRequest);
		}
	}
}
