/*
 * Wraps a preferences object opened under appName, storing integers under any key plus sound and
 * music flags under "sound" and "music". save is a separate call from the setters.
 */
package com.game.io;

import com.badlogic.gdx.h;
import com.badlogic.gdx.s;

public class AudioPrefs 
{
	private s prefs = null;
	
	public AudioPrefs (String appName)
	{
		this.prefs = h.a.a(appName);	
	}
	public void putInt (String key, int value)
	{
		this.prefs.a(key, value);
	}
	public int getInt (String key, int defaultValue)
	{
		return this.prefs.b(key, defaultValue);
	}
	public void setSoundEnabled (boolean enable)
	{
		this.prefs.a("sound", enable);
	}
	public void setMusicEnabled (boolean enable)
	{
		this.prefs.a("music", enable);
	}
	public void save ()
	{
		this.prefs.a();
	}
	public boolean isSoundOn ()
	{
		// Reads as true when the key has never been stored; isMusicEnabled does the same for
		// "music".
		return this.prefs.b("sound", true);
	}
	public boolean isMusicEnabled ()
	{
		return this.prefs.b("music", true);
	}
}
