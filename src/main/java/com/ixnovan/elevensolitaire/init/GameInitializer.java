package com.ixnovan.elevensolitaire.init;

import com.ixnovan.elevensolitaire.SolitaireGame;
import com.ixnovan.elevensolitaire.game.SplashScreen;

/**
 * The program's start: opens the splash screen through the game's listener switch.
 */
public class GameInitializer {
	/**
	 * game and its listenerSwitch must already exist when this runs.
	 */
	public void initialize(SolitaireGame game) {
		game.listenerSwitch.setScreen(new SplashScreen(game));
	}
}
