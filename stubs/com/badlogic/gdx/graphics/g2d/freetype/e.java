package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.a.AssetLoader;
import com.badlogic.gdx.a.a.FileHandleResolver;

/**
 * Stand-in for the engine's FreeType generator loader: loads a generator from the resolved file.
 */
public class e implements AssetLoader {
	private final FileHandleResolver resolver;

	public e(FileHandleResolver resolver) {
		this.resolver = resolver;
	}

	@Override
	public Object load(String path) {
		return new b(resolver.resolve(path));
	}
}
