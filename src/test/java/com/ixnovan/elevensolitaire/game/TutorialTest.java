/*
 * Plays the tutorial, reached through the main menu's purpose button, step by step through taps.
 * It also checks the end dialog's Play and Exit buttons and the tutorial's pause button. The step
 * counter is settings.multiplier, and each step's text is the OBJECTIVE_n entry of the game's
 * texts. playToTheDialog repeats the full sequence of taps, so the dialog tests start from the
 * dialog itself.
 */
package com.ixnovan.elevensolitaire.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.e.a.b.f;
import com.ixnovan.elevensolitaire.android.Host;
import com.ixnovan.elevensolitaire.board.TableState;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
	private final Host host = new Host();
	private final TutorialScreen tutorial = start();

	private TutorialScreen start() {
		host.run(3).tap(host.runUntil(MainMenuScreen.class).purposeButton);
		TutorialScreen screen = host.runUntil(TutorialScreen.class);
		host.run(0.1);
		return screen;
	}

	private int step() {
		return host.game().settings.multiplier;
	}

	private String objective(int step) {
		return host.game().assets.texts.get("OBJECTIVE_" + step);
	}

	private f playToTheDialog() {
		host.tapCards(0, 1).run(0.1);
		// Two taps on the card back deal cards 9 and 10 into slots 0 and 1, which the first pair
		// emptied. The step moves from 2 to 3 only after the second tap.
		host.tap(tutorial.cardBack).tap(tutorial.cardBack).run(0.5);
		// Card 3 and the two dealt cards make the second eleven, which takes the step to 5.
		host.tapCards(3, 9, 10).run(0.1);
		host.tap(tutorial.scoreButton).run(0.1);
		return host.dialog();
	}

	@Test
	public void theWholeTutorialPlaysByTaps() {
		TableState board = host.game().board;
		assertEquals(objective(0), tutorial.objectiveLabel.toString());
		// Cards 0 and 1, the pair for this step, must both return true from h().
		assertTrue(board.cards.a(0).h() && board.cards.a(1).h());

		host.tapCards(0, 1).run(0.1);
		assertEquals(2, step());
		assertEquals(objective(1), tutorial.objectiveLabel.toString());
		assertTrue(tutorial.cardBack.h());

		host.tap(tutorial.cardBack);
		assertEquals(0, board.cards.a(9).slot);
		assertEquals(2, step());
		host.tap(tutorial.cardBack).run(0.5);
		assertEquals(1, board.cards.a(10).slot);
		assertEquals(3, step());
		assertEquals(objective(2), tutorial.objectiveLabel.toString());
		assertTrue(board.cards.a(3).h() && board.cards.a(9).h() && board.cards.a(10).h());

		host.tapCards(3, 9, 10).run(0.1);
		assertEquals(5, step());
		assertEquals(objective(3), tutorial.objectiveLabel.toString());
		assertTrue(tutorial.scoreButton.h());

		host.tap(tutorial.scoreButton).run(0.1);
		// The score button ends the tutorial at step 7. The dialog then shows the last objective,
		// which is quoted because its text may hold regex characters.
		assertEquals(7, step());
		assertNotNull(host.dialog());
		assertNotNull(host.label(java.util.regex.Pattern.quote(objective(4))));
	}

	@Test
	public void dialogPlayTurnsTheTutorialOffAndOpensDeckSelection() {
		f dialog = playToTheDialog();
		host.run(1).tap(host.button(dialog.getChildren(), "Play"));
		assertFalse(host.game().settings.tutorialMode);
		// Play removes the dialog at once, before deck selection opens.
		assertNull(host.dialog());
		host.runUntil(MenuScreen.class);
	}

	@Test
	public void dialogExitOpensTheMainMenu() {
		f dialog = playToTheDialog();
		host.run(1).tap(host.button(dialog.getChildren(), "Exit"));
		host.runUntil(MainMenuScreen.class);
	}

	@Test
	public void thePauseButtonOpensTheMainMenu() {
		host.tap(tutorial.pauseButton);
		host.runUntil(MainMenuScreen.class);
	}
}
