package com.ixnovan.elevensolitaire.assets;

import com.badlogic.gdx.b_2;
import com.badlogic.gdx.graphics.g2d.freetype.e;
import com.badlogic.gdx.utils.l;
import com.ixnovan.elevensolitaire.SolitaireGame;
import com.game.core.AssetHandle;
import com.game.core.DelayedAssetHandle;
import com.game.core.ManagedScreen;
import com.game.core.StringAssetHolder;

public class GameAssets extends ManagedScreen {
    public l texts = null;
    public StringAssetHolder mainMenuFont = null;
    public StringAssetHolder mainAtlas = null;
    public FontHolder fontText = null, fontRobotoSmall = null, fontRobotoMedium = null, fontFuturaSmall = null, fontRobotoLarge = null;
    public AssetHandle music = null;
    public DelayedAssetHandle wooshSound = null, saveLoadSound = null, buttonClickSound = null, tickSound = null, fireballSound = null, menuWrongSound = null;

    
    public GameAssets(SolitaireGame game) {
    	super(game);
		// The freetype loader is registered only off WebGL, matching the fonts below, which are
		// also skipped there.
		if (com.badlogic.gdx.h.a.c() != b_2.WebGL) {
			assets.a(com.badlogic.gdx.graphics.g2d.freetype.b.class, new e(new com.badlogic.gdx.a.a.a.a_2()));
		}
    	// 22 stays in effect when the text file cannot be read or TEXT_SIZE is not a number; the
    	// error is only logged.
    	int fontSize = 22;
    	try {
			// texts stays null if this read throws.
			texts = l.a(com.badlogic.gdx.h.e.b("lang/textos"), "Windows-1252");
	    	fontSize = Integer.valueOf(texts.a("TEXT_SIZE"));
    	} catch (Exception e) {
    		com.badlogic.gdx.h.a.a("Eleven Solitaire game", e.getMessage());
    	}
    	mainAtlas = new StringAssetHolder(this, "packs/main.pack");
    	music = new AssetHandle(this, "music/InnerJourney.ogg");
    	wooshSound = new DelayedAssetHandle(this, "sounds/Woosh.ogg", 0.403f);
    	saveLoadSound = new DelayedAssetHandle(this, "sounds/save_load.ogg", 1.406f);
    	buttonClickSound = new DelayedAssetHandle(this, "sounds/button_click.ogg", 0.235f);
    	tickSound = new DelayedAssetHandle(this, "sounds/tick.ogg", 0.157f);
    	fireballSound = new DelayedAssetHandle(this, "sounds/fireball.ogg", 1.001f);
    	menuWrongSound = new DelayedAssetHandle(this, "sounds/menu_wrong_1.ogg", 0.235f);
    	// On WebGL every FontHolder field stays null, so callers must check before use.
    	if (com.badlogic.gdx.h.a.c() != b_2.WebGL) {
    	fontText = new FontHolder(this, "fonts/futura.ttf", fontSize);
    	fontText.setBorderWidth(0);
    	fontRobotoSmall = new FontHolder(this, "fonts/Roboto-Bold.ttf", 22);
    	fontRobotoSmall.setBorderWidth(0);
    	fontFuturaSmall = new FontHolder(this, "fonts/futura.ttf", 18);
    	fontFuturaSmall.setBorderWidth(0);
    	fontRobotoMedium = new FontHolder(this, "fonts/Roboto-Bold.ttf", 48);
    	fontRobotoMedium.setBorderWidth(0);
    	// Limits this size to digits and space.
    	fontRobotoMedium.setCharacters(" 0123456789");
    	fontRobotoLarge = new FontHolder(this, "fonts/Roboto-Bold.ttf", 58);
    	fontRobotoLarge.setBorderWidth(0);
    	fontRobotoLarge.setCharacters("0123456789:+ ");
    	}
    }
    
    @Override
    public void dispose() {
        // Parent disposal runs before the log line.
        super.dispose();
        com.badlogic.gdx.h.a.a("Eleven Solitaire game", "Disposing of all assets...");
    }
}
