package com.game.core;

/**
 * Unlike the atlas holders, finishLoading looks the asset up again every time it is called.
 */
public class AssetHandle
{
	private String assetName = null;
	private ManagedScreen game = null;
	public com.badlogic.gdx.b.a_2 music = null;
	
	public AssetHandle (ManagedScreen game, String assetName)
	{
		this.game = game;
		this.assetName = assetName;
	}
	public void load ()
	{
		if (this.game != null && this.game.assets != null)
			this.game.assets.c (this.assetName, com.badlogic.gdx.b.a_2.class);
	}	
	/**
	 * 
	 * May be called multiple times without ill-effect. 
	 */
	public void finishLoading ()
	{
		// Without a manager, the asset field keeps its earlier value.
		if (this.game != null && this.game.assets != null)
		{
			this.music = this.game.assets.a(this.assetName, com.badlogic.gdx.b.a_2.class);
		}
	}
}
