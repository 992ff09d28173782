package com.badlogic.gdx.scenes.scene2d.ui;

/**
 * Stand-in: holds the engine's window style under its real name, the same class as ar.
 */
public final class Window {
	public static class WindowStyle extends com.badlogic.gdx.e.a.b.ar {
	}

	private Window() {
	}
}
