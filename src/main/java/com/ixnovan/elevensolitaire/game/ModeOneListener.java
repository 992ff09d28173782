package com.ixnovan.elevensolitaire.game;

import com.badlogic.gdx.e.a.a.a_2;
import com.badlogic.gdx.e.a.b.j;
import com.badlogic.gdx.e.a.c.d;
import com.badlogic.gdx.e.a.f;
import com.ixnovan.elevensolitaire.SolitaireGame;

/**
 * Exit button: sets menu state 1, which quits the app, and starts the exit animation.
 */
class ModeOneListener extends d {
    final MainMenuScreen menu;

    ModeOneListener(final MainMenuScreen menu) {
        this.menu = menu;
    }

    public void b(final f actor, final float x, final float y) {
        if (((SolitaireGame)this.menu.game).settings.isSoundOn() && ((SolitaireGame)this.menu.game).assets.clickSound != null) {
            ((SolitaireGame)this.menu.game).assets.clickSound.play();
        }
        // State 1 is set without touching tutorialMode.
        this.menu.state = 1;
        // Resetting the stopwatch lets the menu time the exit from this click.
        this.menu.stopwatch.reset();
        // Move the title letters above the screen after a delay, then fade out the menu widgets
        for (int i = 0; i < this.menu.titleLetters.b; ++i) {
            ((j)this.menu.titleLetters.a(i)).b();
            ((j)this.menu.titleLetters.a(i)).a(a_2.a(a_2.a(1.0f), a_2.a(((j)this.menu.titleLetters.a(i)).i(), this.menu.stage.j() + 100.0f, 0.3f)));
        }
        // Each menu widget runs a 0.3 second action toward alpha 0, matching the 0.3 second title
        // letter move.
        this.menu.playButton.a(a_2.a(0.0f, 0.3f));
        this.menu.purposeButton.a(a_2.a(0.0f, 0.3f));
        this.menu.moreButton.a(a_2.a(0.0f, 0.3f));
        this.menu.musicButton.a(a_2.a(0.0f, 0.3f));
        this.menu.soundButton.a(a_2.a(0.0f, 0.3f));
        this.menu.exitButton.a(a_2.a(0.0f, 0.3f));
        this.menu.rateButton.a(a_2.a(0.0f, 0.3f));
        this.menu.shareButton.a(a_2.a(0.0f, 0.3f));
        this.menu.creditsLabel.a(a_2.a(0.0f, 0.3f));
    }
}
