/*
 * On click, plays clickSound when sound is on and the sound exists, then sets the screen's state
 * to 3 and resets its stopwatch, so that screen's timing counts from this click.
 */
package com.ixnovan.elevensolitaire.game;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.c.d;
import com.ixnovan.elevensolitaire.SolitaireGame;

class ModeThreeListener extends d {
    final GameScreen screen;

    ModeThreeListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(f event, float x, float y) {
        if (((SolitaireGame) screen.game).settings.isSoundOn() && ((SolitaireGame) screen.game).assets.clickSound != null) {
            ((SolitaireGame) screen.game).assets.clickSound.play();
        }
        screen.state = 3;
        screen.stopwatch.reset();
    }
}
