package com.badlogic.gdx;

/**
 * Stand-in for the engine's game: one current screen, which gets the frames and the lifecycle.
 */
public abstract class g implements ApplicationListener {
	private Screen screen;

	public void render() {
		if (screen != null)
			screen.render(h.b.e());
	}

	public void resize(int width, int height) {
		if (screen != null)
			screen.resize(width, height);
	}

	public void pause() {
		if (screen != null)
			screen.pause();
	}

	public void resume() {
		if (screen != null)
			screen.resume();
	}

	public void dispose() {
		if (screen != null)
			screen.hide();
	}

	/** Hides the old screen, then shows and sizes the new one. */
	public void setScreen(Screen next) {
		if (screen != null)
			screen.hide();
		screen = next;
		if (screen != null) {
			screen.show();
			screen.resize(h.b.a(), h.b.b());
		}
	}

	public Screen getScreen() {
		return screen;
	}
}
