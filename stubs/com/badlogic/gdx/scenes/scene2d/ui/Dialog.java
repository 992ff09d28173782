package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.e.a.b.ar;

/**
 * Stand-in: the engine's dialog under its real class name, the same class as f.
 */
public class Dialog extends com.badlogic.gdx.e.a.b.f {
	public Dialog(String title, ar style) {
		super(title, style);
	}
}
