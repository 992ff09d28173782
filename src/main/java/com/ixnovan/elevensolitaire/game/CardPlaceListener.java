package com.ixnovan.elevensolitaire.game;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.e.a.c.d;
import com.ixnovan.elevensolitaire.SolitaireGame;

/**
 * Click handler that moves the first stock card into the first empty slot; it does nothing
 * when no slot is empty or no card is left in the stock.
 */
class CardPlaceListener extends d {
    final GameScreen screen;

    CardPlaceListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(f event, float x, float y) {
        boolean found = false;
        int slot = -1;
        // -1 marks an empty slot
        for (int i = 0; i < ((SolitaireGame) screen.game).board.slots.b; i++) {
            if (((SolitaireGame) screen.game).board.slots.b(i) == -1) {
                slot = i;
                found = true;
                break;
            }
        }
        if (found) {
            // Only the first stock card is placed, and the break below stops the loop, so
            // one click moves at most one card.
            for (int i = 0; i < ((SolitaireGame) screen.game).board.cards.b; i++) {
                if (((SolitaireGame) screen.game).board.cards.a(i).inDeck) {
                    ((SolitaireGame) screen.game).board.stockCount--;
                    ((SolitaireGame) screen.game).board.slots.a(slot, i);
                    ((SolitaireGame) screen.game).board.cards.a(i).inDeck = false;
                    ((SolitaireGame) screen.game).board.cards.a(i).playable = true;
                    ((SolitaireGame) screen.game).board.cards.a(i).selected = false;
                    ((SolitaireGame) screen.game).board.cards.a(i).onTable = true;
                    ((SolitaireGame) screen.game).board.cards.a(i).slot = slot;
                    ((SolitaireGame) screen.game).board.cards.a(i).a(screen.deckImage.i(), screen.deckImage.j());
                    ((SolitaireGame) screen.game).board.cards.a(i)
                            .a(true);
                    ((SolitaireGame) screen.game).board.cards.a(i).a(Actions.a(((SolitaireGame) screen.game).board.positions.a(slot)
                            .x, ((SolitaireGame) screen.game).board.positions.a(slot).y, 0.3f));
                    // The null check lets a placement go through even when the place sound was
                    // never loaded.
                    if (((SolitaireGame) screen.game).settings.isSoundOn() && ((SolitaireGame) screen.game).assets.placeSound != null) {
                        ((SolitaireGame) screen.game).assets.placeSound.play();
                    }
                    break;
                }
            }
        }
    }
}
