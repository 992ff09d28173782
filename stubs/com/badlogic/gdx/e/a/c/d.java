package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.e.a.f;

/**
 * Stand-in for the engine's click listener: the stage calls b(event, x, y) on a click.
 */
public class d {
	public void b(f event, float x, float y) {
	}
}
