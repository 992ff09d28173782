/*
 * Plays matches through taps and checks scoring, the selection rules, the stock, the countdown,
 * pausing and each way a game can end. Each test starts from Host.startMatch and usually fixes the
 * first table cards with Host.arrange, so that sums are known in advance. board(), settings() and
 * timer() read the shared TableState, the GamePrefs and the mm:ss label. runToDialog runs frames
 * until the end dialog appears. The score and the multiplier accumulate in settings(), and the
 * end-game cases reason about both.
 */
package com.ixnovan.elevensolitaire.game;

import static com.ixnovan.elevensolitaire.android.Host.field;
import static com.ixnovan.elevensolitaire.android.Host.plays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.e.a.b.j;
import com.badlogic.gdx.graphics.g2d.i;
import com.game.core.AnimatedView;
import com.ixnovan.elevensolitaire.GamePrefs;
import com.ixnovan.elevensolitaire.android.Host;
import com.ixnovan.elevensolitaire.board.CardActor;
import com.ixnovan.elevensolitaire.board.TableState;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {
	/**
	 * Not final, because the time-bonus test builds a fresh host and match for each of its cases.
	 */
	private Host host = new Host();
	private GameScreen match = host.startMatch();

	private TableState board() {
		return host.game().board;
	}

	private GamePrefs settings() {
		return host.game().settings;
	}

	private String timer() {
		// Finds the first visible label that looks like 01:00. label returns null when nothing
		// matches, and then toString throws.
		return host.label("\\d\\d:\\d\\d").toString();
	}

	private void runUntilTimer(String text) {
		// Polls in steps of 0.1 s for up to 2000 steps, which is 200 seconds of game time, and
		// fails if the text never appears.
		for (int i = 0; i < 2000 && !timer().equals(text); i++)
			host.run(0.1);
		assertEquals(text, timer());
	}

	/** Runs the end sequence until the dialog shows. */
	private com.badlogic.gdx.e.a.b.f runToDialog() {
		// Allows up to 400 steps of 0.1 s, which is 40 seconds, for the end sequence to put a
		// dialog on the stage.
		for (int i = 0; i < 400 && host.dialog() == null; i++)
			host.run(0.1);
		assertNotNull(host.dialog());
		return host.dialog();
	}

	private String stars() {
		// starsImage is private, so the region name it shows is read by reflection. The names
		// checked are dialogstars, dialog1stars, dialog2stars and dialog3stars.
		return ((j) field(match, "starsImage")).A().region.name;
	}

	@Test
	public void cardsThatMakeElevenLeaveTheTableAndScore() {
		// With a 5 and a 6 arranged, the first tap only selects a card and shows the running sum
		// 5; the second tap completes eleven.
		host.arrange(5, 6);
		host.tapCards(0);
		assertTrue(board().cards.a(0).selected);
		assertFalse(host.images("amarelo").isEmpty());
		assertEquals("5", host.label("5").toString());

		host.tapCards(1);
		for (int card = 0; card < 2; card++) {
			assertFalse(board().cards.a(card).visible);
			assertEquals(-1, board().slots.b(card));
		}
		assertEquals(1, settings().multiplier);
		assertEquals(101, settings().score);
		com.badlogic.gdx.e.a.b.m rising = host.label("\\+101");
		float start = rising.j();
		// Rendering 60 frames of 1/120 s directly advances the rising +101 label by half a second,
		// and it is expected to climb 25 units, give or take 1.
		for (int frame = 0; frame < 60; frame++)
			match.render(1 / 120f);
		assertEquals("half a second at 120 Hz lifts it half way", 25, rising.j() - start, 1);
		host.run(0.1);
		// After one more frame, a label matching "101 . 1" must be present, holding the score of
		// 101 and the multiplier of 1.
		assertNotNull(host.label("101 \\. 1"));
		assertEquals(1, plays(host.game().assets.winSound));
	}

	@Test
	public void aSecondTapDeselectsACard() {
		host.arrange(2, 4);
		host.tapCards(0, 1);
		assertNotNull(host.label("2 \\+ 4 = 6"));
		host.tapCards(1);
		assertFalse(board().cards.a(1).selected);
		// Deselecting the 4 drops the running sum back to the 2 that is still selected.
		assertEquals(2, board().sum);
		host.run(0.1);
		assertNotNull(host.label("2"));
	}

	@Test
	public void aTapThatWouldPassElevenIsRefusedWithTheMissSound() {
		// 5 + 9 = 14 passes eleven, so the second tap is refused. The 9 stays unselected and
		// visible, the sum stays 5, and the lose sound plays once.
		host.arrange(5, 9);
		host.tapCards(0, 1);
		assertFalse(board().cards.a(1).selected);
		assertTrue(board().cards.a(1).visible);
		assertEquals(5, board().sum);
		assertEquals(1, plays(host.game().assets.loseSound));
	}

	@Test
	public void theStockFillsTheFirstEmptySlotOneCardATap() {
		host.arrange(5, 6);
		// Clearing the first pair empties slots 0 and 1. Each tap on the stock deals the next
		// card, index 9 and then 10, into the first empty slot and lowers stockCount by one.
		host.tapCards(0, 1).tap(match.deckImage);
		CardActor dealt = board().cards.a(9);
		assertTrue(dealt.visible);
		assertEquals(0, dealt.slot);
		assertEquals(30, board().stockCount);
		host.run(0.5);
		assertEquals(board().positions.a(0).x, dealt.i(), 0);
		assertEquals("30", host.label("\\d+").toString());

		// The second of these taps fills slot 1 and brings the count to 29. The third finds no
		// empty slot, so card 11 stays hidden and the count stays at 29.
		host.tap(match.deckImage).tap(match.deckImage);
		assertEquals(1, board().cards.a(10).slot);
		assertFalse("no empty slot is left", board().cards.a(11).visible);
		assertEquals(29, board().stockCount);
	}

	@Test
	public void theClockCountsDownTurnsRedAndEndsTheGameAtZero() {
		assertEquals("01:00", timer());
		host.run(5.2);
		assertEquals("00:55", timer());
		runUntilTimer("00:10");
		// The deal sound has not played at 00:10 and has played once at 00:09. At that point the
		// timer label's A().b.I is expected to be 0.5, within 0.01.
		assertEquals(0, plays(host.game().assets.dealSound));
		runUntilTimer("00:09");
		assertEquals(0.5f, host.label("\\d\\d:\\d\\d").A().b.I, 0.01f);
		assertEquals(1, plays(host.game().assets.dealSound));

		host.run(9.5);
		assertEquals("00:00", timer());
		// 2.5 seconds after 00:00 the match has resultType 1. By then the remove sound has played
		// once and the boom effect's animation has started, and the dialog follows.
		host.run(2.5);
		assertEquals(1, match.resultType);
		assertEquals(1, plays(host.game().assets.removeSound));
		assertTrue(((i) field((AnimatedView) field(match, "boomEffect"), "animation")).started);
		runToDialog();
	}

	@Test
	public void pauseStopsTheClockAndResumeStartsIt() {
		host.tap(match.pauseButton).run(3);
		assertEquals("01:00", timer());
		// 800 - 306 - 130 = 364 is the x position the Resume button reaches once the pause menu
		// has slid in.
		assertEquals("the menu slid in", 800 - 306 - 130, host.button("Resume").i(), 0);
		host.controller.pause().resume();
		host.run(3);
		// An activity pause and resume while the pause menu is open must not restart the clock.
		// Only the Resume button does, and 2.5 s later the timer reads 00:57.
		assertEquals("leaving the app keeps the menu's clock stopped", "01:00", timer());
		host.tap(host.button("Resume")).run(2.5);
		assertEquals("00:57", timer());
	}

	@Test
	public void pauseMenuDeckOpensDeckSelection() {
		host.tap(match.pauseButton).run(0.5).tap(host.button("Decks"));
		host.runUntil(MenuScreen.class);
	}

	@Test
	public void pauseMenuBackOpensTheMainMenu() {
		host.tap(match.pauseButton).run(0.5).tap(host.button("Back"));
		host.runUntil(MainMenuScreen.class);
	}

	@Test
	public void theScoreButtonEndsTheGameAtOnceWithBonusesOff() {
		host.tap(match.scoreButton);
		// Both flags are already set right after the tap, before the end sequence has played out.
		assertTrue(match.bonusDisabled);
		assertTrue(match.animating);
		runToDialog();
		// 3800 is 40 cards at 20 each, plus 3000, with no elevens made.
		assertEquals(40 * 20 + 3000, settings().score);
		assertEquals("dialogstars", stars());
	}

	@Test
	public void aClearedBoardAdds20000AndTheStockFliesOff() {
		host.arrange(5, 6, 5, 6, 1, 10, 2, 4, 5);
		host.tapCards(0, 1, 2, 3, 4, 5, 6, 7, 8).run(0.05);
		assertEquals(3, match.resultType);
		// The elevens 5+6, 5+6, 1+10 and 2+4+5 clear the table, give resultType 3 and together
		// score 410, to which 20000 is added.
		assertEquals(410 + 20000, settings().score);
		runToDialog();
		// Once the dialog shows, no cards are left in the stock.
		assertEquals(0, board().stockCount);
		assertEquals("dialog3stars", stars());
	}

	@Test
	public void anEmptyStockEndsTheGame() {
		for (int card = 0; card < board().cards.b; card++)
			board().cards.a(card).value = card % 2 == 0 ? 5 : 6;
		while (board().stockCount > 0) {
			int five = -1, six = -1;
			for (int card = 0; card < board().cards.b; card++) {
				CardActor actor = board().cards.a(card);
				// Only cards in an occupied slot count; a removed card's slot reads -1.
				if (actor.visible && actor.slot >= 0 && board().slots.b(actor.slot) != -1) {
					if (actor.value == 5 && five < 0)
						five = card;
					if (actor.value == 6 && six < 0)
						six = card;
				}
			}
			host.tapCards(five, six).tap(match.deckImage).tap(match.deckImage).run(0.3);
		}
		host.run(0.05);
		// resultType 2 marks the end by an empty stock, as against 1 for the clock and 3 for a
		// cleared board.
		assertEquals(2, match.resultType);
	}

	@Test
	public void theEndDialogShowsTheFinalScoreSavesABeatenHighScoreAndNewGameDealsAfresh() {
		host.arrange(5, 6, 2, 9);
		host.tapCards(0, 1, 2, 3).tap(match.scoreButton);
		com.badlogic.gdx.e.a.b.f dialog = runToDialog();
		// Two elevens score 101 and 102, and the 36 cards left count 20 each, giving 923. The
		// expected final score is 923 * 2 + 3000 = 4846, which is also saved as lastpoints.
		int score = 101 + 102 + 36 * 20;
		assertEquals(score * 2 + 3000, settings().score);
		assertEquals(score * 2 + 3000, host.activity.getSharedPreferences("com.ixnovan.elevensolitaire", 0).getInt("lastpoints", 0));
		assertNotNull(host.label(String.valueOf(score * 2 + 3000)));
		assertEquals("dialog1stars", stars());

		// Buttons are searched only among the dialog's children, so a stage button with the same
		// text cannot be picked.
		host.run(2).tap(host.button(dialog.getChildren(), "New game")).run(1);
		GameScreen next = host.runUntil(GameScreen.class);
		assertTrue(next != match);
		assertEquals(40, board().cards.b);
	}

	@Test
	public void aHighScoreThatIsNotBeatenIsKeptAndExitGoesToTheMainMenu() {
		// A saved high score of 999999, above the final score, stays as lastpoints, and no NEW
		// HIGHSCORE label appears.
		settings().setHighScore(999999);
		settings().save();
		host.tap(match.scoreButton);
		com.badlogic.gdx.e.a.b.f dialog = runToDialog();
		assertEquals(999999, host.activity.getSharedPreferences("com.ixnovan.elevensolitaire", 0).getInt("lastpoints", 0));
		assertNotNull(host.label("999999"));
		assertNull(host.label("NEW HIGHSCORE"));

		host.run(2).tap(host.button(dialog.getChildren(), "Exit"));
		host.runUntil(MainMenuScreen.class);
	}

	@Test
	public void theEndSequenceScoresEachStockCardByTheTimeLeft() {
		// Each pair is the seconds waited before clearing the board and the first later score
		// increase: 0 s gives 2800, 5 s gives 7000 and 15 s gives 4800. The score is read after
		// the elevens, so only the end sequence's first addition is measured.
		int[][] cases = { { 0, 2800 }, { 5, 7000 }, { 15, 4800 } };
		for (int[] waitAndBonus : cases) {
			host = new Host();
			match = host.startMatch();
			host.run(waitAndBonus[0]);
			host.arrange(5, 6, 5, 6, 1, 10, 2, 4, 5);
			host.tapCards(0, 1, 2, 3, 4, 5, 6, 7, 8);
			int before = settings().score;
			while (settings().score == before)
				host.run(0.05);
			assertEquals(waitAndBonus[1], settings().score - before);
		}
	}

	@Test
	public void theStarsFollowTheMultiplierAndHowTheGameEnded() {
		// After three elevens and the score button the dialog shows two stars. By comparison, two
		// elevens give one star and no elevens give none.
		host.arrange(5, 6, 5, 6, 5, 6);
		host.tapCards(0, 1, 2, 3, 4, 5).tap(match.scoreButton);
		runToDialog();
		assertEquals("dialog2stars", stars());
	}
}
