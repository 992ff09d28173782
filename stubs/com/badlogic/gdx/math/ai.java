package com.badlogic.gdx.math;

/**
 * Stand-in for the engine's 2D vector: d and e are x and y.
 */
public class ai {
	public float d, e;

	public ai(float x, float y) {
		a(x, y);
	}

	public ai a(float x, float y) {
		d = x;
		e = y;
		return this;
	}
}
