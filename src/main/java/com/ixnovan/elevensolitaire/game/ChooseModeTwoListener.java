/*
 * Plays the click sound when sound is on and the clip is loaded, then runs the same exit steps as
 * the back button with a different choice value.
 */
package com.ixnovan.elevensolitaire.game;

import com.ixnovan.elevensolitaire.SolitaireGame;

/**
 * Continue button: sets pending choice 2, which makes MenuScreen.render open LoadingScreen after
 * the exit animation.
 */
class ChooseModeTwoListener extends com.badlogic.gdx.e.a.c.d {
	final MenuScreen owner;

	ChooseModeTwoListener(MenuScreen owner) {
		this.owner = owner;
	}

	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y) {
		if (((SolitaireGame) this.owner.game).settings.isSoundOn() && ((SolitaireGame) this.owner.game).assets.clickSound != null) {
			((SolitaireGame) this.owner.game).assets.clickSound.play();
		}

		this.owner.pendingChoice = 2;
		// Resetting here makes the 0.8E9 check in MenuScreen.render count from this click.
		this.owner.stopwatch.reset();
		this.owner.backButton.a(com.badlogic.gdx.e.a.l.disabled);
		this.owner.continueButton.a(com.badlogic.gdx.e.a.l.disabled);
		this.owner.animateExit();
	}
}
