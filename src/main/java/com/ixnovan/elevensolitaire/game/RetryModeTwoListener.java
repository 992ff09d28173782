/*
 * Sets phase 2 and resets the stopwatch after the click sound. It then applies the 0.2 action to
 * the shadow cards, the board cards, the score button, the card back, and the objective, stock,
 * score and equation labels.
 */
package com.ixnovan.elevensolitaire.game;

import com.ixnovan.elevensolitaire.SolitaireGame;

/**
 * Retry in phase 2. It does the same as the phase-2 restart, fading the board and labels out while
 * leaving settings.tutorialMode unchanged.
 */
class RetryModeTwoListener extends com.badlogic.gdx.e.a.c.d {
	final TutorialScreen owner;

	RetryModeTwoListener(TutorialScreen owner) {
		this.owner = owner;
	}

	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y) {
		if (((SolitaireGame) this.owner.game).settings.isSoundOn() && ((SolitaireGame) this.owner.game).assets.clickSound != null) {
			((SolitaireGame) this.owner.game).assets.clickSound.play();
		}

		this.owner.phase = 2;
		this.owner.stopwatch.reset();

		int i;
		for (i = 0; i < this.owner.shadowCards.b; ++i) {
			this.owner.shadowCards.a(i).a(com.badlogic.gdx.e.a.a.a_2.b(0.2F));
		}

		// For each card it calls hideHighlight before addHighlight, matching the phase-1 restart
		// rather than RestartModeTwoListener.
		for (i = 0; i < ((SolitaireGame) this.owner.game).board.cards.b; ++i) {
			((SolitaireGame) this.owner.game).board.cards.a(i).hideHighlight();
			((SolitaireGame) this.owner.game).board.cards.a(i).addHighlight();
			((SolitaireGame) this.owner.game).board.cards.a(i).a(com.badlogic.gdx.e.a.a.a_2.b(0.2F));
		}

		// Disabling comes before the action, so the score button and card back accept no clicks
		// while it runs.
		this.owner.scoreButton.a(com.badlogic.gdx.e.a.l.disabled);
		this.owner.scoreButton.a(com.badlogic.gdx.e.a.a.a_2.b(0.2F));
		this.owner.cardBack.a(com.badlogic.gdx.e.a.l.disabled);
		this.owner.cardBack.a(com.badlogic.gdx.e.a.a.a_2.b(0.2F));
		this.owner.objectiveLabel.a(com.badlogic.gdx.e.a.a.a_2.b(0.2F));
		this.owner.stockLabel.a(com.badlogic.gdx.e.a.a.a_2.b(0.2F));
		this.owner.scoreLabel.a(com.badlogic.gdx.e.a.a.a_2.b(0.2F));
		this.owner.equationLabel.a(com.badlogic.gdx.e.a.a.a_2.b(0.2F));
	}
}
