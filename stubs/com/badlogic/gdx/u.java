package com.badlogic.gdx;

/**
 * Stand-in for the engine's screen adapter: every lifecycle call does nothing.
 */
public class u implements Screen {
	public void show() {
	}

	public void render(float delta) {
	}

	public void resize(int width, int height) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void hide() {
	}

	public void dispose() {
	}
}
