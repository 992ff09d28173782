package com.badlogic.gdx.backends.android;

/**
 * Stand-in for the engine's Android configuration: the flags the launcher sets, kept as given.
 */
public class d {
	public boolean h, i, j, l, m, n;
}
