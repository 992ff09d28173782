/*
 * Calls the game makes into host code: register itself, share text, request an ad.
 */
package com.ixnovan.elevensolitaire;

public interface PlatformServices {	
	public void setGame(SolitaireGame game);
	
	public void share(String title, String subject, String message);
	
	public void requestAd();
}
