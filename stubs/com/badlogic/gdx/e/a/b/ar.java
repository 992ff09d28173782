package com.badlogic.gdx.e.a.b;

/**
 * Stand-in for the engine's window style: a background, b title font, d what dims the stage.
 */
public class ar {
	public com.badlogic.gdx.e.a.c.n a, d;
	public com.badlogic.gdx.graphics.g2d.b b;
}
