package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.ai;

/**
 * Stand-in for the engine's scaling rules: a(source size, target size) is the scaled size;
 * stretch fills the target.
 */
public enum bh {
	stretch;

	/**
	 * Returns a new vector on each call, unlike the engine, which reuses one shared vector.
	 */
	public ai a(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight) {
		return new ai(targetWidth, targetHeight);
	}
}
