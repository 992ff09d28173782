package com.engine.math;

/**
 * A position on the stage.
 */
public class Point {
	public float x = 0;
	public float y = 0;

	/**
	 * Both coordinates start at 0, so a new Point marks the origin.
	 */
	public Point() {
	}

	public Point(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
