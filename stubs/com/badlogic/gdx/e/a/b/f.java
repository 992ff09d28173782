package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.Action;
import com.badlogic.gdx.e.a.Group;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.j;

/**
 * Stand-in for the engine's dialog: F() is its content table, a(label) adds text to it,
 * a(actor, result) adds a button, whose click runs its own listeners and then hides the dialog;
 * b(stage) and a(stage, action) show it, laid out with the buttons in a row at the bottom;
 * d(bool) and g(bool) set the movable and modal flags.
 */
public class f extends Group {
	public final String title;
	public final ar style;
	private final Table content = new Table(), buttons = new Table();
	public boolean movable = true, modal = true;

	public f(String title, ar style) {
		this.title = title;
		this.style = style;
		c(style.a.e(), style.a.f());
		b(content);
		b(buttons);
	}

	public Table F() {
		return content;
	}

	public void a(m label) {
		content.c(label);
	}

	/**
	 * The result is ignored and a click only removes the dialog; libGDX calls result(object)
	 * first.
	 */
	public void a(b_2 button, Object result) {
		buttons.c(button);
		button.a(new com.badlogic.gdx.e.a.c.d() {
			@Override
			public void b(com.badlogic.gdx.e.a.f event, float x, float y) {
				remove();
			}
		});
	}

	public void b(j stage) {
		stage.b(this);
		float bottom = buttons.layout(k(), l() / 4);
		content.layout(k(), l() - 20);
		buttons.a(0, bottom < 0 ? -bottom : 0);
	}

	public void a(j stage, Action action) {
		b(stage);
		a(action);
	}

	public void d(boolean movable) {
		this.movable = movable;
	}

	public void g(boolean modal) {
		this.modal = modal;
	}
}
