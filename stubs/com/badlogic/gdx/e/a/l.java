package com.badlogic.gdx.e.a;

/**
 * Stand-in for the engine's touchability: a disabled actor takes no touches.
 */
public enum l {
	enabled, disabled
}
