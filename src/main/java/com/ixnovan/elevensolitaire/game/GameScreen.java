/*
 * Runs one game screen: show builds the stage, deals the board through resetBoard and prepares the
 * end-of-game dialog with buildDialog. step refreshes the stock, score, equation and timer labels
 * and latches the end of the game when every slot is empty, the stock is empty or the timer
 * finishes. From then on updateCards lifts the playable cards, adds bonuses and finally opens the
 * dialog with the final and high scores. showMenu, hideMenu and resumeGame slide four menu buttons
 * between stored points and a starting x, switch touch on the board actors and share the gameTimer
 * paused flag with pause and resume. Listeners change state, and render switches screens once
 * state is nonzero and the stopwatch passes its threshold.
 */
package com.ixnovan.elevensolitaire.game;

import com.badlogic.gdx.e.a.b.k;
import com.badlogic.gdx.e.a.c.n;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Array;
import com.game.core.AnimatedView;
import com.game.core.GameApp;
import com.engine.math.Point;
import com.ixnovan.elevensolitaire.SolitaireGame;
import com.ixnovan.elevensolitaire.board.CardTimer;

/**
 * Passes 800 and 480 to the base screen constructor and keeps every actor as a field, so the menu,
 * step and end-of-game code can all reach the same labels, buttons and cards.
 */
public class GameScreen extends com.game.screen.GameScreen {

	/**
	 * Estado da tela: 0 enquanto joga; 1, 2 e 3 escolhem a próxima tela
	 */
	int state = 0;

	/**
	 * Nonzero values of state that render checks: 1 opens MenuScreen, 2 opens MainMenuScreen and 3
	 * resets score and multiplier and opens LoadingScreen.
	 */
	private final int stateDecks = 1;
	private final int stateMainMenu = 2;
	private final int stateNewGame = 3;

	/**
	 * Guards the low-time flash so step adds that action to timerLabel only once per game.
	 */
	private boolean timerFlashing = false;
	/**
	 * True only between showMenu and resumeGame; step then leaves deckImage and stockLabel alone,
	 * and resume keeps the timer paused.
	 */
	private boolean menuVisible = false;
	/**
	 * Read by updateCards to skip the per-card tier bonus and the time bonus, and by the star
	 * choice, where it caps a multiplier above 2 at two stars.
	 */
	boolean bonusDisabled = false;
	/**
	 * Latched by updateCards so the time-bonus label is added at most once; it is also set when
	 * the timer reads 0:00, which suppresses that label.
	 */
	private boolean timeBonusShown = false;
	/**
	 * Latched by updateCards so the multiplier-gain label is added only once per game.
	 */
	private boolean scoreAdded = false;
	/**
	 * End reason as set by step: 1 when the timer finished, 2 when the stock ran out, 3 when every
	 * slot was cleared; the star choice reads it.
	 */
	int resultType = 0;

	/**
	 * Java runs this field initializer after the superclass constructor returns, so this.game here
	 * is the value that constructor left behind.
	 */
	private CardTimer gameTimer = new CardTimer((SolitaireGame)this.game,1,0);
	private Label timerLabel = null;
	private Image background = null;

	/**
	 * Joins score and multiplier in scoreLabel, e.g. score 120 and multiplier 2 read "120 . 2".
	 */
	private final String separator = " . ";

	private Label scoreLabel = null;
	private Label finalScoreLabel = null;
	private Label stockLabel = null;
	private Label highScoreLabel = null;
	private Image starsImage = null;

	/**
	 * Sits at 516,35, the same point where resetBoard stacks the stock cards, and takes taps
	 * through CardPlaceListener.
	 */
	Image deckImage = null;
	k pauseButton = null;

	/**
	 * Latched true by step at the end of the game; once set, step stops checking end conditions,
	 * so the +20000 clear bonus is added only once.
	 */
	private boolean dialogShown = false;
	private k resumeButton = null;
	private k deckButton = null;
	private k backButton = null;
	private k newGameButton = null;
	k scoreButton = null;

	/**
	 * The nine shadow images that show places at the board positions; the menu methods run actions
	 * on them alongside the cards.
	 */
	private Array<Image> shadowCards = null;
	private AnimatedView boomEffect = null;

	/**
	 * Last score and multiplier written to scoreLabel; step compares against them to shake the
	 * label only when either changes.
	 */
	private int lastScore = 0;
	private int lastMultiplier = 0;

	/**
	 * On-screen targets of the four menu buttons, computed in show; showMenu moves the buttons
	 * here.
	 */
	private Point resumePos = null;
	private Point deckPos = null;
	private Point backPos = null;
	private Point newGamePos = null;

	private Label equationLabel = null;
	/**
	 * Set by step when the game ends and cleared by updateCards once a pass finds no playable
	 * card; while true, updateCards does its work every step.
	 */
	boolean animating = false;

	private Dialog dialog = null;

