package com.badlogic.gdx.math;

/**
 * Stand-in for the engine's interpolations: maps a time fraction 0..1 to a progress fraction;
 * r eases in and out.
 */
public abstract class Interpolation {
	public static final Interpolation r = new Interpolation() {
		@Override
		public float apply(float a) {
			return a * a * (3 - 2 * a);
		}
	};

	public abstract float apply(float a);
}
