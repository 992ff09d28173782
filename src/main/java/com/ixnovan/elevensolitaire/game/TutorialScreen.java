/*
 * Runs a guided tutorial round on top of the shared game state. show builds the labels, the nine
 * slot shadows, the dealt board, the card back, the score button and the end dialog. Each step
 * then rewrites the stock, score and equation labels and uses settings.multiplier as the tutorial
 * stage counter: at 1, 2, 4 and 6 it swaps the objective text, slides it in again and bumps the
 * counter so each stage runs once. render swaps this screen out according to phase. show must run
 * before step, because step uses every widget that show creates.
 */
package com.ixnovan.elevensolitaire.game;

import com.badlogic.gdx.e.a.a.a_2;
import com.badlogic.gdx.e.a.b.ar;
import com.badlogic.gdx.e.a.b.f;
import com.badlogic.gdx.e.a.b.j;
import com.badlogic.gdx.e.a.b.k;
import com.badlogic.gdx.e.a.b.m;
import com.badlogic.gdx.e.a.b.n;
import com.badlogic.gdx.e.a.l;
import com.badlogic.gdx.graphics.b;
import com.ixnovan.elevensolitaire.SolitaireGame;
import com.game.core.GameApp;
import com.engine.math.Point;
import com.game.screen.GameScreen;

public class TutorialScreen extends GameScreen {

	/**
	 * Starts at 0, which render ignores. This class never assigns it again, so the value render
	 * sees comes from whatever holds this screen, such as the listeners that receive it.
	 */
	int phase = 0;

	/**
	 * Compared against phase in render; when matched, the next screen is MenuScreen.
	 */
	private final int phaseDecks = 1;

	/**
	 * Compared against phase in render; when matched, the next screen is MainMenuScreen.
	 */
	private final int phaseMainMenu = 2;

	private j background = null;

	j scoreButton = null;

	private f dialog = null;

	j cardBack = null;

	k pauseButton = null;

	m equationLabel = null;

	m scoreLabel = null;

	m stockLabel = null;

	m objectiveLabel = null;

	/**
	 * One shadow per table slot: show adds exactly nine, the same count the constructor passes in.
	 */
	com.badlogic.gdx.utils.a_2<j> shadowCards = null;

	/**
	 * colorR, colorG and colorB are scratch components read through v().I/J/K just before each
	 * repeated "777777" action sequence is built, so that sequence's second color step ends on
	 * them. They come from card 0 in layoutCards, and from cardBack or card 3 in step.
	 */
	private float colorR = 0;

	private float colorG = 0;

	private float colorB = 0;

	/**
	 * The target of every objectiveLabel slide, fixed in show to 516,200, the same origin given to
	 * the label's bounds there.
	 */
	private Point slidePosition = new Point();

	/**
	 * lastScore and lastMultiplier hold the values seen on the previous step so the shake starts
	 * only on a change. Both start at 0, so the first step with a nonzero score or multiplier
	 * shakes.
	 */
	private int lastScore = 0;

	private int lastMultiplier = 0;

	public TutorialScreen(GameApp game) {
		// The fixed coordinates used below, such as 732,416 for the pause button and the 516
		// column, lie inside this 800 by 480 range.
		super(game, 800, 480);
		shadowCards = new com.badlogic.gdx.utils.a_2<j>(9);
	}

