/*
 * Counts elapsed wall-clock seconds with System.nanoTime. Each tickSecond call measures the time
 * since startTime; once a full 1000000000 ns has passed, it adds one to totalSeconds and restarts
 * the interval. Callers must call it often. format shows totalSeconds as minutes and seconds
 * within the hour.
 */
package com.game.timer;

import com.badlogic.gdx.utils.bq;

public class Stopwatch 
{
	public float startTime = System.nanoTime();
	public double totalSeconds = 0;
	public float lastDelta = 0;
	public boolean paused = false;
	private bq builder = new bq ();
	
	public Stopwatch()
	{
		this.reset ();
	}
	public boolean tickSecond ()
	{
		// While paused, neither lastDelta nor startTime moves, so the paused span counts toward
		// the next second once unpaused.
		if (this.paused == false)
		{
			this.lastDelta = System.nanoTime() - this.startTime;
			
			if (this.lastDelta >= 1000000000)
			{
				this.totalSeconds+=1;
				
				// Restarting from now drops the excess: a call made 1.3 s after the start counts
				// one second and loses 0.3 s, and no call counts more than one second.
				this.startTime = System.nanoTime();
				
				return true;
			}
		}
		
		return false;
	}
	public String format ()
	{
		// Example: 3725 total seconds gives seconds 5 and minutes (62.08 % 60) cast to 2, and
		// whole hours are dropped.
		int seconds = (int) (this.totalSeconds % 60);
		int minutes = (int) ((this.totalSeconds / 60) % 60);			
		
		this.builder.a(0);
		
		if (minutes < 10)
			this.builder.c("0");
		this.builder.b(minutes);
		this.builder.c(":");
		if (seconds < 10)
			this.builder.c("0");
		this.builder.b(seconds);
		
		return this.builder.toString();
	}
	public void reset()
	{
		this.totalSeconds = 0;
		this.lastDelta = 0;
		this.startTime = System.nanoTime();
	}
}
