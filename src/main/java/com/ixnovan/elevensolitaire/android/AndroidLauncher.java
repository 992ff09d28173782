/*
 * Android activity that configures the backend, creates platform services bound to itself, and
 * starts SolitaireGame with them.
 */
package com.ixnovan.elevensolitaire.android;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.d;
import com.ixnovan.elevensolitaire.SolitaireGame;

public class AndroidLauncher extends AndroidApplication {
	public AndroidPlatformServices platform = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		d config = new d();
		config.m = true;
		config.i = false;
		config.h = false;
		config.j = false;
		config.l = true;
		config.n = false;
		// Services must exist before the game is constructed, because its constructor calls
		// setGame on them.
		platform = new AndroidPlatformServices();
        platform.attachActivity(this);
		a(new SolitaireGame(platform), config);
	}
}
