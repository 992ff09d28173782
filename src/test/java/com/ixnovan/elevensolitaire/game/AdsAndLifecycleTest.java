/*
 * Drives the launcher through a Host to check when interstitial ads are shown relative to the
 * menus, and how activity pause, resume and destroy reach the match clock, the music and the
 * loaded assets. The host field is built when JUnit creates the test instance, so every test
 * starts from the splash screen with a showing count of zero. The helpers read the music's playing
 * flag and the match's private stopwatch through Host.field.
 */
package com.ixnovan.elevensolitaire.game;

import static com.ixnovan.elevensolitaire.android.Host.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.graphics.g2d.ai;
import com.badlogic.gdx.math.ag;
import com.game.timer.Stopwatch;
import com.ixnovan.elevensolitaire.android.Host;
import com.ixnovan.elevensolitaire.assets.GameAssets;

@RunWith(RobolectricTestRunner.class)
public class AdsAndLifecycleTest {
	private final Host host = new Host();

	private boolean musicPlaying() {
		return host.game().assets.backgroundMusic.music.playing;
	}

	private boolean clockPaused(GameScreen match) {
		// gameTimer is private to the match screen, so it is read by reflection; if the field is
		// renamed, Host.field throws AssertionError instead of returning null.
		return ((Stopwatch) field(match, "gameTimer")).paused;
	}

	@Test
	public void anAdLoadedOffTheMenusIsKeptAndShownOnlyOnAMenu() {
		host.run(0.1);
		assertTrue("the splash asked for one", host.interstitial().a());
		assertEquals(0, host.interstitial().shows);

		// Replaces the game's random source so that every nextBoolean call returns true. The
		// counts of one showing and then two below are expected under that fixed outcome.
		host.game().random = new ag() {
			@Override
			public boolean nextBoolean() {
				return true;
			}
		};
		MainMenuScreen menu = host.runUntil(MainMenuScreen.class);
		assertEquals(1, host.interstitial().shows);
		assertFalse(host.interstitial().a());

		// Play and then Back from the deck menu lead to a second visit to the main menu, on which
		// the count must reach 2.
		host.run(1).tap(menu.playButton);
		host.run(1).tap(host.runUntil(MenuScreen.class).backButton);
		host.runUntil(MainMenuScreen.class);
		host.run(0.1);
		assertEquals("a new one loaded while the menu is current", 2, host.interstitial().shows);
	}

	@Test
	public void pausingTheActivityStopsTheMatchClockAndMusicAndResumingStartsThem() {
		GameScreen match = host.startMatch();
		assertTrue(musicPlaying());
		// Robolectric's controller drives the activity's own pause and resume callbacks, and the
		// assertions show that these reach the music and the match stopwatch.
		host.controller.pause();
		assertFalse(musicPlaying());
		assertTrue(clockPaused(match));
		host.controller.resume();
		assertTrue(musicPlaying());
		assertFalse(clockPaused(match));
	}

	@Test
	public void resumingLeavesTheMusicOffWhenItsSettingIsOff() {
		host.startMatch();
		// With the music setting off, the test calls b() on the track directly and then runs a
		// pause and resume cycle; resume must leave playing false, unlike the previous test.
		host.game().settings.setMusicEnabled(false);
		host.game().assets.backgroundMusic.music.b();
		host.controller.pause().resume();
		assertFalse(musicPlaying());
	}

	@Test
	public void destroyingTheActivityDisposesTheScreenAndReleasesTheAssets() {
		MainMenuScreen menu = host.runUntil(MainMenuScreen.class);
		GameAssets assets = host.game().assets;
		assertTrue(assets.assets.b("packs/main.pack", ai.class));
		// Keeping the assets reference from before destroy lets the test check the loader after
		// the game has set its own field to null.
		host.controller.pause().stop().destroy();
		assertNull(menu.stage);
		assertNull(host.game().assets);
		assertFalse(assets.assets.b("packs/main.pack", ai.class));
	}
}