	/**
	 * Builds the closing dialog from OBJECTIVE_4 plus play and exit buttons, each with a label
	 * sized to its button. The dialog is only created here; step hands it the stage at tutorial
	 * stage 6.
	 */
	private void buildDialog() {
		ar dialogStyle = new ar();
		dialogStyle.a = new com.badlogic.gdx.e.a.c.n(((SolitaireGame) game).assets.ui.atlas.a("dialog"));
		dialogStyle.b = ((SolitaireGame) game).assets.buttonFont.font;
		dialogStyle.d = new com.badlogic.gdx.e.a.c.n(((SolitaireGame) game).assets.ui.atlas.a("overlay"));
		n plainStyle = new n();
		plainStyle.a = ((SolitaireGame) game).assets.buttonFont.font;
		plainStyle.b = b.c;
		n objectiveStyle = new n();
		objectiveStyle.b = b.c;
		objectiveStyle.a = ((SolitaireGame) game).assets.buttonFont.font;
		m objectiveText = new m(((SolitaireGame) game).assets.texts.get("OBJECTIVE_4"),
				objectiveStyle);
		objectiveText.c(true);
		objectiveText.a(20, 120, dialogStyle.a.e() - 20, dialogStyle.a.f()
				- 120);
		objectiveText.e(1);
		objectiveText.a(l.disabled);
		m playLabel = new m(((SolitaireGame) game).assets.texts.get("MENU_PLAY"),
				plainStyle);
		m exitLabel = new m(((SolitaireGame) game).assets.texts.get("MENU_EXIT"),
				plainStyle);
		k playButton = ((SolitaireGame) game).assets.ui.createButton(
				"dialogbutton_neutral", "dialogbutton_clicked");
		k exitButton = ((SolitaireGame) game).assets.ui.createButton(
				"dialogbutton_neutral", "dialogbutton_clicked");
		// Both listeners get this screen, so they can read or change its fields, phase included.
		playButton.a(new RestartModeOneListener(this));
		exitButton.a(new RetryModeTwoListener(this));
		playLabel.a(0, 0, playButton.k(), playButton.l());
		playLabel.e(1);
		playLabel.a(l.disabled);
		exitLabel.a(0, 0, exitButton.k(), exitButton.l());
		exitLabel.e(1);
		exitLabel.a(l.disabled);
		playButton.b(playLabel);
		exitButton.b(exitLabel);
		dialog = new f(" ", dialogStyle);
		dialog.b(objectiveText);
		dialog.a(exitButton, 2);
		dialog.a(playButton, 1);
		dialog.g(false);
		dialog.e(true);
		dialog.d(false);
	}

	/**
	 * Deals the board, then places the first nine cards on positions and slots 0 to 8 and stacks
	 * the rest at 413,26 as stock. Cards 0 and 1 then get the repeating color sequence, with card
	 * 1 delayed by .3f.
	 */
	private void layoutCards() {
		((SolitaireGame) game).board.deal();
		// Card 0's color is read before the reset loop so the sequence built after the loop
		// returns to it.
		colorR = ((SolitaireGame) game).board.cards.a(0)
				.v().I;
		colorG = ((SolitaireGame) game).board.cards.a(0)
				.v().J;
		colorB = ((SolitaireGame) game).board.cards.a(0)
				.v().K;
		int stockCards = 0;
		// The first nine cards take slots 0 to 8, so positions and slots need at least
		// nine entries. Every card has its flags reset first, so a repeated deal starts from the
		// same state.
		for (int index = 0; index < ((SolitaireGame) game).board.cards.b; index++) {
			((SolitaireGame) game).board.cards.a(index).selected = false;
			((SolitaireGame) game).board.cards.a(index).slot = -1;
			((SolitaireGame) game).board.cards.a(index).playable = true;
			((SolitaireGame) game).board.cards.a(index).cardIndex = index;
			((SolitaireGame) game).board.cards.a(index).inDeck = true;
			// The first nine cards are dealt onto the table slots, the rest form the stock
			if (index < 9) {
				((SolitaireGame) game).board.slots.a(index,
						((SolitaireGame) game).board.cards.a(index)
								.value);
				((SolitaireGame) game).board.cards.a(index).inDeck = false;
				((SolitaireGame) game).board.cards.a(index).onTable = true;
				((SolitaireGame) game).board.cards.a(index).a(true);
				((SolitaireGame) game).board.cards.a(index).slot = index;
				((SolitaireGame) game).board.cards.a(index)
						.a(new com.badlogic.gdx.e.a.c.n(
								((SolitaireGame) game).assets.cards.atlas
										.a(((SolitaireGame) game).board.cards.a(index).regionName)));
				((SolitaireGame) game).board.cards.a(index).a(
						((SolitaireGame) game).board.positions.a(index).x,
						((SolitaireGame) game).board.positions.a(index).y);
			} else {
				((SolitaireGame) game).board.cards.a(index).onTable = false;
				((SolitaireGame) game).board.cards.a(index)
						.a(false);
				((SolitaireGame) game).board.cards.a(index)
						.a(new com.badlogic.gdx.e.a.c.n(
								((SolitaireGame) game).assets.cards.atlas
										.a(((SolitaireGame) game).board.cards.a(index).regionName)));
				((SolitaireGame) game).board.cards.a(index).a(413, 26);
				// stockCards counts only the cards past the first nine, so stockCount ends as cards.b
				// minus 9; with 12 cards it ends at 3. With nine or fewer cards it is never
				// assigned here and keeps its earlier value.
				stockCards++;
				((SolitaireGame) game).board.stockCount = stockCards;
			}
			// Table and stock cards alike go to the stage and are sized 86 by 122, matching the
			// shadows.
			stage.b(((SolitaireGame) game).board.cards.a(index));
			((SolitaireGame) game).board.cards.a(index).c(86,
					122);
			((SolitaireGame) game).board.cards.a(index).a(l.enabled);
		}
		((SolitaireGame) game).board.cards.a(0).a(a_2.a(a_2.a(a_2.a(
				b.a("777777"), 0.5f),
				a_2.a(new b(colorR, colorG, colorB, 1), 0.5f))));
		((SolitaireGame) game).board.cards.a(1).a(a_2.a(a_2.d(.3f),
				a_2.a(a_2.a(a_2.a(b.a("777777"), 0.5f),
						a_2.a(new b(colorR, colorG, colorB, 1), 0.5f)))));
		// game.textBuilder is shared with step, so every use starts with a(0) before appending.
		game.textBuilder.a(0);
		game.textBuilder.b(((SolitaireGame) game).board.stockCount);
		// This needs stockLabel to exist already; show creates it before calling layoutCards.
		stockLabel.a(game.textBuilder);
	}

