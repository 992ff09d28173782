package com.badlogic.gdx.scenes.scene2d.ui;

/**
 * Stand-in: the engine's label and label style under their real class names, the same classes
 * as m and n.
 */
public class Label extends com.badlogic.gdx.e.a.b.m {
	public Label(CharSequence text, com.badlogic.gdx.e.a.b.n style) {
		super(text, style);
	}

	public static class LabelStyle extends com.badlogic.gdx.e.a.b.n {
		public LabelStyle() {
		}

		public LabelStyle(com.badlogic.gdx.graphics.g2d.b font, com.badlogic.gdx.graphics.b colour) {
			super(font, colour);
		}
	}
}
