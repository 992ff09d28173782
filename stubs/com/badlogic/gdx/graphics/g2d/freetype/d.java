package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.graphics.u;

/**
 * Stand-in for the engine's FreeType font parameters: a size, o characters, f border width,
 * c and g colours, t and u_2 filters, v s h flags.
 */
public class d {
	public int a = 16;
	public String o = null;
	public float f = 0;
	public boolean v, s, h;
	public com.badlogic.gdx.graphics.b c, g;
	public u t, u_2;
}
