/*
 * Builds the deck-selection menu: a title, one card image per entry in DeckStyles.deckNames, a
 * CardHighlight selector, and back and continue buttons. Clicking a card (SelectLevelListener)
 * saves the deck and moves the selector through moveSelector. Clicking a button sets
 * pendingChoice, resets the stopwatch and calls animateExit; render then waits on the stopwatch
 * before switching to MainMenuScreen or LoadingScreen. show must run before any listener fires,
 * because it creates the selector, title and buttons they use.
 */
package com.ixnovan.elevensolitaire.game;

import com.ixnovan.elevensolitaire.DeckStyles;
import com.ixnovan.elevensolitaire.SolitaireGame;
import com.ixnovan.elevensolitaire.board.CardHighlight;
import com.ixnovan.elevensolitaire.game.MainMenuScreen;
import com.game.core.GameApp;
import com.game.screen.GameScreen;

public class MenuScreen extends GameScreen {
	/**
	 * The card size is used by the level images, the selector and the selector offset;
	 * SelectLevelListener repeats 142 as a literal, so a change here needs the same change there.
	 */
	private final float cardWidth = 103.0F;
	private final float cardHeight = 142.0F;
	com.badlogic.gdx.e.a.b.k backButton = null;
	com.badlogic.gdx.e.a.b.k continueButton = null;
	private com.badlogic.gdx.utils.a_2 levelCards = null;
	CardHighlight selector = null;
	private com.badlogic.gdx.e.a.b.m deckTitle = null;
	private final int backChoice = 1;
	private final int continueChoice = 2;
	/**
	 * 0 means no button has been pressed yet; 1 and 2 match backChoice and continueChoice.
	 */
	int pendingChoice = 0;

	private com.badlogic.gdx.e.a.b.j background = null;

	public MenuScreen(GameApp game) {
		super(game, 800.0F, 480.0F);

		levelCards = new com.badlogic.gdx.utils.a_2(5);
	}

	/**
	 * Called from show for the initial card and from SelectLevelListener on each click, with the
	 * card size passed every time.
	 */
	void moveSelector(float x, float y) {
		selector.flyTo(x, y, cardWidth, cardHeight);
	}

	void animateExit() {
		selector.hide();

		// Each exit tween takes 0.8, the same figure render waits for, as 0.8E9, before it
		// switches screens.
		deckTitle.a(com.badlogic.gdx.e.a.a.a_2.a(deckTitle.i(), stage.j() + 64.0F, 0.8F));
		continueButton.a(com.badlogic.gdx.e.a.a.a_2.a(stage.i() + 20.0F, continueButton.j(), 0.8F));
		backButton.a(com.badlogic.gdx.e.a.a.a_2.a(-(backButton.k() + 20.0F), backButton.j(), 0.8F));

		// The level cards are disabled so no deck can be picked once a button has been chosen.
		for (int i = 0; i < levelCards.b; ++i) {
			((com.badlogic.gdx.e.a.b.j) levelCards.a(i)).a(com.badlogic.gdx.e.a.l.disabled);
			((com.badlogic.gdx.e.a.b.j) levelCards.a(i)).a(com.badlogic.gdx.e.a.a.a_2.a(0.0F, 0.4F));
		}
	}

