package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.s;

/**
 * Stand-in for the engine's texture region: a rectangle of a texture.
 */
public class ap {
	public final s texture;
	public final String name;
	public final int x, y, width, height;

	public ap(s texture, int width, int height) {
		this(texture, null, 0, 0, width, height);
	}

	public ap(s texture, String name, int x, int y, int width, int height) {
		this.texture = texture;
		this.name = name;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
