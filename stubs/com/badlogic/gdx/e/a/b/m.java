package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;

/**
 * Stand-in for the engine's label: a(text) copies the text, e(align) and C() are the alignment,
 * c(bool) wraps, A() is the style. toString() is the text shown.
 */
public class m extends b_2 {
	private final StringBuilder text = new StringBuilder();
	private final n style;
	private int alignment = 8;
	public boolean wrap = false;

	public m(CharSequence text, n style) {
		this.style = style;
		// Size stays zero; libGDX sizes a label to its text.
		a(text);
	}

	public void a(CharSequence text) {
		this.text.setLength(0);
		this.text.append(text);
	}

	public void e(int alignment) {
		this.alignment = alignment;
	}

	public int C() {
		return alignment;
	}

	public void c(boolean wrap) {
		this.wrap = wrap;
	}

	public n A() {
		return style;
	}

	@Override
	public String toString() {
		return text.toString();
	}
}
