/*
 * Countdown that decrements a minutes/seconds pair as time passes and keeps a prebuilt display
 * string, which format returns. tickSecond has two paths. The normal path is skipped while
 * countdownPaused is set; it decrements each time the inherited Stopwatch counts a second. The
 * autoTick path runs regardless of countdownPaused and decrements every 0.2 s. Going below zero
 * sets finished and clamps both fields to zero.
 */
package com.game.timer;

import com.badlogic.gdx.utils.bq;

public class CountdownTimer extends Stopwatch
{
	public int startMinutes = 0;
	public int startSeconds = 0;
	public int seconds = 0;
	public int minutes = 0;
	public boolean finished = false;
	public boolean countdownPaused = false;
	public boolean autoTick = false;
	public int tickCount = 0;
	private bq displayBuilder = null;
	
	public CountdownTimer (int startMinutes, int startSeconds)
	{
		super ();
		
		this.tickCount = 0;
		this.startMinutes = startMinutes;
		this.minutes = startMinutes;
		this.startSeconds = startSeconds;
		this.seconds = startSeconds;
		this.finished = false;
		this.countdownPaused = false;
		this.autoTick = false;
		
		// Built here so format has a value before the first tick: "0" goes in before each part
		// under 10 and ":" between minutes and seconds.
		this.displayBuilder = new bq ();
		
		if (this.minutes < 10)
			this.displayBuilder.c("0");
		this.displayBuilder.b(this.minutes);
		this.displayBuilder.c(":");
		if (this.seconds < 10)
			this.displayBuilder.c("0");
		this.displayBuilder.b(this.seconds);
	}
	@Override
	public boolean tickSecond ()
	{
		boolean counted = false;
		
		if (this.countdownPaused == false)
		{
			//Run standard tick.
			counted = super.tickSecond();
			
			// Decrements once per counted stopwatch second, and then resets.
			if (this.totalSeconds > 0)
			{
				// Counts only normal-path decrements, not autoTick ones.
				this.tickCount++;
				
				// reset zeroes totalSeconds and restarts startTime, so the next decrement needs
				// another full second; without it, totalSeconds would stay above zero and every
				// later call would decrement.
				this.reset();
				
				this.seconds--;
				
				// Example: at 1:00, seconds becomes -1 with minutes 1, so the else branch gives
				// 0:59. At 0:00, seconds becomes -1 with minutes 0, so finished is set and both
				// clamp to 0. Later ticks repeat that clamp.
				if  (this.seconds < 0 && this.minutes <= 0)
				{
					this.finished = true;
					this.seconds = 0;
					this.minutes = 0;
				}
				else
				{
					if (this.seconds < 0)
					{
						this.minutes--;
						
						if (this.minutes < 0)
						{
							this.finished = true;
							this.minutes = 0;
							this.seconds = 0;
						}
						else
							this.seconds = 59;
					}
				}
			}
			
			// Rebuilt on every unpaused call, even when nothing was decremented.
			this.displayBuilder.a(0);			
			if (this.minutes < 10)
				this.displayBuilder.c("0");
			this.displayBuilder.b(this.minutes);
			this.displayBuilder.c(":");
			if (this.seconds < 10)
				this.displayBuilder.c("0");
			this.displayBuilder.b(this.seconds);
		}
		
		// Runs even while countdownPaused is set, so it can count down on its own.
		if (this.autoTick)
		{
			//Run standard tick.
			super.tickSecond();
			
			// lastDelta is nanoseconds since startTime, so 200000000 is 0.2 s; reset then restarts
			// the interval, giving at most about five decrements a second.
			if (this.lastDelta >= 200000000)
			{
				this.reset();
				
				this.seconds--;
				
				if  (this.seconds < 0 && this.minutes <= 0)
				{
					this.finished = true;
					this.seconds = 0;
					this.minutes = 0;
				}
				else
				{
					if (this.seconds < 0)
					{
						this.minutes--;
						
						if (this.minutes < 0)
						{
							this.finished = true;
							this.minutes = 0;
							this.seconds = 0;
						}
						else
							this.seconds = 59;
					}
				}
			}
			
			this.displayBuilder.a(0);			
			if (this.minutes < 10)
				this.displayBuilder.c("0");
			this.displayBuilder.b(this.minutes);
			this.displayBuilder.c(":");
			if (this.seconds < 10)
				this.displayBuilder.c("0");
			this.displayBuilder.b(this.seconds);
		}
		
		// Reports only the normal path's result, so it is false while countdownPaused is set, even
		// if autoTick decremented.
		return counted;		
	}
	@Override
	public String format ()
	{
		// Returns the countdown string instead of the parent's elapsed-time text.
		return this.displayBuilder.toString();
	}
}
