/*
 * Exercises each main menu button through taps. It covers the music and sound toggles and their
 * persistence across an activity restart, the click sound, and the share, more and rate intents
 * that Robolectric records. It also covers the delayed exit and the Play and tutorial entries. The
 * fields build a Host and wait for the main menu when JUnit creates the test instance, and
 * clicks() counts plays of the click sound through Host.plays.
 */
package com.ixnovan.elevensolitaire.game;

import static com.ixnovan.elevensolitaire.android.Host.plays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.graphics.g2d.ai;
import com.ixnovan.elevensolitaire.GamePrefs;
import com.ixnovan.elevensolitaire.Links;
import com.ixnovan.elevensolitaire.android.Host;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	/**
	 * Not final, because the restart test replaces both the host and the menu with ones from a new
	 * activity.
	 */
	private Host host = new Host();
	private MainMenuScreen menu = host.runUntil(MainMenuScreen.class);

	private int clicks() {
		return plays(host.game().assets.clickSound);
	}

	@Test
	public void musicAndSoundButtonsToggleTheirOwnSettingAndSurviveARestart() {
		host.run(1).tap(menu.musicButton);
		GamePrefs settings = host.game().settings;
		assertFalse(settings.isMusicEnabled());
		assertTrue(settings.isSoundOn());
		// The music button's F() is expected true once music is off. After the restart below, the
		// sound button's F() stays true and the music button's is false, matching the saved
		// settings.
		assertTrue(menu.musicButton.F());

		host.tap(menu.soundButton);
		assertFalse(settings.isSoundOn());
		assertTrue(menu.soundButton.F());
		host.tap(menu.musicButton);
		assertTrue(settings.isMusicEnabled());

		// A full pause, stop and destroy followed by a new Host shows that the settings come back
		// from stored preferences and not from objects kept in memory.
		host.controller.pause().stop().destroy();
		host = new Host();
		menu = host.runUntil(MainMenuScreen.class);
		assertFalse(host.game().settings.isSoundOn());
		assertTrue(menu.soundButton.F());
		assertFalse(menu.musicButton.F());
	}

	@Test
	public void clickSoundPlaysOnlyWhileSoundIsOn() {
		host.run(1).tap(menu.musicButton);
		assertEquals(1, clicks());
		host.tap(menu.soundButton);
		// The tap on the sound button still counts a click, so the click plays before the setting
		// turns off. After that, the music and Play taps add no clicks.
		assertEquals("the click plays before sound goes off", 2, clicks());
		host.tap(menu.musicButton).tap(menu.playButton);
		assertEquals(2, clicks());
	}

	@Test
	public void shareSendsTheMessageWithTheStoreLinkThroughAChooser() {
		host.run(1).tap(menu.shareButton);
		// Robolectric records started activities instead of launching them, so the next started
		// intent is the chooser that the share button asked for.
		Intent chooser = shadowOf(host.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("A card game to try", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("I am adding cards up to eleven against the clock. Try it: " + Links.appLinks[0],
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void moreAndRateOpenTheirStorePages() {
		host.run(1).tap(menu.moreButton);
		Intent more = shadowOf(host.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(Uri.parse(Links.developerLinks[0]), more.getData());

		host.tap(menu.rateButton);
		Intent rate = shadowOf(host.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Uri.parse(Links.appLinks[0]), rate.getData());
	}

	@Test
	public void exitFinishesTheActivityOnceTheWaitHasPassed() {
		host.run(1).tap(menu.exitButton);
		assertEquals(1, clicks());
		// Exit plays its click at once but finishes the activity only after a wait. Right after
		// the tap the activity is not yet finishing; after 1.5 more seconds it is.
		assertFalse(host.activity.isFinishing());
		host.run(1.5);
		assertTrue(host.activity.isFinishing());
	}

	@Test
	public void playTurnsTheTutorialOffAndOpensDeckSelection() {
		// Setting tutorialMode first shows that Play actively clears it, rather than merely
		// leaving it false.
		host.game().settings.tutorialMode = true;
		host.run(1).tap(menu.playButton);
		assertEquals(1, clicks());
		assertFalse(host.game().settings.tutorialMode);
		host.runUntil(MenuScreen.class);
	}

	@Test
	public void purposeLoadsTheTutorialDeckAndOpensTheTutorial() {
		host.run(1).tap(menu.purposeButton);
		assertEquals(1, clicks());
		assertTrue(host.game().settings.tutorialMode);
		host.runUntil(TutorialScreen.class);
		// The tutorial deck holds twelve cards, running from normal_5a to normal_6b, and it needs
		// the normal deck's pack to be loaded.
		assertEquals(12, host.game().board.cards.b);
		assertEquals("normal_5a", host.game().board.cards.a(0).regionName);
		assertEquals("normal_6b", host.game().board.cards.a(11).regionName);
		assertTrue(host.game().assets.assets.b("packs/baralho_normal.pack", ai.class));
	}
}
