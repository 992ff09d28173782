package com.badlogic.gdx.math;

/**
 * Stand-in for the engine's rectangle, handed to the scissor calculation.
 */
public class ah {
	public float x, y, width, height;
}