	public GameScreen(GameApp app) {
		super(app,800,480);
		this.resumePos = new Point();
		this.deckPos = new Point();
		this.backPos = new Point();
		this.newGamePos = new Point();
		// Capacity 9 matches the nine shadows that show adds.
		this.shadowCards = new Array<Image>(9);
		this.bonusDisabled = false;
		this.dialogShown = false;
		this.animating = false;
		this.timerFlashing = false;
		this.timeBonusShown = false;
		this.scoreAdded = false;
		this.state = 0;
	}
	/**
	 * Builds the end-of-game dialog once from show; it fills starsImage, finalScoreLabel and
	 * highScoreLabel, which updateCards writes to later, so show must run before the game can end.
	 */
	private void buildDialog() {

		Window.WindowStyle dialogStyle = new Window.WindowStyle();

		dialogStyle.a = new n(((SolitaireGame)this.game).assets.ui.atlas.a("dialog"));
		dialogStyle.b = ((SolitaireGame)this.game).assets.buttonFont.font;
		dialogStyle.d =  new n(((SolitaireGame)this.game).assets.ui.atlas.a("overlay"));

		LabelStyle textButtonStyle = new LabelStyle();
		textButtonStyle.a = ((SolitaireGame)this.game).assets.buttonFont.font;
		textButtonStyle.b = Color.c;

		LabelStyle finalScoreStyle = new LabelStyle();
		finalScoreStyle.a = ((SolitaireGame)this.game).assets.fontRobotoMedium.font;
		finalScoreStyle.b = Color.valueOf("338033");

		LabelStyle highScoreStyle = new LabelStyle();
		highScoreStyle.a = ((SolitaireGame)this.game).assets.fontRobotoSmall.font;
		highScoreStyle.b = Color.e;

		final Label newGameLabel = new Label(((SolitaireGame)this.game).assets.texts.get("MENU_NEW"), textButtonStyle);
		final Label exitLabel = new Label(((SolitaireGame)this.game).assets.texts.get("MENU_EXIT"), textButtonStyle);

		final k dialogNewGameButton = ((SolitaireGame)this.game).assets.ui.createButton("dialogbutton_neutral", "dialogbutton_clicked");
		final k dialogExitButton = ((SolitaireGame)this.game).assets.ui.createButton("dialogbutton_neutral", "dialogbutton_clicked");

		// These listeners belong to the dialog buttons; the menu buttons built in show get their
		// own listener instances.
		dialogNewGameButton.a(new ModeThreeListener(this));

		dialogExitButton.a(new ModeTwoListener(this));

		// Each label covers its whole button and is made untouchable, so in scene2d taps pass
		// through the label to the button behind it.
		newGameLabel.a(0, 0, dialogNewGameButton.k(), dialogNewGameButton.l());
		newGameLabel.e(1);
		newGameLabel.a(Touchable.disabled);

		exitLabel.a(0, 0, dialogExitButton.k(), dialogExitButton.l());
		exitLabel.e(1);
		exitLabel.a(Touchable.disabled);

		dialogNewGameButton.b(newGameLabel);
		dialogExitButton.b(exitLabel);

		this.dialog = new Dialog(" ",dialogStyle);

		// The stars image starts from the "dialogstars" region; updateCards swaps in the region
		// that matches the result when the dialog opens.
		this.starsImage = new Image(((SolitaireGame)this.game).assets.ui.atlas.a("dialogstars"));

		this.starsImage.a(1,this.dialog.l() + this.starsImage.l() / 2);

		this.dialog.F().c(this.starsImage).a(2).f();

		// Starts at "0" and is overwritten with the final score when the dialog opens.
		this.finalScoreLabel = new Label("0",finalScoreStyle);

		this.dialog.F().O();
		this.dialog.a(this.finalScoreLabel);
		this.dialog.F().O();

		// Stays blank unless a high score above zero exists when the dialog opens.
		this.highScoreLabel = new Label(" ",highScoreStyle);

		this.dialog.a(this.highScoreLabel);
		this.dialog.a(dialogNewGameButton,1);
		this.dialog.a(dialogExitButton,2);

		this.dialog.g(false);
		this.dialog.e(true);
		this.dialog.d(false);
	}
	/**
	 * Deals the cards: the first nine go face up into board slots and get their values recorded,
	 * and the rest are stacked on the deck at 516,35. stockCount ends up as the number of cards
	 * past the ninth. This method writes to stockLabel, so it must run after that label exists.
	 */
	private void resetBoard() {
		((SolitaireGame) this.game).board.deal();
		int slot = 0;
		for(int i = 0; i < ((SolitaireGame)this.game).board.cards.b; ++i) {
			((SolitaireGame)this.game).board.cards.a(i).selected = false;
			((SolitaireGame)this.game).board.cards.a(i).slot = -1;
			((SolitaireGame)this.game).board.cards.a(i).playable = true;
			((SolitaireGame)this.game).board.cards.a(i).cardIndex = i;
			((SolitaireGame)this.game).board.cards.a(i).inDeck = true;
			// board.slots stores each slot's card value by slot index; step scans it for values
			// above -1 to see whether any slot is still taken.
			if(i < 9) {
				((SolitaireGame) this.game).board.slots.a(i,((SolitaireGame)this.game).board.cards.a(i).value);
				((SolitaireGame)this.game).board.cards.a(i).inDeck = false;
				((SolitaireGame)this.game).board.cards.a(i).onTable = true;
				((SolitaireGame)this.game).board.cards.a(i).a(true);
				((SolitaireGame)this.game).board.cards.a(i).slot = i;
				((SolitaireGame)this.game).board.cards.a(i).a(new n(((SolitaireGame)this.game).assets.cards.atlas.a(((SolitaireGame)this.game).board.cards.a(i).regionName)));
				((SolitaireGame)this.game).board.cards.a(i).a(((SolitaireGame)this.game).board.positions.a(i).x,((SolitaireGame)this.game).board.positions.a(i).y);
			}
			else {
				((SolitaireGame)this.game).board.cards.a(i).onTable = false;
				((SolitaireGame)this.game).board.cards.a(i).a(false);
				((SolitaireGame)this.game).board.cards.a(i).a(new n(((SolitaireGame)this.game).assets.cards.atlas.a(((SolitaireGame)this.game).board.cards.a(i).regionName)));
				((SolitaireGame)this.game).board.cards.a(i).a(516,35);
				// slot counts deck cards only, which is what stockCount reports.
				slot++;
				((SolitaireGame)this.game).board.stockCount = slot;
			}
			this.stage.b(((SolitaireGame)this.game).board.cards.a(i));
			((SolitaireGame)this.game).board.cards.a(i).c(86,122);
			((SolitaireGame)this.game).board.cards.a(i).a(Touchable.enabled);
		}
		this.game.textBuilder.a(0);
		this.game.textBuilder.b(((SolitaireGame)this.game).board.stockCount);
		this.stockLabel.a(this.game.textBuilder);
	}
	@Override
	public void show() {
		// Clears any state left from a previous run, so render does not switch screens before a
		// listener sets it again.
		this.state = 0;
		LabelStyle style = new LabelStyle();
		style.b = Color.valueOf("72a1c8");
		style.a = ((SolitaireGame)this.game).assets.fontRobotoSmall.font;
		LabelStyle buttonStyle = new LabelStyle();
		buttonStyle.b = Color.c;
		buttonStyle.a = ((SolitaireGame)this.game).assets.buttonFont.font;
		LabelStyle timerStyle = new LabelStyle();
		timerStyle.b = Color.valueOf("72a1c8");
		timerStyle.a = ((SolitaireGame)this.game).assets.bigFont.font;
		this.background = new Image(((SolitaireGame)this.game).assets.ui.atlas.a("fundo"));
		this.background.a(0,0);
		this.background.e(true);
		this.stage.b(this.background);
		// Starts in the same "score . multiplier" format that step rebuilds.
		this.scoreLabel = new Label("0" + separator + "0",style);
		this.scoreLabel.a(20,447,this.stage.i() - 20,32);
		this.scoreLabel.e(12);
		this.stage.b(this.scoreLabel);
		this.stockLabel = new Label("0",style);
		this.stockLabel.a(516,0,86,30);
		this.stockLabel.e(1);
		this.stage.b(this.stockLabel);
		this.equationLabel = new Label(" ",style);
		this.equationLabel.a(0,447,this.stage.i(),32);
		this.equationLabel.e(1);
		this.stage.b(this.equationLabel);
		// The fixed "03:00" text only lasts until the first step replaces it with
		// gameTimer.format().
		this.timerLabel = new Label("03:00",timerStyle);
		this.timerLabel.a(498,100,this.stage.i() - 498,this.stage.j() - 100);
		this.timerLabel.e(1);
		this.stage.b(this.timerLabel);
		this.pauseButton = ((SolitaireGame)this.game).assets.ui.createButton("button_pause_neutral", "button_pause_clicked");
		this.pauseButton.c(56,55);
		this.pauseButton.a(732,416);
		this.pauseButton.a(new ShowPanelListener(this));
		this.stage.b(this.pauseButton);
		// One shadow per board position 0 to 8, the same positions resetBoard uses for the nine
		// table cards.
		for(int i = 0; i < 9; ++i) {
			Image shadow = new Image(((SolitaireGame)this.game).assets.ui.atlas.a("carta_sombra"));
			shadow.c(86, 122);
			shadow.a(((SolitaireGame)this.game).board.positions.a(i).x,((SolitaireGame)this.game).board.positions.a(i).y);
			this.stage.b(shadow);
			this.shadowCards.a(shadow);
		}
		this.resumeButton = ((SolitaireGame)this.game).assets.ui.createButton("button_neutral", "button_clicked");
		this.resumeButton.c(306, 74);
		this.deckButton = ((SolitaireGame)this.game).assets.ui.createButton("button_neutral", "button_clicked");
		this.deckButton.c(306, 74);
		this.backButton = ((SolitaireGame)this.game).assets.ui.createButton("button_neutral", "button_clicked");
		this.backButton.c(306, 74);
		this.newGameButton = ((SolitaireGame)this.game).assets.ui.createButton("button_neutral", "button_clicked");
		this.newGameButton.c(306, 74);
		this.scoreButton = ((SolitaireGame)this.game).assets.ui.createButton("button_getscore_neutral", "button_getscore_clicked");
		this.scoreButton.c(56, 55);
		Label resumeLabel = new Label(((SolitaireGame)this.game).assets.texts.get("MENU_RESUME"),buttonStyle);
		resumeLabel.a(0, 0, this.resumeButton.k(), this.resumeButton.l());
		resumeLabel.e(1);
		resumeLabel.a(Touchable.disabled);
		Label deckLabel = new Label(((SolitaireGame)this.game).assets.texts.get("MENU_DECK"),buttonStyle);
		deckLabel.a(0, 0, this.deckButton.k(), this.deckButton.l());
		deckLabel.e(1);
		deckLabel.a(Touchable.disabled);
		Label backLabel = new Label(((SolitaireGame)this.game).assets.texts.get("MENU_BACK"),buttonStyle);
		backLabel.a(0, 0, this.backButton.k(), this.backButton.l());
		backLabel.e(1);
		backLabel.a(Touchable.disabled);
		Label newGameLabel = new Label(((SolitaireGame)this.game).assets.texts.get("MENU_NEW"),buttonStyle);
		newGameLabel.a(0, 0, this.newGameButton.k(), this.newGameButton.l());
		newGameLabel.e(1);
		newGameLabel.a(Touchable.disabled);
		this.resumeButton.b(resumeLabel);
		// Starting x is stage.i() + k() - 130 while the stored on-screen x below is stage.i() -
		// k() - 130, so the buttons start 2 * k() to the right of their targets; with 800 and 306
		// that is 976 against 364.
		this.resumeButton.a(this.stage.i() + this.resumeButton.k() - 130,this.stage.j() - 143);
		this.deckButton.b(deckLabel);
		this.deckButton.a(this.stage.i() + this.deckButton.k() - 130,this.resumeButton.j() - this.deckButton.l() - 20);
		this.newGameButton.b(newGameLabel);
		this.newGameButton.a(this.stage.i() + this.newGameButton.k() - 130,this.deckButton.j() - this.newGameButton.l() - 20);
		this.backButton.b(backLabel);
		this.backButton.a(this.stage.i() + this.backButton.k() - 130,this.newGameButton.j() - this.backButton.l() - 20);
		// Each stored y sits 20 below the one above it, and hideMenu and resumeGame reuse these y
		// values with the starting x.
		resumePos.x = this.stage.i() - this.resumeButton.k() - 130;resumePos.y = this.stage.j() - 143;
		deckPos.x = this.stage.i() - this.deckButton.k() - 130;deckPos.y = this.resumePos.y - this.deckButton.l() - 20;
		newGamePos.x = this.stage.i() - this.newGameButton.k() - 130;newGamePos.y = this.deckPos.y - this.newGameButton.l() - 20;
		backPos.x = this.stage.i() - this.backButton.k() - 130;backPos.y = this.newGamePos.y - this.backButton.l() - 20;
		this.resumeButton.a(new HidePanelListener(this));
		this.backButton.a(new StartModeTwoListener(this));
		this.deckButton.a(new StartModeOneListener(this));
		this.newGameButton.a(new StartModeThreeListener(this));
		this.scoreButton.a(new ResetBoardListener(this));
		// resetBoard must run after stockLabel exists, since it writes the stock count into it.
		this.resetBoard();
		this.stage.b(this.resumeButton);
		this.stage.b(this.deckButton);
		this.stage.b(this.newGameButton);
		this.stage.b(this.backButton);
		this.stage.b(this.scoreButton);
		this.deckImage = new Image(((SolitaireGame)this.game).assets.ui.atlas.a("cardback_one"));
		this.deckImage.c(86,122);
		this.deckImage.a(516, 35);
		this.deckImage.a(Touchable.enabled);
		this.deckImage.a(new CardPlaceListener(this));

		this.scoreButton.a(this.scoreLabel.i(),this.pauseButton.j() - this.scoreButton.l() / 2);

		this.stage.b(this.deckImage);
		// The menu buttons stay untouchable until showMenu enables them.
		this.resumeButton.a(Touchable.disabled);
		this.deckButton.a(Touchable.disabled);
		this.backButton.a(Touchable.disabled);
		this.newGameButton.a(Touchable.disabled);
		// Highlights are added to every card only after resetBoard has staged them all.
		for(int i = 0; i < ((SolitaireGame) this.game).board.cards.b; ++i)
			((SolitaireGame)this.game).board.cards.a(i).addHighlight();
		// The effect is drawn by render between the batch calls, updated by step and restarted by
		// step when the timer finishes.
		this.boomEffect = new AnimatedView((SolitaireGame)this.game, ((SolitaireGame)this.game).assets.ui.atlas, "sfx/boom.pfx");
		this.boomEffect.setPosition(670, 280);
		// The dialog is built but not shown; updateCards opens it when the end sequence completes.
		this.buildDialog();
		// Music starts only when the asset exists and the music setting is on; pause and resume
		// check the same two conditions.
		if(((SolitaireGame)this.game).assets.backgroundMusic != null) {
			if(((SolitaireGame)this.game).settings.isMusicEnabled()) {
				((SolitaireGame)this.game).assets.backgroundMusic.music.a(0.8f);
				((SolitaireGame)this.game).assets.backgroundMusic.music.a();
				((SolitaireGame)this.game).assets.backgroundMusic.music.a(true);
			}
		}
		this.menuVisible = false;
		this.timerFlashing = false;
		// The timer is reset last, after all setup, so a new game starts from a fresh clock.
		this.gameTimer.reset();
	}

