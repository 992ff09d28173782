/*
 * Wraps one font file. load passes the path to assets.assets.c, then finishLoading fetches the
 * file and builds the font once from the collected parameter settings. The setters change only
 * parameter, so they take effect only when called before finishLoading.
 */
package com.ixnovan.elevensolitaire.assets;

import com.badlogic.gdx.graphics.g2d.freetype.d;
import com.badlogic.gdx.graphics.u;
import com.game.core.ManagedScreen;

public class FontHolder {
	
	public com.badlogic.gdx.graphics.g2d.b font = null;
	
	private int size = 32;
	private String path = null;
	private ManagedScreen assets = null;
	d parameter = null;
	
	public FontHolder(ManagedScreen assets, String path, int size) {
		this.assets = assets;
		this.path = path;
		this.size = size;
		parameter = new d();
		parameter.v = false;
		parameter.a = size;
		parameter.s = true;
		parameter.f = 0f;
		parameter.h = true;
		parameter.g = com.badlogic.gdx.graphics.b.b;
		parameter.c = com.badlogic.gdx.graphics.b.a("eeeeff");
		parameter.t = u.Nearest;
		parameter.u_2 = u.MipMapNearestLinear;
	}
	
	public void load() {
		// Skipped once a font exists or when no screen or manager is present, so repeated calls do
		// not ask again.
		if (font == null && assets != null && assets.assets != null) {
			assets.assets.c(path, com.badlogic.gdx.graphics.g2d.freetype.b.class);
		}
	}
	
	public void setBorderWidth(float width) {
		parameter.f = width;
	}
	
	public void setCharacters(String chars) {
		parameter.o = chars;
	}
	
	public void finishLoading() {
		// font stays null if the holder has no screen or manager.
		if (assets != null && assets.assets != null && font == null) {
			font = assets.assets.a(path, com.badlogic.gdx.graphics.g2d.freetype.b.class).a(parameter);
		}
	}
}
