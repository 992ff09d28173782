package com.ixnovan.elevensolitaire;

import com.badlogic.gdx.utils.m;
import com.ixnovan.elevensolitaire.assets.GameAssets;
import com.ixnovan.elevensolitaire.board.TableState;
import com.ixnovan.elevensolitaire.init.GameInitializer;
import com.game.core.GameApp;

/**
 * Fields are filled in create(), so they are null until it runs.
 */
public class SolitaireGame extends GameApp {
	public GamePrefs prefs = null;
	public GameAssets assets = null;
	public TableState screenManager = null;
	public m cache = null;
	public PlatformServices platform = null;
	
	/**
	 * Registers with the platform services at construction, before create() runs.
	 */
	public SolitaireGame(PlatformServices services) {
		this.platform = services;
		this.platform.setGame(this);
	}

	@Override
	public void create() {
	    super.create();
		prefs = new GamePrefs("com.ixnovan.elevensolitaire");
		assets = new GameAssets(this);
		// Each create() adds one to the rate timer and flushes right away.
		prefs.incrementRateTimer();
		prefs.flush();
		cache = new m();
		screenManager = new TableState(this);
		GameInitializer initializer = new GameInitializer();
		initializers.add(initializer);
		initializer.initialize(this);
	}

	@Override
	public void dispose() {
		// assets is cleared after disposal, so a second dispose call skips it.
		if (assets != null) {
			assets.dispose();
			assets = null;
		}
		super.dispose();
	}
}
