package com.ixnovan.elevensolitaire.game;

import com.badlogic.gdx.e.a.b.k;
import com.badlogic.gdx.e.a.c.d;
import com.badlogic.gdx.e.a.f;
import com.ixnovan.elevensolitaire.SolitaireGame;

/**
 * Click listener that stores the sound setting as the opposite of the clicked actor's F() state.
 */
class ToggleSoundListener extends d {
    final MainMenuScreen menu;

    ToggleSoundListener(final MainMenuScreen menu) {
        this.menu = menu;
    }

    public void b(final f actor, final float x, final float y) {
        // An ad is shown only when settings are enabled and an ads service exists; this happens
        // before the setting changes.
        if (((SolitaireGame)this.menu.game).settings.isEnabled() && ((SolitaireGame)this.menu.game).services.ads != null) {
            ((SolitaireGame)this.menu.game).services.ads.show();
        }
        ((SolitaireGame)this.menu.game).settings.setSound(!((k)actor.e()).F());
        ((SolitaireGame)this.menu.game).settings.save();
    }
}
