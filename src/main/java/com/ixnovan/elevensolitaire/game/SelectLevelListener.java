/*
 * Handles a click on one deck card in MenuScreen; levelIndex is the card's position in
 * DeckStyles.deckNames, fixed when show builds the card.
 */
package com.ixnovan.elevensolitaire.game;

import com.ixnovan.elevensolitaire.SolitaireGame;

class SelectLevelListener extends com.badlogic.gdx.e.a.c.d {
	final MenuScreen owner;
	private final int levelIndex;

	SelectLevelListener(MenuScreen owner, int index) {
		this.owner = owner;
		this.levelIndex = index;
	}

	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y) {
		if (((SolitaireGame) this.owner.game).settings.isSoundOn() && ((SolitaireGame) this.owner.game).assets.clickSound != null) {
			((SolitaireGame) this.owner.game).assets.clickSound.play();
		}

		((SolitaireGame) this.owner.game).settings.selectedLevel = this.levelIndex;
		((SolitaireGame) this.owner.game).settings.setDeck(this.levelIndex);
		((SolitaireGame) this.owner.game).settings.save();
		event.e().a(com.badlogic.gdx.e.a.a.a_2.a(com.badlogic.gdx.e.a.a.a_2.c(0.2F, 0.2F, 0.2F), com.badlogic.gdx.e.a.a.a_2.c(-0.2F, -0.2F, 0.2F)));
		// 142 repeats MenuScreen.cardHeight, which is private; keep the two equal or the selector
		// lands away from the spot where show first placed it.
		this.owner.moveSelector(event.e().i() - this.owner.selector.getWidth() / 2.0F, event.e().j() + 142.0F - this.owner.selector.getHeight() / 2.0F);
	}
}
