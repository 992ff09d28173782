package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.ah;

/**
 * Stand-in for the engine's scissor calculation: there is no renderer, so nothing to clip.
 */
public class l {
	/**
	 * The scissor rectangle is left as given; libGDX writes the clipped screen area into it.
	 */
	public static void a(a_2 camera, float x, float y, float width, float height, Matrix4 transform, ah area, ah scissor) {
	}
}
