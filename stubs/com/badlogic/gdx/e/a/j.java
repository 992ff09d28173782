package com.badlogic.gdx.e.a;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.utils.c.c;

/**
 * Stand-in for the engine's stage: b(actor) adds, a(delta) runs the actions, a() draws (no
 * renderer), c() disposes, h() is the viewport, i() and j() the world size. As the input
 * processor, a touch down and up on the same actor fires its click listeners, then its groups'.
 */
public class j implements InputProcessor {
	private final c viewport;
	private final Group root = new Group();
	private b_2 pressed;

	public j(c viewport, ah batch) {
		this.viewport = viewport;
		root.c(viewport.b(), viewport.c());
	}

	public void b(b_2 actor) {
		root.b(actor);
	}

	public void a(float delta) {
		root.act(delta);
	}

	public void a() {
	}

	/**
	 * Only removes the actors; libGDX dispose also clears the root's actions and listeners.
	 */
	public void c() {
		for (b_2 actor : new java.util.ArrayList<>(root.getChildren()))
			actor.remove();
	}

	public c h() {
		return viewport;
	}

	public float i() {
		return viewport.b();
	}

	public float j() {
		return viewport.c();
	}

	/** The actors on the stage, bottom first. */
	public java.util.List<b_2> getActors() {
		return root.getChildren();
	}

	/** The actor under a screen pixel (y down), or null. */
	public b_2 hit(int screenX, int screenY) {
		if (viewport.f() == 0 || viewport.g() == 0)
			return null;
		float worldX = (screenX - viewport.d()) * viewport.b() / viewport.f();
		float worldY = (viewport.g() + viewport.e() - screenY) * viewport.c() / viewport.g();
		b_2 found = root.hit(worldX, worldY);
		return found == root ? null : found;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// One pressed actor for all pointers; libGDX tracks touch focus per pointer.
		pressed = hit(screenX, screenY);
		return pressed != null;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		b_2 target = hit(screenX, screenY);
		boolean clicked = target != null && target == pressed;
		pressed = null;
		for (b_2 actor = clicked ? target : null; actor != null && actor != root; actor = actor.parent) {
			float localX = (screenX - viewport.d()) * viewport.b() / viewport.f();
			float localY = (viewport.g() + viewport.e() - screenY) * viewport.c() / viewport.g();
			for (b_2 holder = actor; holder != null; holder = holder.parent) {
				localX -= holder.x;
				localY -= holder.y;
			}
			actor.click(localX, localY);
		}
		return clicked;
	}
}
