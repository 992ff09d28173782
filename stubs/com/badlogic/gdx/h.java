package com.badlogic.gdx;

/**
 * Stand-in for the game engine's static services (Gdx), filled in by the Android backend
 * stand-in: a application, b graphics, d input, e files, f net, g GL.
 */
public class h {
	public static Application a;
	public static Graphics b;
	public static Input d;
	public static Files e;
	public static Net f;
	public static GL20 g;
}
