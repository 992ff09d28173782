/*
 * On click, plays clickSound when sound is on and the sound exists, then sets the screen's state
 * to 2 and resets its stopwatch, so timing restarts from this click.
 */
package com.ixnovan.elevensolitaire.game;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.c.d;
import com.ixnovan.elevensolitaire.SolitaireGame;

class ModeTwoListener extends d {
    final GameScreen screen;

    ModeTwoListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(f event, float x, float y) {
        if (((SolitaireGame) screen.game).settings.isSoundOn() && ((SolitaireGame) screen.game).assets.clickSound != null) {
            ((SolitaireGame) screen.game).assets.clickSound.play();
        }
        screen.state = 2;
        screen.stopwatch.reset();
    }
}
