package com.badlogic.gdx.e.a;

/**
 * Stand-in for the engine's action: act(delta) runs it on its actor and is true once it is done;
 * restart() lets it run again.
 */
public abstract class Action {
	protected b_2 actor;

	public void setActor(b_2 actor) {
		this.actor = actor;
	}

	public abstract boolean act(float delta);

	public void restart() {
	}
}
