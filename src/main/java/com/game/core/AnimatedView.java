/*
 * Wraps one library object built from the file named animName and an atlas, and forwards position,
 * reset, per-frame update and dispose calls to it. render hands that object the app's shared
 * GameApp.batch, so GameApp.create must have run before the first render.
 */
package com.game.core;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.ai;

public class AnimatedView 
{
	private com.badlogic.gdx.graphics.g2d.i animation = null;
	private GameApp game = null;
	private b_2 drawer = null;
	private boolean active = false;
	
	public AnimatedView (GameApp game, ai atlas, String animName)
	{
		this.game = game;
		this.active = false;
		this.animation = new com.badlogic.gdx.graphics.g2d.i();
		
		this.animation.a(com.badlogic.gdx.h.e.b (animName), atlas);
	}	
	public void render ()
	{
		animation.a (this.game.batch);
		
		if (this.active && this.drawer != null)
		{
			// When batch.j() returns false, the drawer call is bracketed by batch.a() and
			// batch.b(); when it returns true, the batch is used as it stands.
			if (this.game.batch.j() == true)
			{
				this.drawer.a (this.game.batch, 1.0F);
			}
			else
			{
				this.game.batch.a();
				this.drawer.a (this.game.batch, 1.0F);
				this.game.batch.b();						
			}
		}
	}
	public void setPosition (float x, float y)
	{
		this.animation.a(x, y);
	}
	public void reset ()
	{
		this.animation.a();
	}
	public void update ()
	{		
		this.animation.a (com.badlogic.gdx.h.b.e());
	}
	public void dispose ()
	{
		this.animation.c ();
	}
}
