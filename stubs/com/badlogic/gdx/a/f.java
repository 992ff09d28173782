package com.badlogic.gdx.a;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.badlogic.gdx.graphics.g2d.ai;
import com.badlogic.gdx.utils.h;

/**
 * Stand-in for the engine's asset manager: c(path, type) queues, a() loads what is queued through
 * the files (true when all is loaded), a(path, type) gets a loaded asset and throws otherwise,
 * b(path, type) tells whether it is loaded, b(path) unloads, a(type, loader) sets a loader,
 * c() disposes everything. Atlases, sounds and music have loaders from the start.
 */
public class f {
	private final Map<Class<?>, AssetLoader> loaders = new HashMap<>();
	private final Map<String, Class<?>> queue = new LinkedHashMap<>();
	private final Map<String, Object> loaded = new HashMap<>();

	public f() {
		final com.badlogic.gdx.a.a.a.a_2 files = new com.badlogic.gdx.a.a.a.a_2();
		loaders.put(ai.class, path -> new ai(files.resolve(path)));
		loaders.put(com.badlogic.gdx.b.c.class, path -> new com.badlogic.gdx.b.c(files.resolve(path)));
		loaders.put(com.badlogic.gdx.b.a_2.class, path -> new com.badlogic.gdx.b.a_2(files.resolve(path)));
	}

	public void a(Class<?> type, AssetLoader loader) {
		loaders.put(type, loader);
	}

	public void c(String path, Class<?> type) {
		if (!loaded.containsKey(path))
			queue.put(path, type);
	}

	/**
	 * Unlike libGDX's AssetManager, which loads a little on each update call, this loads the whole
	 * queue at once.
	 */
	public boolean a() {
		for (Map.Entry<String, Class<?>> entry : queue.entrySet()) {
			AssetLoader loader = loaders.get(entry.getValue());
			if (loader == null)
				throw new IllegalStateException("No loader for " + entry.getValue().getName());
			loaded.put(entry.getKey(), loader.load(entry.getKey()));
		}
		queue.clear();
		return true;
	}

	public <T> T a(String path, Class<T> type) {
		Object asset = loaded.get(path);
		if (!type.isInstance(asset))
			throw new IllegalStateException("Asset not loaded: " + path);
		return type.cast(asset);
	}

	public boolean b(String path, Class<?> type) {
		return type.isInstance(loaded.get(path));
	}

	public void b(String path) {
		queue.remove(path);
		Object asset = loaded.remove(path);
		if (asset instanceof h)
			((h) asset).dispose();
	}

	public void c() {
		for (Object asset : loaded.values())
			if (asset instanceof h)
				((h) asset).dispose();
		loaded.clear();
		queue.clear();
	}
}
