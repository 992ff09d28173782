/*
 * Holds the board: the loaded cards, nine slot entries, nine screen positions, the running sum and
 * the round and turn counters. load() builds cards from text lines, deal() resets the counters and
 * the card flags for a new game, and resetValues() zeroes every card value before calling d() on
 * the list.
 */
package com.ixnovan.elevensolitaire.board;

import com.badlogic.gdx.h;
import com.badlogic.gdx.utils.a_2;
import com.badlogic.gdx.utils.m;
import com.ixnovan.elevensolitaire.SolitaireGame;
import com.engine.math.Point;
import com.game.io.TextFileReader;

public class TableState {
	private SolitaireGame game = null;

	public int sum = 0, rounds = 0, turns = 0;
	public a_2<CardActor> cards = null;
	public m selectedIndexes = new m(), slots = new m();
	public a_2<Point> positions = null;
	public int stockCount = 0;

	public TableState(SolitaireGame game) {
		this.game = game;
		this.cards = new a_2(52);
		this.positions = new a_2(9);
		resetSlots();
	}

	/**
	 * Nine entries, as many as there are positions, each starting at -1.
	 */
	public void resetSlots() {
		slots.b();
		slots.a(-1);
		slots.a(-1);
		slots.a(-1);
		slots.a(-1);
		slots.a(-1);
		slots.a(-1);
		slots.a(-1);
		slots.a(-1);
		slots.a(-1);
	}

	public void load(TextFileReader assetFile, boolean shuffle) {
		if (assetFile != null && assetFile.lines != null) {
			positions.d();
			// A 3 by 3 grid with columns at x 166, 274 and 380 and rows at y 311, 173 and 35.
			positions.a(new Point(166, 311));
			positions.a(new Point(274, 311));
			positions.a(new Point(380, 311));
			positions.a(new Point(166, 173));
			positions.a(new Point(274, 173));
			positions.a(new Point(380, 173));
			positions.a(new Point(166, 35));
			positions.a(new Point(274, 35));
			positions.a(new Point(380, 35));
			if (shuffle) {
				// shuffle
				assetFile.lines.e();
			}
			for (int i = 0; i < assetFile.lines.b; i++) {
				String[] split = ((String) assetFile.lines.a(i)).split("=");
				// Only lines of the form value=region with exactly two parts make a card; e.g.
				// "7=name" gives value 7, while a number that cannot be parsed is logged and the
				// card is still added with value 0.
				if (split != null && split.length == 2) {
					CardActor card = new CardActor(game);
					card.regionName = split[1];
					try {
						card.value = Integer.parseInt(split[0]);
					} catch (NumberFormatException e) {
						h.a.a("Eleven Solitaire game", e.getMessage());
					}
					cards.a(card);
				}
			}
		}
	}

	public void deal() {
		resetSlots();

		sum = 0;
		rounds = 0;
		selectedIndexes.b();
		if (!game.settings.tutorialMode) {
			cards.e();
		}
		for (int i = 0; i < cards.b; i++) {
			cards.a(i).flipped = false;
			cards.a(i).b();
			cards.a(i).selected = false;
			cards.a(i).hideHighlight();
		}
		turns = 0;
	}

	public void resetValues() {
		resetSlots();

		sum = 0;
		rounds = 0;
		selectedIndexes.b();
		if (cards != null) {
			for (int i = 0; i < cards.b; i++) {
				cards.a(i).value = 0;
			}
			cards.d();
		}
	}

}
