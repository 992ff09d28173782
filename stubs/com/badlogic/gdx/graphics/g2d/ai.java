package com.badlogic.gdx.graphics.g2d;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.s;
import com.badlogic.gdx.h;

/**
 * Stand-in for the engine's texture atlas, parsed from the .pack text: a page starts with its
 * image file (beside the pack), then "key: value" lines; each region is a name line followed by
 * indented "xy: x, y" and "size: w, h". a(name) is the region, or null.
 */
public class ai implements com.badlogic.gdx.utils.h {
	private final Map<String, ap> regions = new HashMap<>();
	private final List<s> pages = new ArrayList<>();

	public ai(FileHandle packFile) {
		String folder = packFile.path.contains("/") ? packFile.path.substring(0, packFile.path.lastIndexOf('/') + 1) : "";
		try (BufferedReader reader = new BufferedReader(
				new InputStreamReader(new ByteArrayInputStream(packFile.bytes()), StandardCharsets.UTF_8))) {
			s page = null;
			String name = null;
			int[] xy = null, size = null;
			for (String line; (line = reader.readLine()) != null;) {
				String trimmed = line.trim();
				if (trimmed.isEmpty()) {
					page = null;
				} else if (page == null) {
					page = new s(h.e.b(folder + trimmed));
					pages.add(page);
				} else if (!Character.isWhitespace(line.charAt(0)) && !trimmed.contains(":")) {
					name = trimmed;
					xy = size = null;
				} else if (name != null && trimmed.startsWith("xy:")) {
					xy = pair(trimmed);
				} else if (name != null && trimmed.startsWith("size:")) {
					size = pair(trimmed);
				}
				if (name != null && xy != null && size != null) {
					// Duplicate names keep the last region; libGDX findRegion returns the first.
					regions.put(name, new ap(page, name, xy[0], xy[1], size[0], size[1]));
					name = null;
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Couldn't read " + packFile.path, e);
		}
	}

	private static int[] pair(String line) {
		String[] values = line.substring(line.indexOf(':') + 1).split(",");
		return new int[] { Integer.parseInt(values[0].trim()), Integer.parseInt(values[1].trim()) };
	}

	public ap a(String name) {
		return regions.get(name);
	}

	@Override
	public void dispose() {
		for (s page : pages)
			page.c();
	}
}