	@Override
	public void render(float delta) {
		// The base render runs first, so the boom effect is drawn on top of the stage.
		super.render(delta);
		this.game.batch.a();
		this.boomEffect.render();
		this.game.batch.b();
		// Every nonzero state waits for stopwatch.lastDelta to pass the same 3E8 threshold before
		// switching screens.
		if(this.state == stateMainMenu) {
			if (stopwatch.lastDelta > 3E8f) {
				this.game.listenerSwitch.setScreen(new MainMenuScreen(game));
			}
		}
		else if(this.state == stateNewGame) {
			if (stopwatch.lastDelta > 3E8f) {
				// Score and multiplier are zeroed only for a new game; going to the main menu or
				// MenuScreen leaves them as they are.
				this.state = 0;
				((SolitaireGame)this.game).settings.multiplier = 0;
				((SolitaireGame)this.game).settings.score = 0;
				this.game.listenerSwitch.setScreen(new LoadingScreen(game));
			}
		}
		else {
			if(this.state == stateDecks) {
				if (stopwatch.lastDelta > 3E8f) {
					this.game.listenerSwitch.setScreen(new MenuScreen(game));
				}
			}
		}
	}
	@Override
	public void pause() {
		// Stops the game clock before the base pause; resume decides whether to restart it.
		this.gameTimer.paused = true;
		if(((SolitaireGame)this.game).assets.backgroundMusic != null) {
			if(((SolitaireGame)this.game).settings.isMusicEnabled())
				((SolitaireGame)this.game).assets.backgroundMusic.music.b();
		}
		super.pause();
	}
	@Override
	public void step(float delta) {
		// The clock advances before the labels are rebuilt, so the timer text and the end checks
		// see this step's time.
		this.gameTimer.tickSecond();
		// The shared textBuilder is rebuilt for the stock, score, equation and bonus texts in
		// turn, and each label takes its text before the next rebuild, so this order matters.
		this.game.textBuilder.a(0);
		this.game.textBuilder.b(((SolitaireGame)this.game).board.stockCount);
		this.stockLabel.a(this.game.textBuilder);
		this.game.textBuilder.a(0);
		this.game.textBuilder.b(((SolitaireGame) this.game).settings.score);
		this.game.textBuilder.c(separator);
		this.game.textBuilder.b(((SolitaireGame) this.game).settings.multiplier);
		// Score shake: an offset of 5 and then -5 over 0.1 seconds each, added only when score or
		// multiplier differs from the last values seen.
		if(((SolitaireGame)this.game).settings.score != this.lastScore || ((SolitaireGame)this.game).settings.multiplier != this.lastMultiplier) {
			this.scoreLabel.a(Actions.a(Actions.b(5,0,0.1f),Actions.b(-5,0,0.1f)));
		this.lastScore = ((SolitaireGame)this.game).settings.score;
		this.lastMultiplier = ((SolitaireGame)this.game).settings.multiplier;
		}
		this.scoreLabel.a(game.textBuilder);
		// Under ten seconds with no minutes left the timer turns red and the repeating flash
		// action is added once, guarded by timerFlashing.
		if(this.gameTimer.seconds < 10 && this.gameTimer.minutes <= 0) {
			this.timerLabel.A().b = Color.valueOf("800000");
			if(!this.timerFlashing) {
				this.timerLabel.a(Actions.a(Actions.a(Actions.b(0.3f),Actions.c(0.3f))));
				this.timerFlashing = true;
			}
		}
		this.timerLabel.a(this.gameTimer.format());
		this.game.textBuilder.a(0);
		// Builds the selection sum, e.g. values 3 and 8 give "3 + 8 = " followed by board.sum; one
		// value shows just that value, and none gives empty text.
		for(int i = 0; i < ((SolitaireGame)this.game).selectedValues.b; ++i) {
			this.game.textBuilder.b(((SolitaireGame)this.game).selectedValues.b(i));
			if(i < ((SolitaireGame)this.game).selectedValues.b - 1)
				this.game.textBuilder.c(" + ");
		}
		if(((SolitaireGame)this.game).selectedValues.b > 1) {
			this.game.textBuilder.c(" = ");
			this.game.textBuilder.b(((SolitaireGame)this.game).board.sum);
		}
		this.equationLabel.a(this.game.textBuilder);
		// Deck image and stock label follow stockCount > 0, but not while the menu is up, where
		// this would override what showMenu set.
		if(!this.menuVisible) {
			this.deckImage.a(((SolitaireGame)this.game).board.stockCount > 0);
			this.stockLabel.a(((SolitaireGame)this.game).board.stockCount > 0);
		}
		// End checks run in order, and the first that holds decides resultType: every slot empty,
		// then stock empty (2), then timer finished (1).
		if(!this.dialogShown) {
			boolean all = true;
			// A slot counts as taken when its value is above -1; with no slots at all the loop
			// never runs and all stays true.
			for(int i = 0; i < ((SolitaireGame)this.game).board.slots.b; ++i) {
				if(((SolitaireGame)this.game).board.slots.b(i) > -1) {
					all = false;
					break;
				}
			}
			this.dialogShown = all;
			if(!this.dialogShown) {
				if(((SolitaireGame)this.game).board.stockCount == 0) {
					this.dialogShown = true;
					this.resultType = 2;
				}
			}
			if(!this.dialogShown) {
				// Only the timer ending plays the remove sound and restarts the boom effect.
				if(this.gameTimer.finished) {
					this.dialogShown = true;
					if(((SolitaireGame)this.game).settings.isSoundOn()) {
						if(((SolitaireGame)this.game).assets.removeSound != null)
							((SolitaireGame)this.game).assets.removeSound.play();
					}
					this.resultType = 1;
					this.boomEffect.reset();
				}
			}
			if(this.dialogShown) {
				// Clearing every slot sets resultType 3 and adds 20000 to the score before
				// updateCards computes the final score.
				if(all) {
					this.resultType = 3;
					((SolitaireGame)this.game).settings.score += 20000;
					Label bonusLabel = new Label("+20000",new LabelStyle(((SolitaireGame)this.game).assets.bigFont.font,Color.c));
					bonusLabel.a(0,0,this.stage.i() - 200,this.stage.j());
					bonusLabel.e(1);
					bonusLabel.a(Touchable.disabled);
					bonusLabel.a(Actions.a(Actions.a(bonusLabel.i(),bonusLabel.j() + 50,1),Actions.b(0.2f),Actions.a(bonusLabel)));
					this.stage.b(bonusLabel);
					this.scoreLabel.a(Actions.a(Actions.b(5,0,0.1f),Actions.b(-5,0,0.1f)));
				}
				// At the end every interactive actor is made untouchable and highlights are
				// hidden, so nothing can change the board while cards lift.
				this.deckImage.a(Touchable.disabled);
				this.pauseButton.a(Touchable.disabled);
				this.scoreButton.a(Touchable.disabled);
				this.timerLabel.b();
				this.timerLabel.a(Actions.b(0.2f));
				for(int i = 0; i < ((SolitaireGame) this.game).board.cards.b; ++i) {
					((SolitaireGame) this.game).board.cards.a(i).a(Touchable.disabled);
					((SolitaireGame) this.game).board.cards.a(i).hideHighlight();
				}
				// From the next updateCards call on, the lift sequence runs.
				this.animating = true;
			}
		}
		// updateCards runs before the base step on every call, but does nothing until animating is
		// set.
		this.boomEffect.update();
		this.updateCards();
		super.step(delta);
	}

