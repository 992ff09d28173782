/*
 * Shows a logo while queuing the sounds, fonts, UI atlas and music for loading. Once
 * assets.assets.a() returns true and waitTime seconds have passed, render finishes each asset's
 * loading and queues a 1.0f action on the logo. One second later it opens MainMenuScreen. show
 * must run before render, since it creates logoImage and resets the stopwatch; dispose releases
 * the logo's TextureLoader.
 */
package com.ixnovan.elevensolitaire.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ixnovan.elevensolitaire.SolitaireGame;
import com.game.core.GameApp;
import com.game.core.TextureLoader;
import com.game.screen.GameScreen;

public class SplashScreen extends GameScreen {

	/**
	 * Used both as the argument of the logo's first action and as the minimum wait before loading
	 * is finished, so changing it changes both.
	 */
	private float waitTime = 2.0f;
	/**
	 * Guards the finishing branch so it runs once; after it is true, render only waits for the
	 * one-second check.
	 */
	private boolean fadeStarted = false;

	private TextureLoader logoAtlas = null;
	private Image logoImage = null;

	public SplashScreen(GameApp game) {
		super(game, 800, 480);
	}

	@Override
	public void show() {
		((SolitaireGame) game).platform.requestAd();

		logoAtlas = new TextureLoader();

		// Both logo files are loaded with the same width-to-height ratio (386/512 and 256/340,
		// about 0.75), which matches the 128 and 170 passed to c below.
		boolean bigScreen = Gdx.a.b().a() > 900;

		if (bigScreen) {
			logoAtlas.loadTiles("logo_big.png", 386, 512);
		} else {
			logoAtlas.loadTiles("logo.png", 256, 340);
		}

		logoImage = new Image(
				logoAtlas.getTiles());
		logoImage.c(128, 170);
		logoImage.a((stage.i() / 2)
				- (logoImage.k() / 2),
				(stage.j() / 2)
						- (logoImage.l() / 2));
		logoImage.b(logoImage.v().I, logoImage.v().J,
				logoImage.v().K, 0);

		stage.b(logoImage);

		((SolitaireGame) game).assets.dealSound.load();
		((SolitaireGame) game).assets.clickSound.load();
		((SolitaireGame) game).assets.removeSound.load();
		((SolitaireGame) game).assets.winSound.load();
		((SolitaireGame) game).assets.placeSound.load();
		((SolitaireGame) game).assets.loseSound.load();
		((SolitaireGame) game).assets.ui.load();
		((SolitaireGame) game).assets.buttonFont.load();
		((SolitaireGame) game).assets.bigFont.load();
		((SolitaireGame) game).assets.fontRobotoSmall.load();
		((SolitaireGame) game).assets.creditsFont.load();
		((SolitaireGame) game).assets.fontRobotoMedium.load();
		((SolitaireGame) game).assets.backgroundMusic.load();

		// Starts the waitTime count at show.
		stopwatch.reset();
		fadeStarted = false;
		logoImage.a(Actions.c(waitTime));
	}

	@Override
	public void render(float delta) {
		super.render(delta);

		// Once the assets are loaded and the logo has been shown long enough
		if (((SolitaireGame) game).assets.assets.a()
				&& stopwatch.totalSeconds > waitTime && !fadeStarted) {
			((SolitaireGame) game).assets.dealSound
					.finishLoading();
			((SolitaireGame) game).assets.clickSound
					.finishLoading();
			((SolitaireGame) game).assets.removeSound
					.finishLoading();
			((SolitaireGame) game).assets.winSound
					.finishLoading();
			((SolitaireGame) game).assets.placeSound
					.finishLoading();
			((SolitaireGame) game).assets.loseSound
					.finishLoading();
			((SolitaireGame) game).assets.ui
					.finishLoading();
			((SolitaireGame) game).assets.buttonFont
					.finishLoading();
			((SolitaireGame) game).assets.bigFont
					.finishLoading();
			((SolitaireGame) game).assets.fontRobotoSmall
					.finishLoading();
			((SolitaireGame) game).assets.creditsFont
					.finishLoading();
			((SolitaireGame) game).assets.fontRobotoMedium
					.finishLoading();
			((SolitaireGame) game).assets.backgroundMusic
					.finishLoading();
			// Set before the stopwatch reset, so the one-second check below counts from this
			// frame, not from show.
			fadeStarted = true;
			logoImage
					.a(Actions.b(1.0f));
			stopwatch.reset();
		}

		if (fadeStarted && stopwatch.totalSeconds > 1) {
			this.game.listenerSwitch.setScreen(new MainMenuScreen(game));
		}
	}
	
	@Override
	public void dispose() {
		// The null check and reset let dispose run before show or more than once without disposing
		// the loader twice.
		if(logoAtlas != null) {
			logoAtlas.dispose();
			logoAtlas = null;
		}
		
		super.dispose();
	}
}
