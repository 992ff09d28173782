package com.game.core;

/**
 * DelayedAssetHandle is a convenience class. 
 * It offers the ability to load an asset and use it through a ThrottledUpdater.
 */
public class DelayedAssetHandle
{
	private String assetName = null;
	private ManagedScreen game = null;
	private float delay = 0;
	public ThrottledUpdater throttle = null;
	
	public DelayedAssetHandle (ManagedScreen game, String assetName)
	{
		this.game = game;
		this.assetName = assetName;
	}
	/**
	 * 
	 * @param game
	 * @param assetName
	 * @param delay
	 * With a suggested delay in milliseconds
	 */
	public DelayedAssetHandle (ManagedScreen game, String assetName, float delay)
	{		
		this (game, assetName);
		
		this.delay = delay;
	}
	public void load ()
	{
		if (this.game != null && this.game.assets != null)
			this.game.assets.c (this.assetName, com.badlogic.gdx.b.c.class);
	}
	public void play ()
	{
		// Before finishLoading this does nothing; each call passes one tick.
		if (this.throttle != null)
			this.throttle.update (1);
	}
	/**
	 * 
	 * May be called multiple times without ill-effect. 
	 */
	public void finishLoading ()
	{
		// Assumes game and its asset manager are set and the asset is loaded; otherwise it throws.
		if (this.throttle == null)
			this.throttle = new ThrottledUpdater (game.assets.a(this.assetName, com.badlogic.gdx.b.c.class), this.delay);
	}
}
