/*
 * Builds the main menu on show: a background, a title spelled one image per letter from the TITLE
 * text with random per-letter motion, a credits line built in the shared text builder, and eight
 * buttons, six of which carry a text label, each with its own listener instance. render acts only
 * on the state field: values 1, 2 and 3 each wait until the stopwatch passes 0.3 seconds, then 1
 * calls Gdx.a.d(), 2 opens MenuScreen and 3 opens LoadingScreen. show resets state to 0, so other
 * code must set state and reset the stopwatch to trigger a switch.
 */
package com.ixnovan.elevensolitaire.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.e.a.b.k;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.ixnovan.elevensolitaire.SolitaireGame;
import com.game.core.GameApp;
import com.game.screen.GameScreen;

public class MainMenuScreen extends GameScreen {

	private Image background = null;

	k playButton = null,
			exitButton = null, purposeButton = null, moreButton = null;
	k musicButton = null, soundButton = null;
	/**
	 * One Image per non-space title character, in title order; created with capacity 15 in the
	 * constructor and appended to in show.
	 */
	Array titleLetters = null;
	k rateButton = null, shareButton = null;
	Label creditsLabel = null;

	/**
	 * Only these three values trigger a screen change in render; 0 or any other value leaves the
	 * menu idle.
	 */
	private final int stateExit = 1, stateDecks = 2, stateTutorial = 3;
	int state = 0;

	public MainMenuScreen(GameApp game) {
		super(game, 800, 480);

		titleLetters = new Array(15);
	}

