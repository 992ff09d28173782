package com.badlogic.gdx.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.MissingResourceException;
import java.util.Properties;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for the engine's text bundle: a(base, encoding) reads base.properties in that
 * encoding; get(key) is the text, and a missing key throws.
 */
public class l {
	private final Properties texts = new Properties();

	public static l a(FileHandle base, String encoding) {
		l bundle = new l();
		// Only base.properties is read, while the engine's bundle also looks for files named for
		// the locale.
		try (InputStream in = com.badlogic.gdx.h.e.b(base.path + ".properties").b()) {
			bundle.texts.load(new InputStreamReader(in, encoding));
		} catch (IOException e) {
			throw new RuntimeException("Couldn't read " + base.path, e);
		}
		return bundle;
	}

	public String get(String key) {
		String text = texts.getProperty(key);
		if (text == null)
			throw new MissingResourceException("Missing key " + key, l.class.getName(), key);
		return text;
	}
}
