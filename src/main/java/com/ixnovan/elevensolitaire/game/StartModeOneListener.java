/*
 * After the click sound, sets GameScreen.state to 1, resets the stopwatch and hides the menu; the
 * two sibling listeners differ only in writing 2 or 3.
 */
package com.ixnovan.elevensolitaire.game;

import com.ixnovan.elevensolitaire.SolitaireGame;

class StartModeOneListener extends com.badlogic.gdx.e.a.c.d {
	final GameScreen owner;

	StartModeOneListener(GameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y) {
		if (((SolitaireGame) this.owner.game).settings.isSoundOn() && ((SolitaireGame) this.owner.game).assets.clickSound != null) {
			((SolitaireGame) this.owner.game).assets.clickSound.play();
		}

		this.owner.state = 1;
		this.owner.stopwatch.reset();
		this.owner.hideMenu();
	}
}
