package com.badlogic.gdx.graphics;

/**
 * Stand-in for the engine's texture filters.
 */
public enum u {
	Nearest, Linear, MipMapNearestLinear
}
