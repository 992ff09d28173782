/*
 * Contract for objects that ListenerSwitch attaches to and detaches from a target.
 */
package com.game.listener;

public interface Listener 
{
	public void attach (Object target);
	public void detach (Object target);
}
