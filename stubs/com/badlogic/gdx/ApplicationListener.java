package com.badlogic.gdx;

/**
 * Stand-in for the engine's application listener, the lifecycle the backend drives.
 */
public interface ApplicationListener {
	void create();

	void resize(int width, int height);

	void render();

	void pause();

	void resume();

	void dispose();
}
