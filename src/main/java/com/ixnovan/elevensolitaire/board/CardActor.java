/*
 * A board card that holds its value, its selection and placement flags and its own CardHighlight;
 * the CardListener attached in the constructor changes these flags and drives the highlight on
 * each click.
 */
package com.ixnovan.elevensolitaire.board;

import com.badlogic.gdx.e.a.b.j;
import com.ixnovan.elevensolitaire.SolitaireGame;
import com.game.timer.Stopwatch;

public class CardActor extends j {
	public boolean selected = false;
	public int cardIndex = -1;
	public int value = 0;
	public int slot = -1;
	public boolean playable = false;
	public boolean onTable = false;
	public boolean inDeck = false;
	public Stopwatch liftTimer = new Stopwatch();
	public boolean flipped = false;
	public String regionName = "";
	CardHighlight highlight = null;

	public CardActor(SolitaireGame game) {
		c(1);
		highlight = new CardHighlight(game, 20, 20);

		a(new CardListener(this, game));
	}

	/**
	 * Uses the same offsets as the below-11 branch in CardListener: half a highlight size to the
	 * left of the card, and raised by the card height minus half a highlight size.
	 */
	public void updateHighlight() {
		highlight.flyTo(i() - (highlight.getWidth() / 2), j() + l() - (highlight.getHeight() / 2), k(), l());
	}

	public void hideHighlight() {
		highlight.hide();
	}

	public void addHighlight() {
		highlight.addToStage();
	}
}
