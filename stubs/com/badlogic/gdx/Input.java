package com.badlogic.gdx;

/**
 * Stand-in for the engine's input: a(processor) takes the touches, a(bool) catches the back key,
 * b(bool) the menu key, b(key) tells whether a key is held.
 */
public interface Input {
	void a(InputProcessor processor);

	void a(boolean catchBack);

	void b(boolean catchMenu);

	boolean b(int key);
}
