/*
 * Declares every asset the game uses and reads the language text table. Fonts come through
 * FontHolder and exist only off WebGL. Music and sounds go through handle objects bound to this
 * screen, each sound with its own float value. The table's TEXT_SIZE sets the button font size.
 */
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
    public StringAssetHolder cards = null;
    public StringAssetHolder ui = null;
    public FontHolder buttonFont = null, fontRobotoSmall = null, fontRobotoMedium = null, creditsFont = null, bigFont = null;
    public AssetHandle backgroundMusic = null;
    public DelayedAssetHandle placeSound = null, winSound = null, clickSound = null, dealSound = null, removeSound = null, loseSound = null;

    
    public GameAssets(SolitaireGame game) {
    	super(game);
		// The loader for the freetype b class is registered only off WebGL, matching the font
		// block below, which also runs only off WebGL.
		if (com.badlogic.gdx.h.a.c() != b_2.WebGL) {
			assets.a(com.badlogic.gdx.graphics.g2d.freetype.b.class, new e(new com.badlogic.gdx.a.a.a.a_2()));
		}
    	// Fallback used when the text file or its TEXT_SIZE entry cannot be read or parsed. For
    	// example, a missing key makes Integer.valueOf(null) throw, the message is logged, and 22
    	// stays.
    	int fontSize = 22;
    	try {
			texts = l.a(com.badlogic.gdx.h.e.b("lang/textos"), "Windows-1252");
	    	fontSize = Integer.valueOf(texts.get("TEXT_SIZE"));
    	} catch (Exception e) {
    		com.badlogic.gdx.h.a.a("Eleven Solitaire game", e.getMessage());
    	}
    	ui = new StringAssetHolder(this, "packs/main.pack");
    	backgroundMusic = new AssetHandle(this, "music/InnerJourney.ogg");
    	placeSound = new DelayedAssetHandle(this, "sounds/Woosh.ogg", 0.403f);
    	winSound = new DelayedAssetHandle(this, "sounds/save_load.ogg", 1.406f);
    	clickSound = new DelayedAssetHandle(this, "sounds/button_click.ogg", 0.235f);
    	dealSound = new DelayedAssetHandle(this, "sounds/tick.ogg", 0.157f);
    	removeSound = new DelayedAssetHandle(this, "sounds/fireball.ogg", 1.001f);
    	loseSound = new DelayedAssetHandle(this, "sounds/menu_wrong_1.ogg", 0.235f);
    	// On WebGL all five font fields stay null, so their users must handle null.
    	if (com.badlogic.gdx.h.a.c() != b_2.WebGL) {
    	buttonFont = new FontHolder(this, "fonts/futura.ttf", fontSize);
    	buttonFont.setBorderWidth(0);
    	fontRobotoSmall = new FontHolder(this, "fonts/Roboto-Bold.ttf", 22);
    	fontRobotoSmall.setBorderWidth(0);
    	creditsFont = new FontHolder(this, "fonts/futura.ttf", 18);
    	creditsFont.setBorderWidth(0);
    	fontRobotoMedium = new FontHolder(this, "fonts/Roboto-Bold.ttf", 48);
    	fontRobotoMedium.setBorderWidth(0);
    	// These two fonts receive fixed character strings through setCharacters, and buttonFont is
    	// the only font whose size follows the text table.
    	fontRobotoMedium.setCharacters(" 0123456789");
    	bigFont = new FontHolder(this, "fonts/Roboto-Bold.ttf", 58);
    	bigFont.setBorderWidth(0);
    	bigFont.setCharacters("0123456789:+ ");
    	}
    }
    
    @Override
    public void dispose() {
        super.dispose();
        com.badlogic.gdx.h.a.a("Eleven Solitaire game", "Disposing of all assets...");
    }
}
