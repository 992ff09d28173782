/*
 * Sets the music flag from the clicked actor's state, saves the settings, then plays the click
 * sound if sound is on.
 */
package com.ixnovan.elevensolitaire.game;

import com.badlogic.gdx.e.a.b.k;
import com.badlogic.gdx.e.a.c.d;
import com.badlogic.gdx.e.a.f;
import com.ixnovan.elevensolitaire.SolitaireGame;

class ToggleMusicListener extends d {
    final MainMenuScreen menu;

    ToggleMusicListener(final MainMenuScreen menu) {
        this.menu = menu;
    }

    /**
     * The actor's e() must be a k; the flag takes the negation of its F() value, and saving after
     * the change stores the new value.
     */
    public void b(final f actor, final float x, final float y) {
        ((SolitaireGame)this.menu.game).settings.setMusicEnabled(!((k)actor.e()).F());
        ((SolitaireGame)this.menu.game).settings.save();
        // Here the click runs after saving, the reverse of the sound listener's order.
        if (((SolitaireGame)this.menu.game).settings.isSoundOn() && ((SolitaireGame)this.menu.game).assets.clickSound != null) {
            ((SolitaireGame)this.menu.game).assets.clickSound.play();
        }
    }
}
