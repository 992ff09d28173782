package com.badlogic.gdx;

/**
 * Stand-in for the engine's net: a(url) opens the address in the platform's viewer.
 */
public interface Net {
	void a(String url);
}
