package com.badlogic.gdx.e.a.b;

/**
 * Stand-in for the engine's label style: a is the font, b the colour.
 */
public class n {
	public com.badlogic.gdx.graphics.g2d.b a;
	public com.badlogic.gdx.graphics.b b;

	public n() {
	}

	public n(com.badlogic.gdx.graphics.g2d.b font, com.badlogic.gdx.graphics.b colour) {
		a = font;
		b = colour;
	}
}