	@Override
	public void show() {
		// Order matters here: the shadows are added before layoutCards adds the cards, and
		// stockLabel must exist before layoutCards writes to it. The score button is placed only
		// after the pause button and the score label have their bounds set.
		n titleStyle = new n();
		titleStyle.b = b.a("72a1c8");
		titleStyle.a = ((SolitaireGame) game).assets.fontRobotoSmall.font;
		n labelStyle = new n();
		labelStyle.b = b.c;
		labelStyle.a = ((SolitaireGame) game).assets.buttonFont.font;
		n scoreStyle = new n();
		scoreStyle.b = b.c;
		scoreStyle.a = ((SolitaireGame) game).assets.buttonFont.font;

		background = new j(((SolitaireGame) game).assets.ui.atlas.a("fundo"));
		background.a(0, 0);
		background.e(true);
		stage.b(background);

		scoreLabel = new m("0", titleStyle);
		scoreLabel.a(20, 447, stage.i() - 20, 32);
		scoreLabel.e(12);
		stage.b(scoreLabel);

		stockLabel = new m("0", titleStyle);
		stockLabel.a(516, 0, 86, 30);
		stockLabel.e(1);
		stage.b(stockLabel);

		objectiveLabel = new m(
				((SolitaireGame) game).assets.texts.get("OBJECTIVE_0"),
				scoreStyle);
		objectiveLabel.a(516, 200, stage.i() - 516 - 16, stage.j()
				- 200 - 100);
		objectiveLabel.c(true);
		objectiveLabel.e(1);

		slidePosition.x = 516;
		slidePosition.y = 200;

		equationLabel = new m(" ", titleStyle);
		equationLabel.a(0, 447, stage.i(), 32);
		equationLabel.e(1);
		stage.b(equationLabel);

		pauseButton = ((SolitaireGame) game).assets.ui.createButton(
				"button_pause_neutral", "button_pause_clicked");
		pauseButton.c(56, 55);
		pauseButton.a(732, 416);
		pauseButton.a(new RestartModeTwoListener(this));
		stage.b(pauseButton);

		// The nine shadows take board.positions 0 to 8, the same spots the nine table cards
		// receive in layoutCards.
		for (int index = 0; index < 9; index++) {
			j shadow = new j(
					((SolitaireGame) game).assets.ui.atlas
							.a("carta_sombra"));
			shadow.c(86, 122);
			shadow.a(((SolitaireGame) game).board.positions.a(index).x,
					((SolitaireGame) game).board.positions.a(index).y);
			stage.b(shadow);
			shadowCards.a(shadow);
		}

		layoutCards();

		scoreButton = new j(
				((SolitaireGame) game).assets.ui.atlas
						.a("button_getscore_neutral"));
		// scoreButton is sized before it is placed, because its y below subtracts half of
		// scoreButton.l() from pauseButton.j().
		scoreButton.c(56, 55);
		cardBack = new j(
				((SolitaireGame) game).assets.ui.atlas
						.a("cardback_one"));
		cardBack.c(1);
		cardBack.c(86, 122);
		cardBack.a(516, 35);
		cardBack.a(l.enabled);
		cardBack.a(new MoveToFreeSlotListener(this));
		stage.b(cardBack);

		scoreButton.a(scoreLabel.i(),
				pauseButton.j() - scoreButton.l() / 2);
		scoreButton.a(l.enabled);
		scoreButton.a(new AdvanceStageListener(this));
		stage.b(scoreButton);

		stage.b(objectiveLabel);

		// Runs after layoutCards, so the stock cards get addHighlight as well as the nine table
		// cards.
		for (int index = 0; index < ((SolitaireGame) game).board.cards.b; index++) {
			((SolitaireGame) game).board.cards.a(index)
					.addHighlight();
		}

		// Built last; nothing in show uses the dialog.
		buildDialog();

		// Slide the objective text in from the left
		objectiveLabel.b(objectiveLabel.v().I,
				objectiveLabel.v().J, objectiveLabel.v().K, 0);
		// The label starts at x -400 with its fourth color component at 0. step repeats the same
		// pattern from -500 each time the objective changes.
		objectiveLabel.a(-400,
				objectiveLabel.j());
		objectiveLabel.a(a_2.a(a_2.a(1),
				a_2.a(slidePosition.x, slidePosition.y, 0.5f)));
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		// super.render runs first, so the frame is processed before the screen can be replaced.
		if (phase == phaseMainMenu) {
			// phaseMainMenu leads to MainMenuScreen and phaseDecks to MenuScreen, each only after
			// stopwatch.lastDelta passes 3E08F. Any other phase value leaves the screen in place.
			if (stopwatch.lastDelta > 3E08F) {
				game.listenerSwitch.setScreen(new MainMenuScreen(game));
			}
		} else if (phase == phaseDecks) {
			if (stopwatch.lastDelta > 3E08F) {
				game.listenerSwitch.setScreen(new MenuScreen(game));
			}
		}
	}

