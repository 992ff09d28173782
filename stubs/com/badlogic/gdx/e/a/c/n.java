package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.graphics.g2d.ap;

/**
 * Stand-in for the engine's region drawable: e() and f() are its minimum width and height, the
 * region's size.
 */
public class n {
	public final ap region;

	public n(ap region) {
		if (region == null)
			throw new IllegalArgumentException("region cannot be null");
		this.region = region;
	}

	public float e() {
		return region.width;
	}

	public float f() {
		return region.height;
	}
}
