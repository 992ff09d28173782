package com.game.listener;

public class ListenerSwitch
{
	private Listener listener;
	private Listener pendingListener;
	private Listener previousListener; //Will remain the same until changed.
	private Object target;
	
	public ListenerSwitch (Object target) 
	{
		this (target, null, null);	
	}
	/**
	 * The initial listener is stored without being attached, and no previous listener is kept.
	 */
	public ListenerSwitch (Object target, Listener listener, Listener pendingListener) 
	{
		this.target = target;
		
		resetListener (listener);
		
		setPendingListener (pendingListener);
	}
	public Listener getListener ()
	{
		return listener;
	}	
	/**
	 * Detaches the current listener before attaching the new one; a null argument throws on
	 * attach.
	 */
	public void setScreen (Listener listener)
	{		
		//Keep a reference to the old listener. 
		previousListener = this.listener;
		
		//Tell the old listener it's been removed explicitly. 
		if (previousListener != null)
			previousListener.detach (target);
		
		//Replace it. 
		this.listener = listener;
		
		//Tell the listener its been added. 
		this.listener.attach (target);
	}
	/**
	 * Swaps the listener silently, with no detach or attach calls, and forgets the previous one.
	 */
	public void resetListener (Listener listener)
	{
		previousListener = null;
		
		this.listener = listener;
	}
	public void setPendingListener (Listener listener)
	{
		pendingListener = listener;
	}
}