	@Override
	public void step(float delta) {
		// Each step rewrites the stock label, then the score label, then the equation label, then
		// checks the tutorial stage, and finally calls super.step.
		game.textBuilder.a(0);
		game.textBuilder.b(((SolitaireGame) game).board.stockCount);
		stockLabel.a(game.textBuilder);
		game.textBuilder.a(0);
		game.textBuilder.b(((SolitaireGame) game).settings.score);
		game.textBuilder.c(" . ");
		// With score 40 and multiplier 2, the text reads "40 . 2".
		game.textBuilder.b(((SolitaireGame) game).settings.multiplier);
		// Shake the score label whenever the shown values change
		if (((SolitaireGame) game).settings.score != lastScore
				|| ((SolitaireGame) game).settings.multiplier != lastMultiplier) {
			scoreLabel
					.a(a_2
							.a(a_2
									.b(5, 0, 0.1f),
									a_2
											.b(
													-5,
													0,
													0.1f)));
			lastScore = ((SolitaireGame) game).settings.score;
			lastMultiplier = ((SolitaireGame) game).settings.multiplier;
		}
		scoreLabel.a(game.textBuilder);
		game.textBuilder.a(0);
		// With selected values 5 and 6 and board.sum 11, the text reads "5 + 6 = 11". A single
		// value shows alone, and no selection leaves the text empty. The sum is read from
		// board.sum, not added up here.
		for (int index = 0; index < ((SolitaireGame) game).selectedValues.b; index++) {
			game.textBuilder.b(((SolitaireGame) game).selectedValues
					.b(index));
			if (index < ((SolitaireGame) game).selectedValues.b - 1) {
				game.textBuilder.c(" + ");
			}
		}
		if (((SolitaireGame) game).selectedValues.b > 1) {
			game.textBuilder.c(" = ");
			game.textBuilder.b(((SolitaireGame) game).board.sum);
		}
		equationLabel.a(game.textBuilder);
		// Both receive false once stockCount reaches 0.
		cardBack.a(((SolitaireGame) game).board.stockCount > 0);
		stockLabel.a(((SolitaireGame) game).board.stockCount > 0);
		// Tutorial objectives
		if (((SolitaireGame) game).settings.multiplier == 1) {
			// Stage 1: cardBack's current color is captured before its sequence is built. The
			// increment to 2 keeps this branch from running again.
			colorR = cardBack.v().I;
			colorG = cardBack.v().J;
			colorB = cardBack.v().K;
			objectiveLabel.b(objectiveLabel.v().I,
					objectiveLabel.v().J,
					objectiveLabel.v().K, 0);
			objectiveLabel.a(-500,
					objectiveLabel.j());
			objectiveLabel.a(a_2.a(a_2.a(1),
					a_2.a(slidePosition.x, slidePosition.y, 0.5f)));
			objectiveLabel.a(((SolitaireGame) game).assets.texts
					.get("OBJECTIVE_1"));
			((SolitaireGame) game).settings.multiplier++;
			cardBack.a(a_2.a(a_2.a(a_2.a(b.a("777777"),
					0.5f), a_2.a(new b(colorR, colorG,
					colorB, 1), 0.5f))));
		} else if (((SolitaireGame) game).settings.multiplier == 2) {
			// Stage 2 waits until no slot holds -1. With one slot still at -1, nothing changes and
			// the check repeats on the next step. Once every slot is filled, the branch switches
			// to OBJECTIVE_2 and starts sequences on cards 3, 9 (delay .3f) and 10 (delay .8f),
			// all ending on card 3's color, so the board needs at least 11 cards.
			boolean slotEmpty = false;
			for (int index = 0; index < ((SolitaireGame) game).board.slots.b; index++) {
				if (((SolitaireGame) game).board.slots.b(index) == -1) {
					slotEmpty = true;
					break;
				}
			}
			if (!slotEmpty) {
				((SolitaireGame) game).settings.multiplier++;
				objectiveLabel.b(objectiveLabel.v().I,
						objectiveLabel.v().J,
						objectiveLabel.v().K, 0);
				objectiveLabel.a(-500,
						objectiveLabel.j());
				objectiveLabel.a(a_2.a(a_2.a(1),
						a_2.a(slidePosition.x, slidePosition.y, 0.5f)));
				objectiveLabel.a(((SolitaireGame) game).assets.texts
						.get("OBJECTIVE_2"));
				cardBack.b();
				colorR = ((SolitaireGame) game).board.cards
						.a(3).v().I;
				colorG = ((SolitaireGame) game).board.cards
						.a(3).v().J;
				colorB = ((SolitaireGame) game).board.cards
						.a(3).v().K;
				b tint = new b(colorR, colorG,
						colorB, 1);
				((SolitaireGame) game).board.cards
						.a(3)
						.a(a_2.a(a_2.a(a_2.a(
								b.a("777777"), 0.5f),
								a_2.a(tint, 0.5f))));
				((SolitaireGame) game).board.cards
						.a(9)
						.a(a_2.a(
								a_2.d(.3f),
								a_2.a(a_2
										.a(a_2
												.a(b.a("777777"),
														0.5f),
												a_2.a(
														tint,
														0.5f)))));
				((SolitaireGame) game).board.cards
						.a(10)
						.a(a_2.a(
								a_2.d(.8f),
								a_2.a(a_2
										.a(a_2
												.a(b.a("777777"),
														0.5f),
												a_2.a(
														tint,
														0.5f)))));
			}
		} else if (((SolitaireGame) game).settings.multiplier == 4) {
			((SolitaireGame) game).settings.multiplier++;
			// Stage 4: the counter moves to 5 first. scoreButton's own current color is taken as
			// the end color of its sequence.
			objectiveLabel.b(objectiveLabel.v().I,
					objectiveLabel.v().J,
					objectiveLabel.v().K, 0);
			objectiveLabel.a(-500,
					objectiveLabel.j());
			b tint = scoreButton.v();
			scoreButton.a(a_2.a(
					a_2.d(.8f),
					a_2.a(a_2.a(a_2.a(b.a("777777"),
							0.5f), a_2.a(tint, 0.5f)))));
			objectiveLabel.a(a_2.a(a_2.a(1),
					a_2.a(slidePosition.x, slidePosition.y, 0.5f)));
			objectiveLabel.a(((SolitaireGame) game).assets.texts
					.get("OBJECTIVE_3"));
		} else if (((SolitaireGame) game).settings.multiplier == 6) {
			// Stage 6: moving the counter to 7 makes this run once. The card back and the score
			// button get l.disabled, and the objective label goes to -500 with no slide back. The
			// stage is then passed to the dialog built in buildDialog.
			scoreButton.b();
			((SolitaireGame) game).settings.multiplier++;
			cardBack.a(l.disabled);
			scoreButton.a(l.disabled);
			objectiveLabel.b(objectiveLabel.v().I,
					objectiveLabel.v().J,
					objectiveLabel.v().K, 0);
			objectiveLabel.a(-500,
					objectiveLabel.j());
			dialog.b(stage);
		}
		// Runs after the tutorial checks, so any changes made above are in place before
		// super.step.
		super.step(delta);
	}

	@Override
	public void dispose() {
		// The card atlas hangs off the game's shared assets. Nulling it after dispose lets a
		// repeated dispose skip it, and other screens see it as null afterward.
		if (((SolitaireGame) game).assets != null
				&& ((SolitaireGame) game).assets.cards != null) {
			((SolitaireGame) game).assets.cards.dispose();
			((SolitaireGame) game).assets.cards = null;
		}
		super.dispose();
	}
}
