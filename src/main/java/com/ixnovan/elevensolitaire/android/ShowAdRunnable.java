/*
 * Calls the owner's interstitial.b() when run; AndroidPlatformServices posts it to the UI thread.
 */
package com.ixnovan.elevensolitaire.android;

class ShowAdRunnable implements Runnable {
	final AndroidPlatformServices owner;

	ShowAdRunnable(AndroidPlatformServices owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.interstitial.b();
	}
}
