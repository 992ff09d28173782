package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.c.n;
import com.badlogic.gdx.graphics.g2d.ap;

/**
 * Stand-in for the engine's image: shows a drawable, sized to it when made; a(drawable) sets it,
 * A() gets it.
 */
public class j extends b_2 {
	private n drawable;

	public j() {
	}

	public j(ap region) {
		this(new n(region));
	}

	public j(n drawable) {
		a(drawable);
		c(drawable.e(), drawable.f());
	}

	public void a(n drawable) {
		this.drawable = drawable;
	}

	public n A() {
		return drawable;
	}
}
