package com.badlogic.gdx;

/**
 * Stand-in for the engine's GL calls: there is no renderer, so nothing is drawn.
 */
public interface GL20 {
	void glClearColor(float red, float green, float blue, float alpha);

	void glClear(int mask);
}
