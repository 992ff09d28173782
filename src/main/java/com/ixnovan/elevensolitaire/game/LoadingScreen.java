package com.ixnovan.elevensolitaire.game;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ixnovan.elevensolitaire.DeckStyles;
import com.ixnovan.elevensolitaire.SolitaireGame;
import com.game.core.GameApp;
import com.game.core.StringAssetHolder;
import com.game.io.TextFileReader;
import com.game.screen.GameScreen;

/**
 * Screen that resets per-run state, loads the deck file and the deck atlas, then opens the
 * tutorial or the match once the asset manager reports done.
 */
public class LoadingScreen extends GameScreen {

	private Image background = null;

	private boolean started = false;

	public LoadingScreen(GameApp game) {
		super(game, 800, 480);
		
		((SolitaireGame) this.game).settings.roundsWon = 0;
		((SolitaireGame) this.game).settings.roundsLost = 0;
		((SolitaireGame) this.game).settings.roundsPlayed = 0;
	}

	/**
	 * Resets stats and the deck, then builds the deck file path in the shared text builder;
	 * tutorial mode uses the "tu" suffix instead of the deck number.
	 */
	private void loadDeck() {
		((SolitaireGame) game).settings.reset();
		((SolitaireGame) game).board.resetValues();

		// The builder is shared, so it is cleared before the path is built.
		this.game.textBuilder.a(0);
		
		this.game.textBuilder.c("lang/baralho.");
		if (((SolitaireGame) game).settings.tutorialMode) {
			this.game.textBuilder.c("tu");
		} else {
			this.game.textBuilder.b(((SolitaireGame) game).settings.getDeck());
		}
		
		((SolitaireGame) game).board.load(
				new TextFileReader(this.game.textBuilder.toString()),
				!((SolitaireGame) game).settings.tutorialMode);
	}

	@Override
	public void show() {
		loadDeck();

		background = new Image(
				((SolitaireGame) game).assets.ui.atlas
						.a("fundo"));
		background.a(0, 0);
		background.e(true);

		stage.b(background);

		int deckIndex;

		// Tutorial mode always uses entry 1 of deckPackPaths, whatever the chosen
		// deck.
		if (((SolitaireGame) game).settings.tutorialMode) {
			deckIndex = 1;
		} else {
			deckIndex = ((SolitaireGame) game).settings.getDeck();
		}

		((SolitaireGame) game).assets.cards = new StringAssetHolder(((SolitaireGame) game).assets,
				DeckStyles.deckPackPaths[deckIndex]);
		((SolitaireGame) game).assets.cards.load();

		started = false;
	}

	@Override
	public void render(float delta) {
		super.render(delta);

		// A new screen is set on every frame the manager reports done; this relies on the screen
		// switch taking effect at once.
		if (((SolitaireGame) game).assets.assets.a()) {
			((SolitaireGame) game).assets.cards.finishLoading();
			if (((SolitaireGame) game).settings.tutorialMode) {
				this.game.listenerSwitch.setScreen(new TutorialScreen(game));
			} else {
				this.game.listenerSwitch.setScreen(new com.ixnovan.elevensolitaire.game.GameScreen(game));
			}
		}
	}
}
