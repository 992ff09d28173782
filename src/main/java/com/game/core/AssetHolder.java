package com.game.core;

import com.badlogic.gdx.e.a.b.k;
import com.badlogic.gdx.e.a.c.n;
import com.badlogic.gdx.e.a.l;
import com.badlogic.gdx.graphics.g2d.ai;

/**
 * Holds one atlas asset for a screen; finishLoading must run after load has finished before
 * creating buttons.
 */
public abstract class AssetHolder
{
	public ai atlas = null;
	
	protected ManagedScreen game = null;
	private String assetName = null;
	
	public AssetHolder (ManagedScreen game, String assetName)
	{
		this.game = game;
		this.assetName = assetName;
	}
	/**
	 * Throws if finishLoading has not set the asset yet.
	 */
	public k createButton (String buttonUpImage, String buttonDownImage)
	{
		n up = new n (this.atlas.a(buttonUpImage));
		n down = new n (this.atlas.a(buttonDownImage));
		
		k b = new k (up, down);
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
	public k createToggleButton (String buttonUpImage, String buttonDownImage)
	{
		n up = new n (this.atlas.a(buttonUpImage));
		n down = new n (this.atlas.a(buttonDownImage));
		
		k b = new k (up, down, down);
		b.e(false);
		b.a(l.enabled);
		
		return b;
	}
	/**
	 * 
	 * May be called even if the button hasn't been acquired. 
	 */
	public void dispose ()
	{
		// Clears the reference only when the manager still has the asset loaded, so a later
		// finishLoading fetches it again.
		if (this.game != null && this.game.assets != null && this.atlas != null)
		{
			if (this.game.assets.b (this.assetName, ai.class))
			{
				this.game.assets.b (this.assetName);
				
				this.atlas = null;
			}
		}			
	}
	/**
	 * 
	 * May be called multiple times without ill-effect. 
	 */
	public void finishLoading ()
	{
		if (this.game != null && this.game.assets != null)
		{
			// Skips the lookup when the asset is already held, which keeps repeated calls
			// harmless.
			if (this.atlas == null)
				this.atlas = this.game.assets.a(this.assetName, ai.class);
		}
	}
}
