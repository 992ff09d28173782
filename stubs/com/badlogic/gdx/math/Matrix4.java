package com.badlogic.gdx.math;

/**
 * Stand-in for the engine's 4x4 matrix, handed to the scissor calculation.
 */
public class Matrix4 {
}
