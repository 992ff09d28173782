package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.a.a.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.h;

/**
 * Stand-in for the engine's internal file resolver: asset paths are packaged files.
 */
public class a_2 implements FileHandleResolver {
	@Override
	public FileHandle resolve(String path) {
		return h.e.b(path);
	}
}
