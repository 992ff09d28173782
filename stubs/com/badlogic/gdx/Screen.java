package com.badlogic.gdx;

/**
 * Stand-in for the engine's screen lifecycle.
 */
public interface Screen {
	void show();

	void render(float delta);

	void resize(int width, int height);

	void pause();

	void resume();

	void hide();

	void dispose();
}
