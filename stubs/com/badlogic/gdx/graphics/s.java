package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.h;

/**
 * Stand-in for the engine's texture: reads the PNG file's size (nothing is uploaded or drawn);
 * a(min, mag) sets the filters, c() disposes.
 */
public class s implements h {
	public final int width, height;
	public u minFilter = u.Nearest, magFilter = u.Nearest;

	public s(FileHandle file) {
		byte[] png = file.bytes();
		// JPEG and BMP files throw here; libGDX textures load them too.
		if (png.length < 24 || png[1] != 'P' || png[2] != 'N' || png[3] != 'G')
			throw new IllegalArgumentException("Not a PNG image: " + file.path);
		width = readInt(png, 16);
		height = readInt(png, 20);
	}

	private static int readInt(byte[] data, int at) {
		return ((data[at] & 0xff) << 24) | ((data[at + 1] & 0xff) << 16) | ((data[at + 2] & 0xff) << 8) | (data[at + 3] & 0xff);
	}

	public void a(u min, u mag) {
		minFilter = min;
		magFilter = mag;
	}

	public void c() {
	}

	@Override
	public void dispose() {
		c();
	}
}
