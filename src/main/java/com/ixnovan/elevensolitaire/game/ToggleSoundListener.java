/*
 * Plays the click sound if sound is on, then sets the sound flag from the clicked actor's state
 * and saves the settings.
 */
package com.ixnovan.elevensolitaire.game;

import com.badlogic.gdx.e.a.b.k;
import com.badlogic.gdx.e.a.c.d;
import com.badlogic.gdx.e.a.f;
import com.ixnovan.elevensolitaire.SolitaireGame;

class ToggleSoundListener extends d {
    final MainMenuScreen menu;

    ToggleSoundListener(final MainMenuScreen menu) {
        this.menu = menu;
    }

    /**
     * Since the check reads the old flag, turning sound off still clicks once while turning it on
     * stays silent; the new flag is the negated F() value.
     */
    public void b(final f actor, final float x, final float y) {
        // The click plays while sound is on; this happens before the setting changes.
        if (((SolitaireGame)this.menu.game).settings.isSoundOn() && ((SolitaireGame)this.menu.game).assets.clickSound != null) {
            ((SolitaireGame)this.menu.game).assets.clickSound.play();
        }
        ((SolitaireGame)this.menu.game).settings.setSoundEnabled(!((k)actor.e()).F());
        ((SolitaireGame)this.menu.game).settings.save();
    }
}
