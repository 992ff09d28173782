package com.badlogic.gdx.graphics.g2d;

/**
 * Stand-in for the engine's sprite batch: a() begins, b() ends, j() tells whether it is drawing,
 * c() disposes. There is no renderer.
 */
public class ah {
	private boolean drawing = false;

	public void a() {
		if (drawing)
			throw new IllegalStateException("end must be called before begin");
		drawing = true;
	}

	public void b() {
		if (!drawing)
			throw new IllegalStateException("begin must be called before end");
		drawing = false;
	}

	public boolean j() {
		return drawing;
	}

	public void c() {
		drawing = false;
	}
}
