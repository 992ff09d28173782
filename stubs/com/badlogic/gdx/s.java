package com.badlogic.gdx;

/**
 * Stand-in for the engine's preferences: a/b put and get an int or a boolean, a() flushes;
 * values persist only after a flush.
 */
public interface s {
	void a(String key, int value);

	int b(String key, int defaultValue);

	void a(String key, boolean value);

	boolean b(String key, boolean defaultValue);

	void a();
}
