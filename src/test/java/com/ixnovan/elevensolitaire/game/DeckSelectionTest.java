/*
 * Checks the deck selection menu reached from Play. Tapping a deck card must save its index in the
 * settings and move the selector, and the match must then load that deck's pack and cards. The
 * test also checks how the deal lays out the forty cards and how TableState.load treats malformed
 * or missing deck files. openDecks, deckCard and selectorOn are the shared steps: they wait for a
 * menu, let frames pass, and find actors by the atlas region they show.
 */
package com.ixnovan.elevensolitaire.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.ai;
import com.engine.math.Point;
import com.game.io.TextFileReader;
import com.ixnovan.elevensolitaire.DeckStyles;
import com.ixnovan.elevensolitaire.android.Host;
import com.ixnovan.elevensolitaire.board.CardActor;
import com.ixnovan.elevensolitaire.board.TableState;

@RunWith(RobolectricTestRunner.class)
public class DeckSelectionTest {
	private final Host host = new Host();

	private MenuScreen openDecks() {
		MainMenuScreen menu = host.runUntil(MainMenuScreen.class);
		host.run(1).tap(menu.playButton);
		MenuScreen decks = host.runUntil(MenuScreen.class);
		// Lets one second of frames pass before callers read actor positions and tap.
		host.run(1);
		return decks;
	}

	private b_2 deckCard(int deck) {
		// Takes the first visible image that shows the deck's region name, so deck indices follow
		// the order of DeckStyles.deckNames. An empty list here throws IndexOutOfBoundsException.
		return host.images(DeckStyles.deckNames[deck]).get(0);
	}

	/** Whether a piece of the selector stands at the top-left corner of the deck's card. */
	private boolean selectorOn(MenuScreen decks, int deck) {
		// The expected piece is centred on the card's corner. For example, a card at (100, 200)
		// with a 40 by 40 selector gives x = 100 - 20 = 80 and y = 200 + 142 - 20 = 322. Any
		// amarelo image within 20 units on both axes counts as a match.
		float x = deckCard(deck).i() - decks.selector.getWidth() / 2, y = deckCard(deck).j() + 142 - decks.selector.getHeight() / 2;
		for (b_2 piece : host.images("amarelo"))
			if (Math.abs(piece.i() - x) < 20 && Math.abs(piece.j() - y) < 20)
				return true;
		return false;
	}

	@Test
	public void aTappedDeckIsSavedAndIsTheOneTheMatchLoads() {
		MenuScreen decks = openDecks();
		// The images of the five named regions, taken together, must number as many as
		// DeckStyles.deckNames has entries.
		assertEquals(DeckStyles.deckNames.length, host.images("numeros").size() + host.images("normal").size()
				+ host.images("romano").size() + host.images("animais").size() + host.images("pontos").size());
		assertTrue(selectorOn(decks, 0));

		host.tap(deckCard(3));
		assertEquals(3, host.game().settings.getDeck());
		assertTrue(selectorOn(decks, 3));

		host.tap(decks.continueButton);
		host.runUntil(GameScreen.class);
		// Deck 3's cards have region names that start with animais_, so the first dealt card shows
		// which deck the match actually read.
		assertTrue(host.game().board.cards.a(0).regionName.startsWith("animais_"));
		assertTrue(host.game().assets.assets.b(DeckStyles.deckPackPaths[3], ai.class));
	}

	@Test
	public void backReturnsToTheMainMenuAndTheSelectorStaysOnTheSavedDeck() {
		MenuScreen decks = openDecks();
		host.tap(deckCard(2)).tap(decks.backButton);
		host.runUntil(MainMenuScreen.class);

		decks = openDecks();
		assertTrue(selectorOn(decks, 2));
		assertFalse(selectorOn(decks, 0));
	}

	@Test
	public void theDealPutsNineCardsOnTheTableAndTheRestInTheStockAndANewGameDealsAfresh() {
		host.tap(openDecks().continueButton);
		GameScreen match = host.runUntil(GameScreen.class);
		host.run(0.5);
		TableState board = host.game().board;
		assertEquals(40, board.cards.b);
		for (int i = 0; i < board.cards.b; i++) {
			CardActor card = board.cards.a(i);
			// The first nine cards are visible at the board's table positions, and the rest are
			// hidden at the stock's place (516, 35). Forty cards therefore leave a stock count of
			// 31.
			Point place = i < 9 ? board.positions.a(i) : new Point(516, 35);
			assertEquals(i < 9, card.visible);
			assertEquals(place.x, card.i(), 0);
			assertEquals(place.y, card.j(), 0);
		}
		assertEquals(31, board.stockCount);
		assertEquals("31", host.label("\\d+").toString());
		assertTrue(match.deckImage.visible);

		// New game in the pause menu builds a fresh GameScreen, which the identity check below
		// confirms.
		host.tap(match.pauseButton).run(0.5).tap(host.button("New game")).run(1);
		GameScreen second = host.runUntil(GameScreen.class);
		assertTrue(second != match);
		assertEquals(40, host.game().board.cards.b);
		assertEquals(31, host.game().board.stockCount);
	}

	@Test
	public void loadingSkipsALineWithoutAValueAndKeepsACardWhoseValueIsNotANumber() {
		host.runUntil(MainMenuScreen.class);
		TextFileReader deck = new TextFileReader();
		// Three lines: a valid value=region line, a line with no '=' that is skipped, and a line
		// with a non-numeric value whose card is kept with value 0.
		deck.lines.a("7=normal_7a");
		deck.lines.a("normal_8a");
		deck.lines.a("eight=normal_8b");
		TableState board = host.game().board;
		board.load(deck, false);
		assertEquals(2, board.cards.b);
		assertEquals(7, board.cards.a(0).value);
		assertEquals("normal_8b", board.cards.a(1).regionName);
		assertEquals(0, board.cards.a(1).value);
		// The nine table positions stay set even though the file gave only two cards.
		assertEquals(9, board.positions.b);
	}

	@Test
	public void aMissingDeckFileLoadsNoCards() {
		host.runUntil(MainMenuScreen.class);
		// A path with no file gives a reader with zero lines rather than an error, and loading
		// that reader leaves the board with no cards.
		TextFileReader missing = new TextFileReader("lang/baralho.9");
		assertEquals(0, missing.lines.b);
		host.game().board.load(missing, false);
		assertEquals(0, host.game().board.cards.b);
	}
}
