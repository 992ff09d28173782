/*
 * On click, plays the click sound, hides each card's highlight, disables the pause and score
 * buttons, sets the GameScreen flags animating and bonusDisabled to true, and sets resultType to
 * 0.
 */
package com.ixnovan.elevensolitaire.game;

import com.ixnovan.elevensolitaire.SolitaireGame;

class ResetBoardListener extends com.badlogic.gdx.e.a.c.d {
	final GameScreen owner;

	ResetBoardListener(GameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y) {
		if (((SolitaireGame) this.owner.game).settings.isSoundOn() && ((SolitaireGame) this.owner.game).assets.clickSound != null) {
			((SolitaireGame) this.owner.game).assets.clickSound.play();
		}

		for (int i = 0; i < ((SolitaireGame) this.owner.game).board.cards.b; ++i) {
			((SolitaireGame) this.owner.game).board.cards.a(i).hideHighlight();
		}

		this.owner.pauseButton.a(com.badlogic.gdx.e.a.l.disabled);
		this.owner.scoreButton.a(com.badlogic.gdx.e.a.l.disabled);
		this.owner.animating = this.owner.bonusDisabled = true;
		this.owner.resultType = 0;
	}
}
