/*
 * Handles a click on one card and keeps the shared board state in step: the running sum,
 * selectedIndexes, game.selectedValues and the score. A click on a selected card takes its value
 * back out of the sum. Otherwise the value is added and one of three cases follows: a total over
 * 11 rejects the click, exactly 11 clears every selected card and scores, and below 11 selects the
 * card and starts its highlight path.
 */
package com.ixnovan.elevensolitaire.board;

import com.badlogic.gdx.e.a.a.a_2;
import com.badlogic.gdx.e.a.b.m;
import com.badlogic.gdx.e.a.c.d;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.l;
import com.ixnovan.elevensolitaire.SolitaireGame;

class CardListener extends d {
	final CardActor card;
	private final SolitaireGame game;

	CardListener(CardActor card, SolitaireGame game) {
		this.card = card;
		this.game = game;
	}

	@Override
	public void b(f event, float x, float y) {
		if (card.selected) {
			if (this.card.highlight.hasActions()) {
				this.card.highlight.hide();
			}

			game.selectedValues.e(game.selectedValues.c(card.value));

			game.board.sum -= card.value;
			// d() is called only when cardIndex is found in the list, and the loop stops right
			// after that call.
			for (int i = 0; i < game.board.selectedIndexes.b; i++) {
				if (game.board.selectedIndexes.b(i) == card.cardIndex) {
					game.board.selectedIndexes.d(card.cardIndex);
					break;
				}
			}

			card.selected = false;
		} else {
			// The sum before this card, restored if the new total goes over 11; e.g. with a 5 and
			// a 4 selected the sum is 9, so a 3 makes 12 and is undone, while a 2 makes 11 and
			// scores.
			int oldMoves = game.board.sum;
			float posX = event.e().i();
			float posY = event.e().j();
			float cardWidth = event.e().k();
			float cardHeight = event.e().l();

			game.board.sum += card.value;

			if (game.board.sum > 11) {
				if (game.settings.isSoundOn() && game.assets.loseSound != null) {
					game.assets.loseSound.play();
				}
				game.board.sum = oldMoves;
				card.selected = false;
			} else if (game.board.sum == 11) {
				game.textBuilder.a(0);
				game.textBuilder.c("+");
				// multiplier + 1 + 100 equals the multiplier + 100 that is added to the score
				// after the increment below; e.g. multiplier 2 shows "+103" and adds 103.
				game.textBuilder.b(game.settings.multiplier + 1 + 100);

				m label = new m(game.textBuilder,
						new com.badlogic.gdx.e.a.b.n(game.assets.buttonFont.font, com.badlogic.gdx.graphics.b.t));
				label.a(posX - 100, posY, cardWidth + 200, cardHeight);
				label.e(1);
				label.a(l.disabled);
				game.stage.b(label);
				label.a(a_2.a(a_2.a(label.i(), label.j() + 50, 1.0f),
						a_2.b(0.2f), a_2.a(label)));

				game.selectedValues.b();
				// The clicked card joins the list first, so the loop below clears it along with
				// the cards chosen earlier.
				game.board.selectedIndexes.a(card.cardIndex);
				game.settings.multiplier++;
				game.settings.score += game.settings.multiplier + 100;
				for (int i = 0; i < game.board.selectedIndexes.b; i++) {
					game.board.cards.a(game.board.selectedIndexes.b(i)).selected = false;
					game.board.cards.a(game.board.selectedIndexes.b(i)).onTable = false;
					game.board.cards.a(game.board.selectedIndexes.b(i)).inDeck = false;
					game.board.cards.a(game.board.selectedIndexes.b(i)).playable = false;
					game.board.cards.a(game.board.selectedIndexes.b(i)).a(false);
					// Its slot goes back to -1, the value resetSlots() gives every slot.
					game.board.slots.a(
							game.board.cards.a(game.board.selectedIndexes.b(i)).slot,
							-1);
					game.board.cards.a(game.board.selectedIndexes.b(i)).highlight.clearActions();
					game.board.cards.a(game.board.selectedIndexes
							.b(i)).highlight.spreadOut(game.board.cards.a(game.board.selectedIndexes
									.b(i)).i() + (cardWidth / 2), game.board.cards
											.a(game.board.selectedIndexes.b(i)).j()
											+ (cardHeight / 2)
											- (game.board.cards.a(game.board.selectedIndexes
													.b(i)).highlight.getHeight()
													/ 2));
				}
				if (game.settings.isSoundOn() && game.assets.winSound != null) {
					game.assets.winSound.play();
				}
				// The sum and the index list are cleared, so the next selection starts from zero.
				game.board.rounds++;
				game.board.selectedIndexes.b();
				game.board.sum = 0;
			} else {
				game.selectedValues.a(card.value);
				card.highlight.flyTo(posX
						- game.board.cards.a(card.cardIndex).highlight.getWidth()
								/ 2, posY + cardHeight
								- (game.board.cards.a(card.cardIndex).highlight
										.getHeight() / 2), cardWidth, cardHeight);
				game.board.selectedIndexes.a(card.cardIndex);
				card.selected = true;
			}
		}
	}
}
