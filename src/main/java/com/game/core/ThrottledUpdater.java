package com.game.core;

/**
 * 
 * ThrottledUpdater controls the rate at which an asset may be updated, or ticked.
 * Default behavior is that every time update is called, the system clock is checked
 * and an update is either processed or not. 
 */
public class ThrottledUpdater
{
	/**
	 * Minimum time between updates in milliseconds, compared with the clock difference.
	 */
	private float interval = 0;
	private boolean throttled = true;
	private long lastTime = 0;
	public long lastValue = 0;
	public com.badlogic.gdx.b.c target = null;
	
	public ThrottledUpdater (com.badlogic.gdx.b.c target, float interval)
	{
		this.interval = interval;
		this.target = target;
		this.throttled = true; 
		this.lastTime = System.currentTimeMillis ();
	}
	public long update (float ticks)
	{
		// Returns -1 when the interval has not yet passed, e.g. 100 ms interval and 60 ms elapsed.
		this.lastValue = -1;
		
		if (this.throttled == true)
		{
			// Strictly greater: at exactly the interval nothing updates yet.
			if (System.currentTimeMillis() - this.lastTime > this.interval)
			{
				this.lastValue = this.target.a (ticks);
				
				this.lastTime = System.currentTimeMillis();
			}
		}
		else
			this.lastValue = this.target.a (ticks);
		
		return this.lastValue;		
	}
}
