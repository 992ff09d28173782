package com.badlogic.gdx.graphics;

/**
 * Stand-in for the engine's orthographic camera.
 */
public class m extends a_2 {
}