	@Override
	public void show() {
		((SolitaireGame) this.game).settings.selectedLevel = ((SolitaireGame) this.game).settings.getDeck();

		com.badlogic.gdx.e.a.b.n deckStyle = new com.badlogic.gdx.e.a.b.n();
		deckStyle.b = com.badlogic.gdx.graphics.b.b;
		deckStyle.a = ((SolitaireGame) this.game).assets.buttonFont.font;

		com.badlogic.gdx.e.a.b.n menuStyle = new com.badlogic.gdx.e.a.b.n();
		menuStyle.b = com.badlogic.gdx.graphics.b.c;
		menuStyle.a = ((SolitaireGame) this.game).assets.buttonFont.font;
		this.background = new com.badlogic.gdx.e.a.b.j(((SolitaireGame) this.game).assets.ui.atlas.a("fundo"));
		this.background.a(0.0F, 0.0F);
		this.background.e(true);
		this.stage.b(this.background);
		this.deckTitle = new com.badlogic.gdx.e.a.b.m(((SolitaireGame) this.game).assets.texts.get("SELECT_DECK"), deckStyle);
		this.deckTitle.a(0.0F, this.stage.j() - 84.0F, this.stage.i(), 64.0F);
		this.deckTitle.e(1);
		this.deckTitle.a(com.badlogic.gdx.e.a.l.disabled);
		this.stage.b(this.deckTitle);
		this.continueButton = ((SolitaireGame) this.game).assets.ui.createButton("button_neutral", "button_clicked");
		this.continueButton.c(306.0F, 74.0F);
		this.backButton = ((SolitaireGame) this.game).assets.ui.createButton("button_neutral", "button_clicked");
		this.backButton.c(306.0F, 74.0F);
		final com.badlogic.gdx.e.a.b.m continueLabel = new com.badlogic.gdx.e.a.b.m(((SolitaireGame) this.game).assets.texts.get("MENU_CONTINUE"), menuStyle);
		continueLabel.a(0.0F, 0.0F, this.continueButton.k(), this.continueButton.l());
		continueLabel.e(1);
		continueLabel.a(com.badlogic.gdx.e.a.l.disabled);
		final com.badlogic.gdx.e.a.b.m backLabel = new com.badlogic.gdx.e.a.b.m(((SolitaireGame) this.game).assets.texts.get("MENU_BACK"), menuStyle);
		backLabel.a(0.0F, 0.0F, this.backButton.k(), this.backButton.l());
		backLabel.e(1);
		backLabel.a(com.badlogic.gdx.e.a.l.disabled);

		this.continueButton.b(continueLabel);
		this.continueButton.a(this.stage.i() - this.continueButton.k() - 30.0F, 50.0F);
		this.backButton.b(backLabel);
		this.backButton.a(30.0F, 50.0F);

		this.backButton.a(new ChooseModeOneListener(this));
		this.continueButton.a(new ChooseModeTwoListener(this));
		this.stage.b(this.continueButton);
		this.stage.b(this.backButton);

		// If no index matches selectedLevel, selected stays 0 and the selector starts on the first
		// card.
		int selected = 0;
		float x = 100.0F;

		for (int i = 0; i < DeckStyles.deckNames.length; ++i) {
			com.badlogic.gdx.e.a.b.j levelImage = new com.badlogic.gdx.e.a.b.j(((SolitaireGame) this.game).assets.ui.atlas.a(DeckStyles.deckNames[i]));
			levelImage.c(cardWidth, cardHeight);
			levelImage.c(1);
			levelImage.a(x, 200.0F);
			levelImage.a(new SelectLevelListener(this, i));

			if (((SolitaireGame) this.game).settings.selectedLevel == i) {
				selected = i;
			}
			this.levelCards.a(levelImage);
			this.stage.b(levelImage);
			levelImage.b(levelImage.v().I, levelImage.v().J, levelImage.v().K, 0.0F);
			levelImage.a(com.badlogic.gdx.e.a.a.a_2.a(1.0F, 0.2F));
			// Cards are spaced 22 apart: the first is at x 100, the next at 122 plus the first
			// card's k().
			x += 22.0F + levelImage.k();
		}

		this.selector = new CardHighlight((SolitaireGame) this.game, 42.0F, 38.0F);
		this.selector.addToStage();
		// Offsets by half the selector's size so its centre lands on the point (i(), j() +
		// cardHeight) of the selected card.
		this.moveSelector(((com.badlogic.gdx.e.a.b.j) this.levelCards.a(selected)).i() - this.selector.getWidth() / 2.0F,
				((com.badlogic.gdx.e.a.b.j) this.levelCards.a(selected)).j() + cardHeight - this.selector.getHeight() / 2.0F);
		// Cleared so that a reshown screen does not switch away on a choice made earlier.
		this.pendingChoice = 0;
	}

	@Override
	public void render(float delta) {
		super.render(delta);

		// switch screens once the exit animation has had time to play
		if (this.pendingChoice > 0) {
			// Waits until lastDelta passes 0.8E9 after the button listener's reset; a positive
			// value other than 1 or 2 would never switch.
			if (this.stopwatch.lastDelta > 0.8E9F) {
				if (this.pendingChoice == backChoice) {
					this.game.listenerSwitch.setScreen(new MainMenuScreen(game));
				} else if (this.pendingChoice == continueChoice) {
					this.game.listenerSwitch.setScreen(new LoadingScreen(game));
				}
			}
		}
	}
}