	@Override
	public void resume() {
		if(((SolitaireGame)this.game).assets.backgroundMusic != null) {
			if(((SolitaireGame)this.game).settings.isMusicEnabled())
				((SolitaireGame)this.game).assets.backgroundMusic.music.a();
		}
		// The clock restarts only after music has resumed, and stays paused under the pause menu.
		this.gameTimer.paused = this.menuVisible;
		super.resume();
	}
	@Override
	public void dispose() {
		// Null checks make a second dispose call skip what is already released.
		if(this.boomEffect != null) {
			this.boomEffect.dispose();
			this.boomEffect = null;
		}
		// The card atlas lives on the shared game assets, so after this the field is null for
		// whatever screen runs next.
		if(((SolitaireGame)this.game).assets != null) {
			if(((SolitaireGame)this.game).assets.cards != null) {
				((SolitaireGame)this.game).assets.cards.dispose();
				((SolitaireGame)this.game).assets.cards = null;
			}
		}
		super.dispose();
	}

	/**
	 * Runs once per frame while the end-of-game sequence is active and lifts at most one playable
	 * card per call. The early returns stop the pass, so cards leave the board one by one in index
	 * order and the dialog only appears on a pass that finds no playable card.
	 */
	public void updateCards() {
		if(this.animating) {
			// The clock stays paused for the whole sequence, so the time read below for bonuses
			// does not move.
			this.gameTimer.paused = true;
			boolean allPlaced = true;
			for(int i = 0; i < ((SolitaireGame)this.game).board.cards.b; ++i) {
				// A playable card needs two or more calls. The first marks it flipped and restarts
				// its timer, and later calls wait until that timer's lastDelta reaches 2E8 before
				// the card is moved off the top of the stage.
				if(((SolitaireGame)this.game).board.cards.a(i).playable) {
					if(!((SolitaireGame)this.game).board.cards.a(i).flipped) {
						((SolitaireGame)this.game).board.cards.a(i).flipped = true;
						((SolitaireGame)this.game).board.cards.a(i).liftTimer.reset();
						return;
					}
					((SolitaireGame)this.game).board.cards.a(i).liftTimer.tickSecond();
					if(((SolitaireGame)this.game).board.cards.a(i).liftTimer.lastDelta < 2E8f)
						return;
					((SolitaireGame)this.game).board.cards.a(i).onTable = true;
					((SolitaireGame)this.game).board.cards.a(i).a(true);
					((SolitaireGame)this.game).board.cards.a(i).a(Actions.a(((SolitaireGame) this.game).board.cards.a(i).i(),this.stage.j() + 200,0.3f));
					// Only stock cards are inDeck after resetBoard, so only those take one off
					// stockCount and the stock label counts down as they leave.
					if(((SolitaireGame)this.game).board.cards.a(i).inDeck)
						((SolitaireGame)this.game).board.stockCount -= 1;
					((SolitaireGame)this.game).board.cards.a(i).playable = false;
					((SolitaireGame)this.game).board.cards.a(i).inDeck = false;
					if(((SolitaireGame)this.game).settings.isSoundOn()) {
						if(((SolitaireGame)this.game).assets.placeSound != null)
							((SolitaireGame)this.game).assets.placeSound.play();
					}
					// Tier bonus per lifted card, only with a multiplier above 0 and bonuses on:
					// 7000 at 0:50 or more, 4800 at 0:40 to 0:49, else 2800; any time with a
					// minute or more left, e.g. 1:55, gets 2800.
					if(!this.bonusDisabled && ((SolitaireGame) this.game).settings.multiplier > 0) {
						if (this.gameTimer.seconds >= 50 && this.gameTimer.minutes == 0) {
							((SolitaireGame) this.game).settings.score += 7000;
							this.game.textBuilder.a(0);
							this.game.textBuilder.c("+7000");
						}
						else if(this.gameTimer.seconds >= 40 && this.gameTimer.minutes == 0) {
							((SolitaireGame) this.game).settings.score += 4800;
							this.game.textBuilder.a(0);
							this.game.textBuilder.c("+4800");
						}
						else {
							((SolitaireGame) this.game).settings.score += 2800;
							this.game.textBuilder.a(0);
							this.game.textBuilder.c("+2800");
						}
						Label bonusLabel = new Label(this.game.textBuilder, new LabelStyle(((SolitaireGame) this.game).assets.bigFont.font, Color.B));
						bonusLabel.a(0, 0, this.stage.i(), this.stage.j());
						bonusLabel.e(10);
						bonusLabel.a(Touchable.disabled);
						// The label drops by nextInt(150) + 50, so between 50 and 199, over 0.4
						// seconds before its final actions.
						bonusLabel.a(Actions.a(Actions.a(bonusLabel.i(), bonusLabel.j() - (this.game.random.nextInt(150) + 50), 0.4f), Actions.b(0.2f), Actions.a(bonusLabel)));
						this.stage.b(bonusLabel);
					} else {
						((SolitaireGame) this.game).settings.score += 20;
						this.game.textBuilder.a(0);
						this.game.textBuilder.c("+" + 20);
						Label bonusLabel = new Label(this.game.textBuilder, new LabelStyle(((SolitaireGame) this.game).assets.bigFont.font, Color.B));
						bonusLabel.a(0, 0, this.stage.i(), this.stage.j());
						bonusLabel.e(10);
						bonusLabel.a(Touchable.disabled);
						bonusLabel.a(Actions.a(Actions.a(bonusLabel.i(), bonusLabel.j() - (this.game.random.nextInt(150) + 50), 0.4f), Actions.b(0.2f), Actions.a(bonusLabel)));
						this.stage.b(bonusLabel);
					}
					allPlaced = false;
				}
			}
			// Turns the time left into a factor: 0:00 gives 0 and latches timeBonusShown; a
			// zero-second count with minutes left becomes 1 second, and a zero-minute count over
			// one second becomes 1 minute.
			float mins = this.gameTimer.minutes;
			float secs = this.gameTimer.seconds;
			float factor;
			if(secs == 0 && mins == 0)
				timeBonusShown = true;
			else {
				if(secs == 0 && mins > 0)
					secs = 1;
				if(mins == 0 && secs > 1)
					mins = 1;
			}
			// Traces: 0:30 gives 1 * 30 = 30; 2:00 gives 2 * 1 = 2; 1:15 gives 15; 0:01 keeps mins
			// 0 and gives 0, so no time bonus.
			factor = mins * secs;
			// timeBonusShown is set on the first pass, so the time-bonus label shows only once even
			// though this code runs every frame of the sequence. The factor itself is recomputed
			// on every call.
			if(!this.timeBonusShown) {
				if(!this.bonusDisabled) {
					this.timeBonusShown = true;
					if(factor > 0.0f) {
						this.game.textBuilder.a(0);
						this.game.textBuilder.c("+");
						// The label shows 3000 times the factor, e.g. 90000 for 0:30 left, and is
						// placed over timerLabel with its alignment.
						this.game.textBuilder.a(3000.0f * factor);
						Label bonusLabel = new Label(this.game.textBuilder, new LabelStyle(((SolitaireGame) this.game).assets.bigFont.font, Color.B));
						bonusLabel.a(this.timerLabel.i(), this.timerLabel.j(), this.timerLabel.k(), this.timerLabel.l());
						bonusLabel.e(this.timerLabel.C());
						bonusLabel.a(Touchable.disabled);
						bonusLabel.a(Actions.a(Actions.a(bonusLabel.i(), bonusLabel.j() - 80, 1.0f), Actions.b(0.1f), Actions.a(bonusLabel)));
						this.stage.b(bonusLabel);
					}
				}
			}
			// The gain label shows what the multiplier will add to the final score, e.g. score 500
			// at multiplier 3 gives +1000; multiplier 1 gives 0, so no label.
			if(!this.scoreAdded) {
				if(((SolitaireGame)this.game).settings.multiplier > 0) {
					this.scoreAdded = true;
					int gain = (((SolitaireGame)this.game).settings.score * ((SolitaireGame)this.game).settings.multiplier) - ((SolitaireGame)this.game).settings.score;
					if (gain > 0) {
						this.game.textBuilder.a(0);
						this.game.textBuilder.c("+");
						this.game.textBuilder.b(gain);
						Label bonusLabel = new Label(this.game.textBuilder, new LabelStyle(((SolitaireGame) this.game).assets.bigFont.font, Color.B));
						bonusLabel.a(0, 0, this.stage.i(), this.stage.j());
						bonusLabel.e(10);
						bonusLabel.a(Touchable.disabled);
						bonusLabel.a(Actions.a(Actions.a(0), Actions.d(0.3f), Actions.c(0.2f), Actions.a(bonusLabel.i(), bonusLabel.j() - 80, 0.9f), Actions.b(0.1f), Actions.a(bonusLabel)));
						this.stage.b(bonusLabel);
					}
				}
			}
			// allPlaced is false whenever a card was lifted in this pass, so the dialog waits for
			// a pass with no playable cards left.
			this.animating = !allPlaced;
			// Reached only on a pass that lifted nothing, so the dialog opens after the last
			// playable card has left.
			if(allPlaced) {
				this.animating = false;
				this.timerLabel.b();
				// The dialog is shown on the stage and centred with rounded coordinates from the
				// stage and dialog sizes.
				this.dialog.a(this.stage,Actions.a(Actions.a(0),Actions.d(1.3f),Actions.c(0.2f)));
				this.dialog.a(Math.round((this.stage.i() - this.dialog.k()) / 2),Math.round((this.stage.j() - this.dialog.l()) / 2));
				// Star choice: multiplier 0 keeps the plain "dialogstars" region; 1 or 2 gives one
				// star unless the board was cleared (resultType 3), which falls through to three
				// stars.
				if(((SolitaireGame) this.game).settings.multiplier == 0) {
					Image image = new Image(((SolitaireGame)this.game).assets.ui.atlas.a("dialogstars"));
					this.starsImage.a(image.A());
				}
				else {
					if (((SolitaireGame) this.game).settings.multiplier < 3 && this.resultType != 3) {
						Image image = new Image(((SolitaireGame) this.game).assets.ui.atlas.a("dialog1stars"));
						this.starsImage.a(image.A());
					} else {
						// Above 2, a timer-end result (resultType below 2) or disabled bonuses
						// give two stars; otherwise three.
						if (((SolitaireGame) this.game).settings.multiplier > 2 && this.resultType < 2) {
							Image image = new Image(((SolitaireGame) this.game).assets.ui.atlas.a("dialog2stars"));
							this.starsImage.a(image.A());
						} else {
							if (((SolitaireGame) this.game).settings.multiplier > 2 && this.bonusDisabled) {
								Image image = new Image(((SolitaireGame) this.game).assets.ui.atlas.a("dialog2stars"));
								this.starsImage.a(image.A());
							}
							else {
								Image image = new Image(((SolitaireGame) this.game).assets.ui.atlas.a("dialog3stars"));
								this.starsImage.a(image.A());
							}
						}
					}
				}
				// Final score is score times multiplier when the multiplier is above 1, plus 3000
				// times the factor; e.g. 500 at multiplier 3 with factor 30 gives 1500 + 90000 =
				// 91500.
				this.game.textBuilder.a(0);
				int finalScore = ((SolitaireGame) this.game).settings.score;
				if(((SolitaireGame) this.game).settings.multiplier > 1)
					finalScore = finalScore * ((SolitaireGame) this.game).settings.multiplier;
				// Compound assignment casts the float sum back to int, dropping any fraction.
				if(factor > 0.0f)
					finalScore += 3000.0f * factor;
				this.game.textBuilder.b(finalScore);
				this.finalScoreLabel.a(this.game.textBuilder);
				// The stored high score is shown only when it is above 0, and is read before any
				// new high score replaces it.
				if(((SolitaireGame) this.game).settings.getHighScore() > 0) {
					this.game.textBuilder.a(0);
					this.game.textBuilder.b(((SolitaireGame) this.game).settings.getHighScore());
					this.highScoreLabel.a(this.game.textBuilder);
				}
				// A higher final score adds the "NEW HIGHSCORE" label, stores the score and saves
				// settings before score and multiplier are overwritten.
				if(finalScore > ((SolitaireGame) this.game).settings.getHighScore()) {
					this.game.textBuilder.a(0);
					this.game.textBuilder.c("NEW HIGHSCORE");
					Label bonusLabel = new Label(this.game.textBuilder, new LabelStyle(((SolitaireGame) this.game).assets.buttonFont.font, Color.g));
					bonusLabel.a(0, 0, this.stage.i(), this.stage.j());
					bonusLabel.e(1);
					bonusLabel.a(Touchable.disabled);
					bonusLabel.a(Actions.a(Actions.a(0), Actions.b(Actions.c(0.2f), Actions.a(bonusLabel.i(), bonusLabel.j() + 80, 2f), Actions.a(Actions.d(1.7f), Actions.b(0.3f))), Actions.a(bonusLabel)));
					this.stage.b(bonusLabel);
					((SolitaireGame)this.game).settings.setHighScore(finalScore);
					((SolitaireGame)this.game).settings.save();
				}
				((SolitaireGame)this.game).settings.score = finalScore;
				((SolitaireGame)this.game).settings.multiplier = 0;
			}
		}
	}

