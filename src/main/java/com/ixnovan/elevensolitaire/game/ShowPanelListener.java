/*
 * On click, plays the click sound when sound is on and the clip is loaded, then calls
 * GameScreen.showMenu; HidePanelListener is its counterpart and calls resumeGame.
 */
package com.ixnovan.elevensolitaire.game;

import com.ixnovan.elevensolitaire.SolitaireGame;

class ShowPanelListener extends com.badlogic.gdx.e.a.c.d {
	final GameScreen owner;

	ShowPanelListener(GameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y) {
		if (((SolitaireGame) this.owner.game).settings.isSoundOn() && ((SolitaireGame) this.owner.game).assets.clickSound != null) {
			((SolitaireGame) this.owner.game).assets.clickSound.play();
		}

		this.owner.showMenu();
	}
}
