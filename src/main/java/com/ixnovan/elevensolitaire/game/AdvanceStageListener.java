package com.ixnovan.elevensolitaire.game;

import com.ixnovan.elevensolitaire.SolitaireGame;

/**
 * Moves settings.multiplier, the tutorial step, from 5 to 6. In any other mode the click does nothing.
 */
class AdvanceStageListener extends com.badlogic.gdx.e.a.c.d {
	final TutorialScreen owner;

	AdvanceStageListener(TutorialScreen owner) {
		this.owner = owner;
	}

	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y) {
		if (((SolitaireGame) this.owner.game).settings.multiplier == 5) {
			++((SolitaireGame) this.owner.game).settings.multiplier;
		}
	}
}
