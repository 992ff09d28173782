/*
 * Counts down like CountdownTimer and, when sound is on, plays dealSound on each call that changes
 * seconds while seconds is under ten, minutes is at or below zero and autoTick is off.
 */
package com.ixnovan.elevensolitaire.board;

import com.ixnovan.elevensolitaire.SolitaireGame;
import com.game.timer.CountdownTimer;

public class CardTimer extends CountdownTimer {
	private SolitaireGame game = null;

	public CardTimer(SolitaireGame game, int minutes, int seconds) {
		super(minutes, seconds);
		this.game = game;
	}

	@Override
	public boolean tickSecond() {
		int oldSeconds = seconds;

		boolean result = super.tickSecond();

		if (this.seconds != oldSeconds && this.seconds < 10 && this.minutes <= 0 && !this.autoTick) {
			if (this.game.settings.isSoundOn()) {
				if (this.game.assets.dealSound != null) {
					this.game.assets.dealSound.play();
				}
			}
		}

		return result;
	}
}
