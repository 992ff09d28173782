/*
 * Holds the catchBack and catchMenu flags and, on construction, passes catchBack to h.d.a and
 * catchMenu to h.d.b.
 */
package com.game.settings;

import com.badlogic.gdx.h;

public class AudioSettings
{
	public boolean catchBack = false;
	public boolean catchMenu = false;
	
	public AudioSettings (boolean catchBack, boolean catchMenu)
	{
		this.catchBack = catchBack;
		this.catchMenu = catchMenu;
		
		h.d.a(catchBack);
		h.d.b(catchMenu);
	}
}
