package com.badlogic.gdx.graphics;

/**
 * Stand-in: the engine's colour under its real class name, the same class as b.
 */
public class Color extends b {
	public Color(float red, float green, float blue, float alpha) {
		super(red, green, blue, alpha);
	}

	/**
	 * A leading # is not stripped here; libGDX valueOf accepts one.
	 */
	public static b valueOf(String hex) {
		return a(hex);
	}
}
