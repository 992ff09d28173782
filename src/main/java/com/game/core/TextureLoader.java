/*
 * Holds one texture read from a file, optionally split into a grid of tiles, and releases the
 * texture on dispose.
 */
package com.game.core;

import com.badlogic.gdx.graphics.g2d.ap;
import com.badlogic.gdx.graphics.s;
import com.badlogic.gdx.graphics.u;

public class TextureLoader
{
	private ap tiles = null;
	private s texture = null;
	
	public void dispose ()
	{
		if (texture != null)
			texture.c();
	}
	public TextureLoader ()
	{		
	}
	public void loadTexture (String fileName)
	{
		// A second load releases the texture it held before replacing it.
		if (this.texture != null)
			this.texture.c();
		this.texture = new s(com.badlogic.gdx.h.e.b(fileName));
		this.texture.a(u.Linear, u.Linear);
	}
	public void loadTiles (String fileName, int tileColumns, int tileRows)
	{
		this.loadTexture(fileName);
		
		this.texture.a(u.Linear, u.Linear);
		
		// The grid is built from the texture just loaded, using the given column and row counts;
		// getTiles returns null until loadTiles has run.
		this.tiles = new ap (this.texture, tileColumns, tileRows);
	}
	public ap getTiles ()
	{
		return this.tiles;
	}
}
