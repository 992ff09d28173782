package com.badlogic.gdx.utils;

/**
 * Stand-in: the engine's array under its real class name, the same class as a_2.
 */
public class Array<T> extends a_2<T> {
	public Array(int capacity) {
		super(capacity);
	}
}
