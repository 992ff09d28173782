package com.badlogic.gdx.scenes.scene2d.actions;

/**
 * Stand-in: the engine's action factory under its real class name, the same class as a_2.
 */
public class Actions extends com.badlogic.gdx.e.a.a.a_2 {
}
