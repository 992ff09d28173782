package com.badlogic.gdx.graphics.glutils;

/**
 * Stand-in for the engine's GL viewport call: there is no renderer, so nothing to do.
 */
public class g {
	public static void b(int x, int y, int width, int height) {
	}
}
