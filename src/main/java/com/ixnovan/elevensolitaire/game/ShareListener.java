/*
 * Builds a share request from three localized texts plus the first app link, and hands it to the
 * game's platform object when one is set.
 */
package com.ixnovan.elevensolitaire.game;

import com.badlogic.gdx.e.a.c.d;
import com.badlogic.gdx.e.a.f;
import com.ixnovan.elevensolitaire.Links;
import com.ixnovan.elevensolitaire.SolitaireGame;

class ShareListener extends d {
    final MainMenuScreen menu;

    ShareListener(final MainMenuScreen menu) {
        this.menu = menu;
    }

    @Override
    public void b(f actor, float x, float y) {
        // With no platform set nothing happens; otherwise the message is SHARE_MESSAGE, one space,
        // then Links.appLinks[0].
        if (((SolitaireGame) this.menu.game).platform != null) {
            ((SolitaireGame) this.menu.game).platform.share(((SolitaireGame) this.menu.game).assets.texts.get("SHARE_TITLE"), ((SolitaireGame) this.menu.game).assets.texts.get("SHARE_SUBJECT"), ((SolitaireGame)this.menu.game).assets.texts.get("SHARE_MESSAGE") + " " + Links.appLinks[0]);
        }
    }
}
