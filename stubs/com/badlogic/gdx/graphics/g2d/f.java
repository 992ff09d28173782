package com.badlogic.gdx.graphics.g2d;

/**
 * Stand-in for an engine object that GameApp creates and releases and nothing else uses.
 */
public class f {
	/** Holds nothing to release. */
	public void c() {
	}
}
