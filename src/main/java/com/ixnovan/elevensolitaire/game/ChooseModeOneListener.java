/*
 * Handles the MenuScreen back button. After the click sound it records choice 1, restarts the
 * stopwatch and starts the exit animation, and MenuScreen.render later opens MainMenuScreen.
 */
package com.ixnovan.elevensolitaire.game;

import com.ixnovan.elevensolitaire.SolitaireGame;

class ChooseModeOneListener extends com.badlogic.gdx.e.a.c.d {
	final MenuScreen owner;

	ChooseModeOneListener(MenuScreen owner) {
		this.owner = owner;
	}

	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y) {
		if (((SolitaireGame) this.owner.game).settings.isSoundOn() && ((SolitaireGame) this.owner.game).assets.clickSound != null) {
			((SolitaireGame) this.owner.game).assets.clickSound.play();
		}

		this.owner.pendingChoice = 1;
		this.owner.stopwatch.reset();
		// Both buttons are disabled so that a second click cannot overwrite pendingChoice while
		// the animation runs.
		this.owner.backButton.a(com.badlogic.gdx.e.a.l.disabled);
		this.owner.continueButton.a(com.badlogic.gdx.e.a.l.disabled);
		this.owner.animateExit();
	}
}
