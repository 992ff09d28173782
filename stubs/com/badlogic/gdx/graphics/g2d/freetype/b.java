package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for the engine's FreeType font generator, loaded from a TrueType file; a(parameter)
 * makes a bitmap font of that size and those characters.
 */
public class b {
	public b(FileHandle fontFile) {
		byte[] font = fontFile.bytes();
		boolean trueType = font.length > 4 && ((font[0] == 0 && font[1] == 1 && font[2] == 0 && font[3] == 0)
				|| new String(font, 0, 4, java.nio.charset.StandardCharsets.ISO_8859_1).equals("true"));
		// FreeType also loads CFF OpenType fonts; this throws.
		if (!trueType)
			throw new IllegalArgumentException("Not a TrueType font: " + fontFile.path);
	}

	public com.badlogic.gdx.graphics.g2d.b a(d parameter) {
		return new com.badlogic.gdx.graphics.g2d.b(parameter.a, parameter.o);
	}
}
