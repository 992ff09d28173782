/*
 * Game entry point that builds preferences, assets, board state and an initializer in create() and
 * releases the assets in dispose(). The platform services object gets a back reference during
 * construction.
 */
package com.ixnovan.elevensolitaire;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.utils.m;
import com.ixnovan.elevensolitaire.assets.GameAssets;
import com.ixnovan.elevensolitaire.board.TableState;
import com.ixnovan.elevensolitaire.init.GameInitializer;
import com.game.core.GameApp;

public class SolitaireGame extends GameApp {
	public GamePrefs settings = null;
	public GameAssets assets = null;
	public TableState board = null;
	public m selectedValues = null;
	public PlatformServices platform = null;
	public List<GameInitializer> initializers = new ArrayList<GameInitializer>();
	
	public SolitaireGame(PlatformServices services) {
		this.platform = services;
		this.platform.setGame(this);
	}

	@Override
	public void create() {
	    // Later steps receive this game, so fields set earlier are already filled when they run.
	    // The rate timer rises by one and is saved on every create, and the initializer runs last
	    // and is kept in initializers.
	    super.create();
		settings = new GamePrefs("com.ixnovan.elevensolitaire");
		assets = new GameAssets(this);
		settings.incrementRateTimer();
		settings.save();
		selectedValues = new m();
		board = new TableState(this);
		GameInitializer initializer = new GameInitializer();
		initializers.add(initializer);
		initializer.initialize(this);
	}

	@Override
	public void dispose() {
		// The null check lets dispose run before create, or run twice, without touching assets
		// again.
		if (assets != null) {
			assets.dispose();
			assets = null;
		}
		super.dispose();
	}
}
