package com.badlogic.gdx;

/**
 * Stand-in: the engine's services under their real class name, the same class as h.
 */
public class Gdx extends h {
}
