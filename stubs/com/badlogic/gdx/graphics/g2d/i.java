package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for the engine's particle effect: a(file, atlas) reads the effect file, a(x, y)
 * places it, a() starts it, a(delta) runs its clock, a(batch) draws (no renderer), c() disposes.
 */
public class i {
	public boolean started = false;
	public float x, y, time;

	public void a(FileHandle file, ai atlas) {
		file.bytes();
	}

	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void a() {
		started = true;
		time = 0;
	}

	public void a(float delta) {
		if (started)
			time += delta;
	}

	public void a(ah batch) {
	}

	public void c() {
		started = false;
	}
}
