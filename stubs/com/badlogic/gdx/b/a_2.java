package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.h;

/**
 * Stand-in for the engine's streamed music, loaded from its file. There is no audio device: it
 * keeps its state (a() play, b() pause, d() stop, a(volume), a(looping)).
 */
public class a_2 implements h {
	public boolean playing = false, looping = false;
	public float volume = 1;

	public a_2(FileHandle file) {
		file.bytes();
	}

	public void a() {
		playing = true;
	}

	public void b() {
		playing = false;
	}

	public void d() {
		playing = false;
	}

	public void a(float volume) {
		this.volume = volume;
	}

	public void a(boolean looping) {
		this.looping = looping;
	}

	@Override
	public void dispose() {
		playing = false;
	}
}
