package com.ixnovan.elevensolitaire.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.e.a.Group;
import com.badlogic.gdx.e.a.b.m;
import com.badlogic.gdx.e.a.b_2;
import com.ixnovan.elevensolitaire.game.MainMenuScreen;

/**
 * Starts the game in its host (README): AndroidLauncher under Robolectric, run until the main
 * menu shows; prints the current screen and the texts of its labels.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {
	@Test
	public void start() {
		Host host = new Host();
		host.runUntil(MainMenuScreen.class);
		// The extra second lets the menu actors settle before their texts are printed.
		host.run(1);
		System.out.println("Screen: " + host.screen().getClass().getName());
		for (b_2 actor : host.stage().getActors())
			print(actor);
	}

	private static void print(b_2 actor) {
		// Groups are walked after their own check, so nested labels are printed too, including
		// invisible ones.
		if (actor instanceof m)
			System.out.println("Label: " + actor);
		if (actor instanceof Group)
			for (b_2 child : ((Group) actor).getChildren())
				print(child);
	}
}
