/*
 * Does the same steps as StartModeOneListener with state 3: the click sound if enabled, then state
 * 3, then a stopwatch reset so timing starts from this click, then hideMenu.
 */
package com.ixnovan.elevensolitaire.game;

import com.ixnovan.elevensolitaire.SolitaireGame;

class StartModeThreeListener extends com.badlogic.gdx.e.a.c.d {
	final GameScreen owner;

	StartModeThreeListener(GameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y) {
		if (((SolitaireGame) this.owner.game).settings.isSoundOn() && ((SolitaireGame) this.owner.game).assets.clickSound != null) {
			((SolitaireGame) this.owner.game).assets.clickSound.play();
		}

		this.owner.state = 3;
		this.owner.stopwatch.reset();
		this.owner.hideMenu();
	}
}
