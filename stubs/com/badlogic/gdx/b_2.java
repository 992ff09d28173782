package com.badlogic.gdx;

/**
 * Stand-in for the engine's application type.
 */
public enum b_2 {
	Android, Desktop, WebGL
}
