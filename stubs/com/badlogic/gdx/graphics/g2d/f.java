package com.badlogic.gdx.graphics.g2d;

/**
 * Stand-in for an engine object that GameApp creates and nothing else uses.
 */
public class f {
}
