package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.aj;

/**
 * Stand-in for the engine's camera: a position, j by k viewport; a() updates (nothing to
 * render), a(point, x, y, w, h) projects a world point into the given screen rectangle.
 */
public abstract class a_2 {
	public final aj a = new aj();
	public float j, k;

	public void a() {
	}

	public aj a(aj point, float x, float y, float width, float height) {
		point.a(x + (point.a - a.a + j / 2) * width / j, y + (point.b - a.b + k / 2) * height / k, 0);
		return point;
	}
}
