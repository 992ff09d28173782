/*
 * Passes the first entry of Links.developerLinks to h.f.a each time b is called, whatever actor or
 * coordinates it gets.
 */
package com.ixnovan.elevensolitaire.game;

import com.badlogic.gdx.e.a.c.d;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.h;
import com.ixnovan.elevensolitaire.Links;

class OpenFirstLinkListener extends d {
    final MainMenuScreen menu;

    OpenFirstLinkListener(final MainMenuScreen menu) {
        this.menu = menu;
    }

    public void b(final f actor, final float x, final float y) {
        // Links.developerLinks must hold at least one entry, or index 0 throws.
        h.f.a(Links.developerLinks[0]);
    }
}
