package com.badlogic.gdx;

/**
 * Stand-in for the engine's application: a(name) preferences, a(tag, msg) log, b() graphics,
 * c() type, d() exit.
 */
public interface Application {
	s a(String name);

	void a(String tag, String message);

	Graphics b();

	b_2 c();

	void d();
}
