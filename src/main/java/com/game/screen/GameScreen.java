/*
 * Screen that advances its stage in fixed 1/60-second steps and draws it every frame, clearing to
 * the colour held in the clear fields. render adds each frame's delta to accumulator, caps it at
 * two steps and runs step while more than one step remains. step also ticks the stopwatch. The
 * constructor uses game.batch, so GameApp.create must run first. As a Listener, it makes itself
 * the app's screen on attach and disposes on detach.
 */
package com.game.screen;

import com.game.core.GameApp;
import com.game.listener.Listener;
import com.game.settings.AudioSettings;
import com.game.timer.Stopwatch;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.h;
import com.badlogic.gdx.u;

public class GameScreen extends u implements Listener
{
	public j stage = null;	
	public Stopwatch stopwatch = null;
	public GameApp game = null;
	/**
	 * Set only by requestPause, which render calls when settings.catchBack is on and h.d.b(4)
	 * returns true.
	 */
	protected boolean pauseRequested = false;
	public AudioSettings settings = null;
	protected float clearRed = 1;
	protected float clearGreen = 1;
	protected float clearBlue = 1;
	protected float clearAlpha = 1;
	protected float accumulator = 0;
	protected float fixedStep = 1 / 60f;
	protected float maxFrameTime = fixedStep * 2;
	
	public GameScreen (GameApp game, float width, float height)
	{		
		this.game = game;		
		this.stage = new j (new com.badlogic.gdx.utils.c.b(width, height), game.batch);		
		this.stopwatch = new Stopwatch ();
		game.stage = this.stage;
		// Both flags are true, so the pause check in render is active from the start.
		this.settings = new AudioSettings (true, true);
		this.pauseRequested = false;
		
		h.d.a(this.stage);
	}	
	@Override
	public void render(float delta)
	{
		//Throttle the game.
		accumulator += delta;		
		// Example: a delta of 0.05 on an empty accumulator is capped to 2/60, about 0.0333.
		// Because the loop uses a strict >, one step runs, 1/60 remains, which is not greater than
		// 1/60, and the remainder carries to the next frame.
		if (accumulator > maxFrameTime) 
			accumulator = maxFrameTime;
		// Each step advances the game by the fixed step.
		while (accumulator > fixedStep) 
		{
			step (fixedStep);			
			accumulator -= fixedStep;
		}
		//Clear the screen and draw the game stage.
		h.g.glClearColor(this.clearRed, this.clearGreen, this.clearBlue, this.clearAlpha);
		h.g.glClear(16384); // GL_COLOR_BUFFER_BIT

		this.stage.a();
		
		//Request a pause when key code 4 is pressed.
		if (this.settings.catchBack && h.d.b(4) == true)
			this.requestPause();
	}
	@Override
	public void resize(int width, int height)
	{
		this.stage.h().a(width, height);
	}
	public void step (float delta)
	{	
		// The stopwatch measures wall-clock nanoseconds, not the delta passed here, so it keeps
		// real time whatever the step size.
		this.stopwatch.tickSecond();
		this.stage.a(delta);		
	}	
	@Override
	public void dispose() 
	{		
		// Nulling stage makes any repeat call skip the release.
		if (this.stage != null)
		{
			this.stage.c();
			this.stage = null;
		}
	}
	public void requestPause()
	{
		this.pauseRequested = true;
	}
	/**
	 * Makes this screen the app's current one.
	 */
	@Override
	public void attach(Object target)
	{
		((GameApp) target).setScreen(this);
	}
	/**
	 * Leaves stage null, so a screen that has been switched away from holds no stage.
	 */
	@Override
	public void detach(Object target)
	{
		dispose();
	}
}
