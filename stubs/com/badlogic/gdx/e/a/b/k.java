package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.Group;
import com.badlogic.gdx.e.a.c.n;

/**
 * Stand-in for the engine's image button: up, down and checked drawables, sized to up; a click
 * toggles it before its listeners run; d(bool) checks it, F() tells whether it is checked.
 */
public class k extends Group {
	public final n up, down, checkedImage;
	private boolean checked = false;

	public k(n up, n down) {
		this(up, down, null);
	}

	public k(n up, n down, n checked) {
		this.up = up;
		this.down = down;
		this.checkedImage = checked;
		c(up.e(), up.f());
	}

	/**
	 * Fires no change event, unlike libGDX setChecked.
	 */
	public void d(boolean checked) {
		this.checked = checked;
	}

	public boolean F() {
		return checked;
	}

	@Override
	public void click(float localX, float localY) {
		checked = !checked;
		super.click(localX, localY);
	}
}
