package com.badlogic.gdx.e.a;

/**
 * Stand-in for the engine's input event: e() is the actor whose listener gets it.
 */
public class f {
	private final b_2 listenerActor;

	public f(b_2 listenerActor) {
		this.listenerActor = listenerActor;
	}

	public b_2 e() {
		return listenerActor;
	}
}
