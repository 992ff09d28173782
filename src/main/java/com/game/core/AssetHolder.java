package com.game.core;

import com.badlogic.gdx.e.a.b.k;
import com.badlogic.gdx.e.a.c.n;
import com.badlogic.gdx.e.a.l;
import com.badlogic.gdx.graphics.g2d.ai;

/**
 * Holds one atlas asset for a screen; acquire must run after load has finished before creating
 * buttons.
 */
public abstract class AssetHolder
{
	public ai asset = null;
	
	protected ManagedScreen game = null;
	private String assetName = null;
	
	public AssetHolder (ManagedScreen game, String assetName)
	{
		this.game = game;
		this.assetName = assetName;
	}
	/**
	 * Throws if acquire has not set the asset yet.
	 */
	public k createButton (String buttonUpImage, String buttonDownImage)
	{
		n up = new n (this.asset.a(buttonUpImage));
		n down = new n (this.asset.a(buttonDownImage));
		
		k b = new k (up, down);; 
		b.e(false);
		b.a(l.enabled);
		
		return b;
	}
	/**
	 * 
	 * May be called even if a button has been relinquished. 
	 */
	public void load ()
	{
		// Only queues the asset; it is not usable until the manager finishes loading.
		if (this.game != null && this.game.assets != null)
			this.game.assets.c (this.assetName, ai.class);
	}
	/**
	 * The down image doubles as the checked image, so a checked button looks pressed.
	 */
	public k createCheckedButton (String buttonUpImage, String buttonDownImage)
	{
		n up = new n (this.asset.a(buttonUpImage));
		n down = new n (this.asset.a(buttonDownImage));
		
		k b = new k (up, down, down);
		b.e(false);
		b.a(l.enabled);
		
		return b;
	}
	/**
	 * 
	 * May be called even if the button hasn't been acquired. 
	 */
	public void release ()
	{
		// Clears the reference only when the manager still has the asset loaded, so a later
		// acquire fetches it again.
		if (this.game != null && this.game.assets != null && this.asset != null)
		{
			if (this.game.assets.b (this.assetName, ai.class))
			{
				this.game.assets.b (this.assetName);
				
				this.asset = null;
			}
		}			
	}
	/**
	 * 
	 * May be called multiple times without ill-effect. 
	 */
	public void acquire ()
	{
		if (this.game != null && this.game.assets != null)
		{
			// Skips the lookup when the asset is already held, which keeps repeated calls
			// harmless.
			if (this.asset == null)
				this.asset = this.game.assets.a(this.assetName, ai.class);
		}
	}
}
