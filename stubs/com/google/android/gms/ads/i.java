package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad service's interstitial, with no network: a(request) loads one at once and
 * tells the listener's b() on the main looper; a() tells whether one is loaded; b() shows it,
 * which uses it up. Nothing is shown on screen: shows counts them.
 */
public class i {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private a_2 listener;
	private boolean loaded = false;
	public String unitId;
	public int shows = 0;

	public i(Context context) {
	}

	public void a(String unitId) {
		this.unitId = unitId;
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	/**
	 * This loads even when no unit id is set, while the ad service's interstitial throws in that
	 * case.
	 */
	public void a(d request) {
		loaded = true;
		if (listener != null)
			handler.post(new Runnable() {
				@Override
				public void run() {
					listener.b();
				}
			});
	}

	public boolean a() {
		return loaded;
	}

	public void b() {
		if (loaded) {
			loaded = false;
			shows++;
		}
	}
}
