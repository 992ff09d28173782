package com.badlogic.gdx.e.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's group: an actor holding others; b(actor) adds one on top (taking it
 * off any other group); a child that fills its parent takes the group's size.
 */
public class Group extends b_2 {
	protected final List<b_2> children = new ArrayList<>();

	public void b(b_2 actor) {
		actor.remove();
		actor.parent = this;
		children.add(actor);
		if (actor.fillParent)
			actor.c(width, height);
	}

	public boolean removeActor(b_2 actor) {
		if (!children.remove(actor))
			return false;
		actor.parent = null;
		return true;
	}

	/** The actors in this group, bottom first. */
	public List<b_2> getChildren() {
		return children;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		for (b_2 child : new ArrayList<>(children))
			if (child.parent == this)
				child.act(delta);
	}

	/** The topmost child at the point, else the group itself; a disabled group passes it on. */
	@Override
	public b_2 hit(float px, float py) {
		if (!visible || touchable != l.enabled)
			return null;
		for (int i = children.size() - 1; i >= 0; i--) {
			b_2 child = children.get(i);
			// Only the offset is undone; libGDX also undoes scale and rotation.
			b_2 found = child.hit(px - x, py - y);
			if (found != null)
				return found;
		}
		return super.hit(px, py);
	}
}
