package com.badlogic.gdx.graphics.g2d;

/**
 * Stand-in for the engine's bitmap font, as the FreeType generator made it: its pixel size and
 * characters (null for the default set). Nothing is drawn.
 */
public class b {
	public final int size;
	public final String characters;

	public b(int size, String characters) {
		this.size = size;
		this.characters = characters;
	}
}
