package com.ixnovan.elevensolitaire.game;

import com.badlogic.gdx.e.a.a.a_2;
import com.badlogic.gdx.e.a.b.j;
import com.badlogic.gdx.e.a.c.d;
import com.badlogic.gdx.e.a.f;
import com.ixnovan.elevensolitaire.SolitaireGame;

/**
 * Play button: clears tutorialMode, sets menu state 2 (deck selection) and starts the exit
 * animation.
 */
class EasyModeListener extends d {
    final MainMenuScreen menu;

    EasyModeListener(final MainMenuScreen menu) {
        this.menu = menu;
    }

    public void b(final f actor, final float x, final float y) {
        if (((SolitaireGame)this.menu.game).settings.isSoundOn() && ((SolitaireGame)this.menu.game).assets.clickSound != null) {
            ((SolitaireGame)this.menu.game).assets.clickSound.play();
        }
        ((SolitaireGame)this.menu.game).settings.tutorialMode = false;
        // State 2 opens deck selection; the purpose button uses 3 and the exit button 1.
        this.menu.state = 2;
        // Resetting the stopwatch lets the menu time the exit from this click.
        this.menu.stopwatch.reset();
        // Move the title letters above the screen after a delay, then fade out the menu widgets
        for (int i = 0; i < this.menu.titleLetters.b; ++i) {
            ((j)this.menu.titleLetters.a(i)).b();
            ((j)this.menu.titleLetters.a(i)).a(a_2.a(a_2.a(1.0f), a_2.a(((j)this.menu.titleLetters.a(i)).i(), this.menu.stage.j() + 100.0f, 0.3f)));
        }
        // Each menu widget runs a 0.3 second action toward alpha 0, so the widgets and the title
        // letters finish together.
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
