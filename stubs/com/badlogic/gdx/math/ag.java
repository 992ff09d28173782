package com.badlogic.gdx.math;

/**
 * Stand-in for the engine's random number generator.
 */
public class ag extends java.util.Random {
}
