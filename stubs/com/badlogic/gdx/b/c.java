package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.h;

/**
 * Stand-in for the engine's sound, loaded from its file. There is no audio device: a(volume)
 * counts the play and returns its id.
 */
public class c implements h {
	public int plays = 0;

	public c(FileHandle file) {
		file.bytes();
	}

	public long a(float volume) {
		return ++plays;
	}

	@Override
	public void dispose() {
	}
}