	/**
	 * Keeps the timer paused, sends the menu buttons back to their starting x, makes them
	 * untouchable and runs 0.2-second actions on the board actors, leaving menuVisible unchanged.
	 */
	public void hideMenu()
	{
		this.gameTimer.paused = true;
		this.resumeButton.a(Actions.a(this.stage.i() + this.resumeButton.k() - 130,this.resumePos.y,0.2f));
		this.deckButton.a(Actions.a(this.stage.i() + this.deckButton.k() - 130,this.deckPos.y,0.2f));
		this.backButton.a(Actions.a(this.stage.i() + this.backButton.k() - 130,this.backPos.y,0.2f));
		this.newGameButton.a(Actions.a(this.stage.i() + this.newGameButton.k() - 130,this.newGamePos.y,0.2f));
		this.resumeButton.a(Touchable.disabled);
		this.deckButton.a(Touchable.disabled);
		this.backButton.a(Touchable.disabled);
		this.newGameButton.a(Touchable.disabled);
		// Every card also gets hideHighlight and loses touch, as in showMenu.
		for(int i = 0; i < ((SolitaireGame)this.game).board.cards.b; ++i) {
			((SolitaireGame)this.game).board.cards.a(i).b();
			((SolitaireGame)this.game).board.cards.a(i).a(Actions.b(0.2f));
			((SolitaireGame)this.game).board.cards.a(i).a(Touchable.disabled);
			((SolitaireGame)this.game).board.cards.a(i).hideHighlight();
		}
		// Shadows use a 0.15-second action while the other actors use 0.2 seconds.
		for(int i = 0; i < this.shadowCards.b; ++i) {
			this.shadowCards.a(i).a(Actions.b(0.15f));
		}
		this.scoreButton.a(Actions.b(0.2f));
		this.scoreButton.a(Touchable.disabled);
		this.pauseButton.a(Actions.b(0.2f));
		this.pauseButton.a(Touchable.disabled);
		this.deckImage.a(Actions.b(0.2f));
		this.deckImage.a(Touchable.disabled);
		this.stockLabel.a(Actions.b(0.2f));
		this.scoreLabel.a(Actions.b(0.2f));
		this.equationLabel.a(Actions.b(0.2f));
		this.timerLabel.a(Actions.b(0.2f));
	}

