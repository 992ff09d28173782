package com.badlogic.gdx.graphics;

/**
 * Stand-in for the engine's colour: I J K L are red, green, blue and alpha; a(hex) reads
 * "rrggbb" or "rrggbbaa".
 */
public class b {
	public static final b b = new b(1, 1, 1, 1);
	public static final b c = new b(0, 0, 0, 1);
	public static final b e = new b(0.5f, 0.5f, 0.5f, 1);
	public static final b g = new b(1, 0.8f, 0, 1);
	public static final b t = new b(0, 0.6f, 0, 1);
	public static final b B = new b(0.2f, 0.4f, 0.9f, 1);

	public float I, J, K, L;

	public b(float red, float green, float blue, float alpha) {
		I = red;
		J = green;
		K = blue;
		L = alpha;
	}

	public static b a(String hex) {
		float alpha = hex.length() == 8 ? Integer.parseInt(hex.substring(6, 8), 16) / 255f : 1;
		return new b(Integer.parseInt(hex.substring(0, 2), 16) / 255f, Integer.parseInt(hex.substring(2, 4), 16) / 255f,
				Integer.parseInt(hex.substring(4, 6), 16) / 255f, alpha);
	}
}
