/*
 * Root of the application, owning what every screen shares: a random source, a batch, a texture
 * collection, a reusable text builder and the ListenerSwitch that swaps screens. create builds all
 * of these except textBuilder, which exists from construction. dispose detaches the current
 * listener, then releases and nulls the batch and textures.
 */
package com.game.core;

import com.game.listener.ListenerSwitch;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.utils.bq;

public class GameApp extends com.badlogic.gdx.g 
{
	/**
	 * Set by each GameScreen constructor to that screen's stage, and null until one is built.
	 */
	public j stage = null;
	public ah batch = null;
	public ag random = null;
	public com.badlogic.gdx.graphics.g2d.f textures = null;
	public bq textBuilder = new bq();
	public ListenerSwitch listenerSwitch = null;
	
	public GameApp ()
	{	
	}	
	@Override
	public void create() 
	{	
		this.random = new ag();
		this.batch = new ah ();
		this.textures = new com.badlogic.gdx.graphics.g2d.f ();
		this.listenerSwitch = new ListenerSwitch (this);
	}
	@Override
	public void dispose() 
	{
		// Runs before the batch is released, since a GameScreen disposes on detach the stage it
		// built with this batch.
		if (this.listenerSwitch != null && this.listenerSwitch.getListener() != null)
			this.listenerSwitch.getListener().detach (this);
		
		if (this.batch != null)
		{
			this.batch.c ();
			this.batch = null;
		}
		
		if (this.textures != null)
		{
			this.textures.c ();
			this.textures = null;
		}
	}
}