	@Override
	public void show() {
		// random.nextBoolean() decides, so platform.requestAd() runs on about half of the shows.
		if (this.game.random.nextBoolean()) {
			((SolitaireGame) game).platform.requestAd();
		}

		// music.d() is called only when backgroundMusic was assigned and the music setting is on.
		if (((SolitaireGame) game).assets.backgroundMusic != null
				&& ((SolitaireGame) game).settings.isMusicEnabled()) {
			((SolitaireGame) game).assets.backgroundMusic.music.d();
		}

		// titleStyle, with creditsFont, is used only by creditsLabel; buttonStyle, with
		// buttonFont, serves all six button labels.
		Label.LabelStyle titleStyle = new Label.LabelStyle();
		titleStyle.b = Color.c;
		titleStyle.a = ((SolitaireGame) game).assets.creditsFont.font;

		Label.LabelStyle buttonStyle = new Label.LabelStyle();
		buttonStyle.b = Color.c;
		buttonStyle.a = ((SolitaireGame) game).assets.buttonFont.font;

		background = new Image(
				((SolitaireGame) game).assets.ui.atlas
						.a("fundo"));
		background.a(0, 0);
		background.e(true);

		stage.b(background);

		String title = ((SolitaireGame) game).assets.texts
				.get("TITLE");

		// letters after the space start again at a new x as the second word
		int spaceIndex = 0, column = 0;
		// Each letter is 31 units past the previous one in its word, from 480 for the first word
		// and 430 after the space, so "AB CD" gives A 480, B 511, C 430, D 461.
		float startX = 480;
		for (int i = 0; i < title.length(); i++) {
			char letter = title.charAt(i);
			// The space gets no image, so titleLetters indices after the space are one lower than
			// title indices. The "i < spaceIndex" test below compares the two, which puts exactly the
			// first word in the higher row.
			if (letter == ' ') {
				startX = 430;
				column = 0;
				spaceIndex = i;
			} else {
				// Each character needs an atlas region named by the character itself; the second
				// coordinate adds a random 0 to 99 to stage.j().
				Image letterDraw = new Image(
						((SolitaireGame) game).assets.ui.atlas
								.a(String.valueOf(letter)));
				letterDraw.c(30, 42);
				letterDraw.a(startX + (column * 31), stage.j()
						+ this.game.random.nextInt(100));

				column++;
				titleLetters.a(letterDraw);
			}
		}

		// For "AB CD", spaceIndex is 2, so A and B (indices 0 and 1) take the 350 branch and C and
		// D (indices 2 and 3) take 300. With no space, spaceIndex stays 0 and every letter takes
		// 300; with several spaces only the last one's index is kept.
		for (int i = 0; i < titleLetters.b; i++) {
			stage.b((b_2) titleLetters.a(i));
			// w is 1 to 12 with a random sign; the eight 3.8-second steps alternate 0,w and 0,-w,
			// so their arguments sum to zero over 30.4 seconds. The three Actions.d arguments for
			// letter i sum to n + 3 + i, where n is titleLetters.b, for example 7 for i = 0 and 10
			// for i = 3 when n = 4.
			float w = this.game.random.nextInt(12) + 1;
			if (this.game.random.nextBoolean()) {
				w = -w;
			}
			((Image) titleLetters.a(i))
					.a(Actions.a(
							Actions.d(1),
							i < spaceIndex ? Actions.a(
									((Image) titleLetters.a(i))
											.i(), 350,
									1, Interpolation.r)
									: Actions.a(
											((Image) titleLetters.a(i))
													.i(), 300,
											1, Interpolation.r),
							Actions.a(Actions.b(Actions.a(
									Actions.b(0, w, 3.8f),
									Actions.b(0, -w, 3.8f),
									Actions.b(0, w, 3.8f),
									Actions.b(0, -w, 3.8f),
									Actions.b(0, w, 3.8f),
									Actions.b(0, -w, 3.8f),
									Actions.b(0, w, 3.8f),
									Actions.b(0, -w, 3.8f))),
									Actions.a(Actions.d(i + 1),
											Actions.b(0.3f),
											Actions.d(i + 1),
											Actions.c(0.3f),
											Actions.d(titleLetters.b
													+ 1 - i)))));
		}

		// LoadingScreen also uses the shared textBuilder for the deck path, so the credits text
		// must be rebuilt here on every show; it reuses the MENU_MUSIC and MENU_SOUND keys of the
		// toggle labels.
		this.game.textBuilder.a(0);
		this.game.textBuilder
				.c(((SolitaireGame) game).assets.texts
						.get("MENU_MUSIC"));
		this.game.textBuilder.c(": ");
		this.game.textBuilder.c("audionautix.com       ");
		this.game.textBuilder.c(((SolitaireGame) game).assets.texts
				.get("MENU_SOUND"));
		this.game.textBuilder.c(": ");
		this.game.textBuilder.c("freeSFX.co.uk");

		creditsLabel = new Label(
				this.game.textBuilder, titleStyle);
		creditsLabel.a(0, 0, stage.i(), 32);
		creditsLabel.e(1);

		stage.b(creditsLabel);

		// All four large buttons use the same two images and the same 306 and 74 arguments; only
		// the label added later tells them apart.
		playButton = ((SolitaireGame) game).assets.ui.createButton(
				"button_neutral",
				"button_clicked");
		playButton.c(306, 74);

		purposeButton = ((SolitaireGame) game).assets.ui.createButton(
				"button_neutral",
				"button_clicked");
		purposeButton.c(306, 74);

		moreButton = ((SolitaireGame) game).assets.ui.createButton(
				"button_neutral",
				"button_clicked");
		moreButton.c(306, 74);

		exitButton = ((SolitaireGame) game).assets.ui.createButton(
				"button_neutral",
				"button_clicked");
		exitButton.c(306, 74);

		// The music and sound toggles get their starting value further down, from the stored
		// settings.
		musicButton = ((SolitaireGame) game).assets.ui
				.createToggleButton("button_menu_on", "button_menu_off");
		musicButton.c(306, 74);

		soundButton = ((SolitaireGame) game).assets.ui
				.createToggleButton("button_menu_on", "button_menu_off");
		soundButton.c(306, 74);

		rateButton = ((SolitaireGame) game).assets.ui.createButton(
				"button_rate_neutral", "button_rate_clicked");
		rateButton.c(62, 52);

		shareButton = ((SolitaireGame) game).assets.ui
				.createButton("button_share_neutral",
						"button_share_clicked");
		shareButton.c(58, 48);

		// Touchable.disabled lets touches pass through the label to the button beneath, so the
		// button's listener receives the click.
		Label buttonText = new Label(
				((SolitaireGame) game).assets.texts
						.get("MENU_PLAY"),
				buttonStyle);
		buttonText.a(0, 0, playButton.k(),
				playButton.l());
		buttonText.e(1);
		buttonText.a(Touchable.disabled);

		Label buttonMore = new Label(
				((SolitaireGame) game).assets.texts
						.get("MENU_MORE"),
				buttonStyle);
		buttonMore.a(0, 0, moreButton.k(),
				moreButton.l());
		buttonMore.e(1);
		buttonMore.a(Touchable.disabled);

		Label buttonExit = new Label(
				((SolitaireGame) game).assets.texts
						.get("MENU_EXIT"),
				buttonStyle);
		buttonExit.a(0, 0, exitButton.k(),
				exitButton.l());
		buttonExit.e(1);
		buttonExit.a(Touchable.disabled);

		Label buttonPurpose = new Label(
				((SolitaireGame) game).assets.texts
						.get("MENU_PURPOSE"),
				buttonStyle);
		buttonPurpose.a(0, 0,
				purposeButton.k(),
				purposeButton.l());
		buttonPurpose.e(1);
		buttonPurpose.a(Touchable.disabled);

		Label buttonMusic = new Label(
				((SolitaireGame) game).assets.texts
						.get("MENU_MUSIC"),
				buttonStyle);
		// The toggle labels start at 34 rather than 0 and pass 8 rather than 1 to e(...), unlike
		// the four labels above.
		buttonMusic.a(34, 0,
				musicButton.k(),
				musicButton.l());
		buttonMusic.e(8);
		buttonMusic.a(Touchable.disabled);

		Label buttonSound = new Label(
				((SolitaireGame) game).assets.texts
						.get("MENU_SOUND"),
				buttonStyle);
		buttonSound.a(34, 0,
				soundButton.k(),
				soundButton.l());
		buttonSound.e(8);
		buttonSound.a(Touchable.disabled);

		playButton.b(buttonText);
		// Play is placed first; purpose, more and exit each take the button above's j(), minus
		// their own l() and a 20-unit gap, so they stack in that order.
		playButton.a(90, stage.j() - 140);

		purposeButton.b(buttonPurpose);
		purposeButton.a(90,
				(playButton.j() - purposeButton.l() - 20));

		moreButton.b(buttonMore);
		moreButton.a(90,
				(purposeButton.j() - moreButton.l() - 20));

		exitButton.b(buttonExit);
		exitButton.a(90,
				(moreButton.j() - exitButton.l() - 20));

		musicButton.b(buttonMusic);
		// Both toggles share the first coordinate playButton.i() + playButton.k() + 30; music
		// takes exit's second coordinate and sound takes more's.
		musicButton.a(playButton.i() + playButton.k() + 30,
				exitButton.j());

		soundButton.b(buttonSound);
		soundButton.a(playButton.i() + playButton.k() + 30,
				moreButton.j());

		rateButton.a(
				(stage.i() - rateButton.k() - 10),
				(stage.j() - rateButton.l() - 10));

		shareButton.a(
				10,
				(stage.j() - shareButton.l() - 10));

		// Which button triggers which action is fixed only by these pairings, so check them here
		// before changing a button.
		shareButton.a(new ShareListener(this));
		musicButton.a(new ToggleMusicListener(this));
		soundButton.a(new ToggleSoundListener(this));
		exitButton.a(new ModeOneListener(this));
		purposeButton.a(new HardModeListener(this));
		moreButton.a(new OpenFirstLinkListener(this));
		rateButton.a(new OpenSecondLinkListener(
				this));
		playButton.a(new EasyModeListener(this));

		stage.b(playButton);
		stage.b(moreButton);
		stage.b(exitButton);
		stage.b(musicButton);
		stage.b(soundButton);
		stage.b(purposeButton);
		stage.b(shareButton);
		stage.b(rateButton);

		// Reset after the listeners are attached, so render takes no branch until state is set
		// again.
		state = 0;

		// Each toggle gets the negation of its setting, so an enabled setting passes false.
		musicButton
				.d(!((SolitaireGame) game).settings
						.isMusicEnabled());
		soundButton
				.d(!((SolitaireGame) game).settings
						.isSoundOn());

		// Every actor added above except the title letters gets this call, keeping its own v().I,
		// v().J and v().K with 0 as the fourth value, before the Actions.a(1, …) calls below.
		background.b(background.v().I,
				background.v().J,
				background.v().K, 0);
		playButton.b(playButton.v().I,
				playButton.v().J,
				playButton.v().K, 0);
		moreButton.b(moreButton.v().I,
				moreButton.v().J,
				moreButton.v().K, 0);
		purposeButton.b(
				purposeButton.v().I,
				purposeButton.v().J,
				purposeButton.v().K, 0);
		musicButton
				.b(musicButton.v().I,
						musicButton.v().J,
						musicButton.v().K, 0);
		soundButton
				.b(soundButton.v().I,
						soundButton.v().J,
						soundButton.v().K, 0);
		exitButton
				.b(exitButton.v().I,
						exitButton.v().J,
						exitButton.v().K, 0);
		rateButton.b(rateButton.v().I,
				rateButton.v().J,
				rateButton.v().K, 0);
		shareButton.b(
				shareButton.v().I,
				shareButton.v().J,
				shareButton.v().K, 0);
		creditsLabel.b(
				creditsLabel.v().I,
				creditsLabel.v().J,
				creditsLabel.v().K, 0);
		// The background gets 0.2f as the second argument and every other actor 0.6f.
		background
				.a(Actions.a(1,
						0.2f));
		playButton
				.a(Actions.a(1,
						0.6f));
		purposeButton.a(Actions
				.a(1, 0.6f));
		moreButton
				.a(Actions.a(1,
						0.6f));
		exitButton
				.a(
						Actions.a(
								1,
								0.6f));
		rateButton.a(Actions
				.a(1, 0.6f));
		shareButton
				.a(Actions.a(1,
						0.6f));
		musicButton
				.a(Actions.a(1,
						0.6f));
		soundButton
				.a(Actions.a(1,
						0.6f));
		creditsLabel.a(
				Actions.a(1,
						0.6f));
	}

	@Override
	public void render(float delta) {
		super.render(delta);

		// All three branches wait until stopwatch.totalSeconds passes 0.3, counted from its last
		// reset, so code that sets state should reset the stopwatch at the same time.
		if (state == stateExit) {
			if (stopwatch.totalSeconds > 0.3f) {
				Gdx.a.d();
			}
		} else if (state == stateDecks) {
			if (stopwatch.totalSeconds > 0.3f) {
				this.game.listenerSwitch
						.setScreen(new MenuScreen(game));
			}
		} else if (state == stateTutorial) {
			if (stopwatch.totalSeconds > 0.3f) {
				this.game.listenerSwitch
						.setScreen(new LoadingScreen(game));
			}
		}
	}
}
