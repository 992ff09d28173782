package com.ixnovan.elevensolitaire.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.b.c;
import com.ixnovan.elevensolitaire.android.Host;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherRunsFromSplashToMainMenu() {
		Host host = new Host();
		assertTrue(host.screen() instanceof SplashScreen);

		MainMenuScreen menu = host.runUntil(MainMenuScreen.class);

		assertTrue(host.game().assets.assets.b("sounds/button_click.ogg", c.class));
		assertTrue(host.game().assets.assets.b("fonts/Roboto-Bold.ttf", com.badlogic.gdx.graphics.g2d.freetype.b.class));
		assertTrue(host.stage().getActors().contains(menu.playButton));
		assertTrue(host.stage().getActors().contains(menu.rateButton));
		assertEquals("MAKE ELEVEN".replace(" ", "").length(), menu.titleLetters.b);
		assertEquals(1, host.activity.getSharedPreferences("com.ixnovan.elevensolitaire", 0).getInt("rateTimer", 0));
	}
}
