package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.ap;

/**
 * Stand-in: the engine's image under its real class name, the same class as j.
 */
public class Image extends com.badlogic.gdx.e.a.b.j {
	public Image(ap region) {
		super(region);
	}
}
