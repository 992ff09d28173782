package com.badlogic.gdx.e.a;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.e.a.c.d;
import com.badlogic.gdx.graphics.g2d.ah;

/**
 * Stand-in for the engine's actor: i j k l are x, y, width and height; a(x, y) moves,
 * c(w, h) sizes, a(x, y, w, h) sets both; b(r, g, b, a) and v() are the colour; a(bool) shows or
 * hides; a(touchable); a(action) and a(listener) add; b() clears the actions, w() the actions and
 * listeners; h() tells whether actions run; c(align) sets the origin; e(bool) fills the parent;
 * a(batch, alpha) draws (no renderer).
 */
public class b_2 {
	Group parent;
	float x, y, width, height;
	public float scaleX = 1, scaleY = 1;
	public int origin = 0;
	public boolean visible = true, fillParent = false;
	public l touchable = l.enabled;
	private final com.badlogic.gdx.graphics.b color = new com.badlogic.gdx.graphics.b(1, 1, 1, 1);
	private final List<Action> actions = new ArrayList<>();
	private final List<d> listeners = new ArrayList<>();

	public float i() {
		return x;
	}

	public float j() {
		return y;
	}

	public float k() {
		return width;
	}

	public float l() {
		return height;
	}

	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void c(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void a(float x, float y, float width, float height) {
		a(x, y);
		c(width, height);
	}

	public void b(float red, float green, float blue, float alpha) {
		color.I = red;
		color.J = green;
		color.K = blue;
		color.L = alpha;
	}

	public com.badlogic.gdx.graphics.b v() {
		return color;
	}

	public void a(boolean visible) {
		this.visible = visible;
	}

	public void a(l touchable) {
		this.touchable = touchable;
	}

	public void a(Action action) {
		action.setActor(this);
		actions.add(action);
	}

	public void a(d listener) {
		listeners.add(listener);
	}

	/**
	 * Cleared actions keep this actor here; libGDX clearActions sets each action's actor to null.
	 */
	public void b() {
		actions.clear();
	}

	public void w() {
		actions.clear();
		listeners.clear();
	}

	public boolean h() {
		return !actions.isEmpty();
	}

	/**
	 * Only stores the alignment; libGDX turns it into origin coordinates from the current size.
	 */
	public void c(int alignment) {
		origin = alignment;
	}

	public void e(boolean fillParent) {
		this.fillParent = fillParent;
	}

	public void a(ah batch, float parentAlpha) {
	}

	/** The group that holds this actor, or null. */
	public Group getParent() {
		return parent;
	}

	/** Runs the actions for delta seconds; finished ones are dropped. */
	public void act(float delta) {
		for (Action action : new ArrayList<>(actions))
			if (action.act(delta))
				actions.remove(action);
	}

	/** Takes this actor off its group. */
	public boolean remove() {
		return parent != null && parent.removeActor(this);
	}

	/** The touchable, visible actor at this point of the parent's space, or null. */
	public b_2 hit(float px, float py) {
		if (!visible || touchable != l.enabled)
			return null;
		return px >= x && px < x + width && py >= y && py < y + height ? this : null;
	}

	/** A click on this actor: each listener's b(event, x, y) in the order they were added. */
	public void click(float localX, float localY) {
		for (d listener : new ArrayList<>(listeners))
			listener.b(new f(this), localX, localY);
	}
}
