package com.ixnovan.elevensolitaire.game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ixnovan.elevensolitaire.SolitaireGame;
import com.ixnovan.elevensolitaire.board.CardActor;
import com.framework.geom.Point;

/**
 * Click handler that moves the first highlighted card into the first empty slot; it does nothing
 * when no slot is empty or no card is highlighted.
 */
class CardPlaceListener extends ClickListener {
    final GameScreen screen;

    CardPlaceListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        boolean found = false;
        int slot = -1;
        // -1 marks an empty slot
        for (int i = 0; i < ((SolitaireGame) screen.game).deck.slots.b; i++) {
            if (((SolitaireGame) screen.game).deck.slots.b(i) == -1) {
                slot = i;
                found = true;
                break;
            }
        }
        if (found) {
            // Only the first highlighted card is placed, and the break below stops the loop, so
            // one click moves at most one card.
            for (int i = 0; i < ((SolitaireGame) screen.game).deck.cards.b; i++) {
                if (((CardActor) ((SolitaireGame) screen.game).deck.cards.a(i)).highlighted) {
                    ((SolitaireGame) screen.game).deck.deckCount--;
                    ((SolitaireGame) screen.game).deck.slots.a(slot, i);
                    ((CardActor) ((SolitaireGame) screen.game).deck.cards.a(i)).highlighted = false;
                    ((CardActor) ((SolitaireGame) screen.game).deck.cards.a(i)).locked = true;
                    ((CardActor) ((SolitaireGame) screen.game).deck.cards.a(i)).dragging = false;
                    ((CardActor) ((SolitaireGame) screen.game).deck.cards.a(i)).blocked = true;
                    ((CardActor) ((SolitaireGame) screen.game).deck.cards.a(i)).slot = slot;
                    ((CardActor) ((SolitaireGame) screen.game).deck.cards.a(i)).a(screen.deckImage.i(), screen.deckImage.j());
                    ((CardActor) ((SolitaireGame) screen.game).deck.cards.a(i))
                            .a(true);
                    ((CardActor) ((SolitaireGame) screen.game).deck.cards.a(i)).a(Actions.a(((Point) ((SolitaireGame) screen.game).deck.slotPositions.a(slot))
                            .x, ((Point) ((SolitaireGame) screen.game).deck.slotPositions.a(slot)).y, 0.3f));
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
