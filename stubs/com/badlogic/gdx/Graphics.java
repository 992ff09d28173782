package com.badlogic.gdx;

/**
 * Stand-in for the engine's graphics: a() width, b() height, e() time of the last frame in
 * seconds.
 */
public interface Graphics {
	int a();

	int b();

	float e();
}
