/*
 * Checks one cold start: the launcher opens on the splash screen and then reaches the main menu.
 * By then the listed sounds, the music, the main atlas and both fonts each pass assets.b with
 * their type. Every menu button and each title letter must be on the stage, and the rateTimer
 * preference must read 1.
 */
package com.ixnovan.elevensolitaire.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.b.a_2;
import com.badlogic.gdx.b.c;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.ai;
import com.badlogic.gdx.graphics.g2d.freetype.b;
import com.ixnovan.elevensolitaire.android.Host;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherRunsFromSplashToMainMenu() {
		Host host = new Host();
		assertTrue(host.screen() instanceof SplashScreen);

		MainMenuScreen menu = host.runUntil(MainMenuScreen.class);

		f assets = host.game().assets.assets;
		// The file name is passed as the assertion message, so a failure names the sound that is
		// missing.
		for (String sound : new String[] { "Woosh", "save_load", "button_click", "tick", "fireball", "menu_wrong_1" })
			assertTrue(sound, assets.b("sounds/" + sound + ".ogg", c.class));
		assertTrue(assets.b("music/InnerJourney.ogg", a_2.class));
		assertTrue(assets.b("packs/main.pack", ai.class));
		assertTrue(assets.b("fonts/futura.ttf", b.class));
		assertTrue(assets.b("fonts/Roboto-Bold.ttf", b.class));

		for (b_2 button : new b_2[] { menu.playButton, menu.purposeButton, menu.moreButton, menu.exitButton,
				menu.musicButton, menu.soundButton, menu.rateButton, menu.shareButton })
			assertTrue(host.stage().getActors().contains(button));
		// There is one title letter actor per character of MAKEELEVEN, ten in all, and each one
		// must be on the stage.
		assertEquals("MAKEELEVEN".length(), menu.titleLetters.b);
		for (int i = 0; i < menu.titleLetters.b; i++)
			assertTrue(host.stage().getActors().contains(menu.titleLetters.a(i)));
		// Read with a default of 0, so a missing key fails the check as well as a wrong count.
		assertEquals(1, host.activity.getSharedPreferences("com.ixnovan.elevensolitaire", 0).getInt("rateTimer", 0));
	}
}
