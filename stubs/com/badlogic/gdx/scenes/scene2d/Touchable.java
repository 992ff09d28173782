package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.e.a.l;

/**
 * Stand-in: the engine's touchability values under their real class name.
 */
public final class Touchable {
	public static final l enabled = l.enabled;
	public static final l disabled = l.disabled;

	private Touchable() {
	}
}
