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
		if (card.dragging) {
			if (this.card.highlight.hasActions()) {
				this.card.highlight.hide();
			}

			game.history.e(game.history.c(card.value));

			game.table.moves -= card.value;
			for (int i = 0; i < game.table.indexes.b; i++) {
				if (game.table.indexes.b(i) == card.cardIndex) {
					game.table.indexes.d(card.cardIndex);
					break;
				}
			}

			card.dragging = false;
		} else {
			int oldMoves = game.table.moves;
			float posX = event.e().i();
			float posY = event.e().j();
			float cardWidth = event.e().k();
			float cardHeight = event.e().l();

			game.table.moves += card.value;

			if (game.table.moves > 11) {
				if (game.progress.isTimed() && game.assets.onMiss != null) {
					game.assets.onMiss.b();
				}
				game.table.moves = oldMoves;
				card.dragging = false;
			} else if (game.table.moves == 11) {
				game.bonusText.a(0);
				game.bonusText.c("+");
				game.bonusText.b(game.progress.level + 1 + 100);

				m label = new m(game.bonusText,
						new com.badlogic.gdx.e.a.b.n(game.assets.fonts.font, com.badlogic.gdx.graphics.b.t));
				label.a(posX - 100, posY, cardWidth + 200, cardHeight);
				label.e(1);
				label.a(l.disabled);
				game.stage.b(label);
				label.a(a_2.a(a_2.a(label.i(), label.j() + 50, 1.0f),
						a_2.b(0.2f), a_2.a(label)));

				game.history.b();
				game.table.indexes.a(card.cardIndex);
				game.progress.level++;
				game.progress.score += game.progress.level + 100;
				for (int i = 0; i < game.table.indexes.b; i++) {
					((CardActor) game.table.cards.a(game.table.indexes.b(i))).dragging = false;
					((CardActor) game.table.cards.a(game.table.indexes.b(i))).blocked = false;
					((CardActor) game.table.cards.a(game.table.indexes.b(i))).highlighted = false;
					((CardActor) game.table.cards.a(game.table.indexes.b(i))).locked = false;
					((CardActor) game.table.cards.a(game.table.indexes.b(i))).a(false);
					game.table.slots.a(
							((CardActor) game.table.cards.a(game.table.indexes.b(i))).slot,
							-1);
					((CardActor) game.table.cards.a(game.table.indexes.b(i))).highlight.clearActions();
					((CardActor) game.table.cards.a(game.table.indexes
							.b(i))).highlight.spreadOut(((CardActor) game.table.cards.a(game.table.indexes
									.b(i))).i() + (cardWidth / 2), ((CardActor) (game.table.cards
											.a(game.table.indexes.b(i)))).j()
											+ (cardHeight / 2)
											- (((CardActor) (game.table.cards.a(game.table.indexes
													.b(i)))).highlight.getHeight()
													/ 2));
				}
				if (game.progress.isTimed() && game.assets.onRoundWon != null) {
					game.assets.onRoundWon.b();
				}
				game.progress.rounds++;
				game.table.indexes.b();
				game.table.moves = 0;
			} else {
				game.history.a(card.value);
				card.highlight.flyTo(posX
						- ((CardActor) game.table.cards.a(card.cardIndex)).highlight.getWidth()
								/ 2, posY + cardHeight
								- (((CardActor) game.table.cards.a(card.cardIndex)).highlight
										.getHeight() / 2), cardWidth, cardHeight);
				game.table.indexes.a(card.cardIndex);
				card.dragging = true;
			}
		}
	}
}
