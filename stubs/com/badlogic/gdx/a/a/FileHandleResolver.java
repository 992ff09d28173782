package com.badlogic.gdx.a.a;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for the engine's file resolver: turns an asset path into a file.
 */
public interface FileHandleResolver {
	FileHandle resolve(String path);
}
