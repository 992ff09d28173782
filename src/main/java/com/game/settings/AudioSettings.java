package com.game.settings;

import com.badlogic.gdx.h;

public class AudioSettings
{
	public boolean soundEnabled = false;
	public boolean musicEnabled = false;
	
	/**
	 * Pushes the flags to the input system at construction as well as storing them.
	 */
	public AudioSettings (boolean sounds, boolean music)
	{
		this.soundEnabled = sounds;
		this.musicEnabled = music;
		
		h.d.a(sounds);
		h.d.b(music);
	}
}
