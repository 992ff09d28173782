package com.ixnovan.elevensolitaire.game;

import com.ixnovan.elevensolitaire.SolitaireGame;

/**
 * In mode 2 only, moves the first stock card into the first empty slot and animates it there
 * from the card back.
 */
class MoveToFreeSlotListener extends com.badlogic.gdx.e.a.c.d {
	final TutorialScreen owner;

	MoveToFreeSlotListener(TutorialScreen owner) {
		this.owner = owner;
	}

	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y) {
		int freeSlot = -1;
		boolean found = false;
		// In any other mode the click does nothing.
		if (((SolitaireGame) this.owner.game).settings.multiplier == 2) {
			// a slot holding -1 is empty
			for (int i = 0; i < ((SolitaireGame) this.owner.game).board.slots.b; ++i) {
				if (((SolitaireGame) this.owner.game).board.slots.b(i) == -1) {
					freeSlot = i;
					found = true;
					break;
				}
			}

			// If no slot is empty, nothing changes and no sound plays.
			if (found) {
				// move the first stock card into the free slot
				for (int i = 0; i < ((SolitaireGame) this.owner.game).board.cards.b; ++i) {
					if (((SolitaireGame) this.owner.game).board.cards.a(i).inDeck) {
						// The card leaves the stock count. It is marked playable and on the table,
						// and not selected.
						--((SolitaireGame) this.owner.game).board.stockCount;
						((SolitaireGame) this.owner.game).board.slots.a(freeSlot, i);
						((SolitaireGame) this.owner.game).board.cards.a(i).inDeck = false;
						((SolitaireGame) this.owner.game).board.cards.a(i).playable = true;
						((SolitaireGame) this.owner.game).board.cards.a(i).selected = false;
						((SolitaireGame) this.owner.game).board.cards.a(i).onTable = true;
						((SolitaireGame) this.owner.game).board.cards.a(i).slot = freeSlot;
						((SolitaireGame) this.owner.game).board.cards.a(i).a(this.owner.cardBack.i(), this.owner.cardBack.j());
						((SolitaireGame) this.owner.game).board.cards.a(i).a(true);
						((SolitaireGame) this.owner.game).board.cards.a(i).a(
								com.badlogic.gdx.e.a.a.a_2.a(((SolitaireGame) this.owner.game).board.positions.a(freeSlot).x, ((SolitaireGame) this.owner.game).board.positions.a(freeSlot).y, 0.3F));
						// The return after the first match means only one stock card moves
						// per click.
						if (((SolitaireGame) this.owner.game).settings.isSoundOn() && ((SolitaireGame) this.owner.game).assets.placeSound != null) {
							((SolitaireGame) this.owner.game).assets.placeSound.play();
						}

						return;
					}
				}
			}
		}
	}
}
