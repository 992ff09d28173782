package com.badlogic.gdx.files;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the engine's file handle: b() opens the file; a missing file throws.
 */
public abstract class FileHandle {
	public final String path;

	protected FileHandle(String path) {
		this.path = path;
	}

	public abstract InputStream b();

	/** The whole file. */
	public byte[] bytes() {
		try (InputStream in = b()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
			return out.toByteArray();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't read " + path, e);
		}
	}
}
