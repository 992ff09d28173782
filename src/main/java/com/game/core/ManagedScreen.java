/*
 * Base for screens that each own one assets object, created on construction and released in
 * dispose, through which the holder and handle classes queue and fetch assets.
 */
package com.game.core;

public abstract class ManagedScreen implements com.badlogic.gdx.utils.h 
{
	public com.badlogic.gdx.a.f assets = null;
	protected GameApp game = null;
	
	public ManagedScreen (GameApp game)
	{
		this.game = game;
		
		this.assets = new com.badlogic.gdx.a.f();
	}
	@Override
	public void dispose() 
	{
		if (this.assets != null)
			this.assets.c();		
	}
}
