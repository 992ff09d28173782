package com.badlogic.gdx.a;

/**
 * Stand-in for the engine's asset loaders: makes the asset of one type from its path.
 */
public interface AssetLoader {
	Object load(String path);
}
