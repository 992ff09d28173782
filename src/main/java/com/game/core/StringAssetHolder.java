/*
 * Concrete AssetHolder that adds nothing, so the abstract base can be instantiated.
 */
package com.game.core;

public class StringAssetHolder extends AssetHolder
{
	public StringAssetHolder (ManagedScreen game, String assetName)
	{
		super (game, assetName);
	}	
}