	/**
	 * Restarts the clock, returns the menu buttons to their starting x over 0.3 seconds, and gives
	 * touch back to the cards, deck image, pause and score buttons.
	 */
	public void resumeGame() {
		this.gameTimer.paused = false;
		this.resumeButton.a(Actions.a(this.stage.i() + this.resumeButton.k() - 130,this.resumePos.y,0.3f));
		this.deckButton.a(Actions.a(this.stage.i() + this.deckButton.k() - 130,this.deckPos.y,0.3f));
		this.backButton.a(Actions.a(this.stage.i() + this.backButton.k() - 130,this.backPos.y,0.3f));
		this.newGameButton.a(Actions.a(this.stage.i() + this.newGameButton.k() - 130,this.newGamePos.y,0.3f));
		this.resumeButton.a(Touchable.disabled);
		this.deckButton.a(Touchable.disabled);
		this.backButton.a(Touchable.disabled);
		this.newGameButton.a(Touchable.disabled);
		// Shadows and the other board actors get the same 0.3-second action that brings them back
		// after showMenu.
		for(int i = 0; i < this.shadowCards.b; ++i) {
			this.shadowCards.a(i).a(Actions.c(0.3f));
		}
		for(int i = 0; i < ((SolitaireGame)this.game).board.cards.b; ++i) {
			// Cards still playable and not in the stock are restored with a different action from
			// the others.
			if(!((SolitaireGame)this.game).board.cards.a(i).playable || ((SolitaireGame)this.game).board.cards.a(i).inDeck)
				((SolitaireGame)this.game).board.cards.a(i).a(Actions.a(1f));
			else
				((SolitaireGame)this.game).board.cards.a(i).a(Actions.c(0.3f));
			((SolitaireGame)this.game).board.cards.a(i).a(Touchable.enabled);
			// Cards that were selected when play was paused get their highlight back.
			if(((SolitaireGame)this.game).board.cards.a(i).selected) {
				((SolitaireGame)this.game).board.cards.a(i).updateHighlight();
			}
		}
		// Deck image and stock label are restored here regardless of stockCount; the next step
		// applies stockCount > 0 again because menuVisible is then false.
		this.deckImage.a(Actions.c(0.3f));
		this.deckImage.a(Touchable.enabled);
		this.pauseButton.a(Actions.c(0.3f));
		this.pauseButton.a(Touchable.enabled);
		this.scoreButton.a(Actions.c(0.3f));
		this.scoreButton.a(Touchable.enabled);
		this.stockLabel.a(Actions.c(0.3f));
		this.scoreLabel.a(Actions.c(0.3f));
		this.equationLabel.a(Actions.c(0.3f));
		this.timerLabel.a(Actions.c(0.3f));
		// Cleared last, so from the next step on deckImage and stockLabel follow stockCount again.
		this.menuVisible = false;
	}
	/**
	 * Pauses the clock, makes every board actor untouchable, slides the four menu buttons to the
	 * points stored in show and enables them.
	 */
	public void showMenu()
	{
		// The pause holds until resumeGame, and resume keeps it because menuVisible is set below.
		this.gameTimer.paused = true;
		for(int i = 0; i < ((SolitaireGame)this.game).board.cards.b; ++i) {
			((SolitaireGame)this.game).board.cards.a(i).a(Actions.b(0.2f));
			((SolitaireGame)this.game).board.cards.a(i).a(Touchable.disabled);
			((SolitaireGame)this.game).board.cards.a(i).hideHighlight();
		}
		for(int i = 0; i < this.shadowCards.b; ++i) {
			this.shadowCards.a(i).a(Actions.b(0.2f));
		}
		this.scoreButton.a(Actions.b(0.2f));
		this.scoreButton.a(Touchable.disabled);
		this.pauseButton.a(Actions.b(0.2f));
		this.pauseButton.a(Touchable.disabled);
		this.deckImage.a(Actions.b(0.2f));
		this.deckImage.a(Touchable.disabled);
		this.stockLabel.a(Actions.b(0.2f));
		this.scoreLabel.a(Actions.b(0.2f));
		this.equationLabel.a(Actions.b(0.2f));
		this.timerLabel.a(Actions.b(0.2f));
		// These are the on-screen points computed in show; hideMenu and resumeGame move the
		// buttons back to the starting x at the same y.
		this.resumeButton.a(Actions.a(this.resumePos.x,this.resumePos.y,0.3f));
		this.deckButton.a(Actions.a(this.deckPos.x,this.deckPos.y,0.3f));
		this.backButton.a(Actions.a(this.backPos.x,this.backPos.y,0.3f));
		this.newGameButton.a(Actions.a(this.newGamePos.x,this.newGamePos.y,0.3f));
		this.resumeButton.a(Touchable.enabled);
		this.deckButton.a(Touchable.enabled);
		this.backButton.a(Touchable.enabled);
		this.newGameButton.a(Touchable.enabled);
		// step and resume read this flag, so it must be set for the menu to stay in control while
		// it is visible.
		this.menuVisible = true;
	}
}
