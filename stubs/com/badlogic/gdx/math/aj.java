package com.badlogic.gdx.math;

/**
 * Stand-in for the engine's 3D vector: a, b and c are x, y and z.
 */
public class aj {
	public float a, b, c;

	public aj a(float x, float y, float z) {
		a = x;
		b = y;
		c = z;
		return this;
	}
}
