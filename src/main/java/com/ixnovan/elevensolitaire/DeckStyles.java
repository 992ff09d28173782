/*
 * Two parallel five-entry arrays: deckNames[i] and deckPackPaths[i] describe the same deck style.
 */
package com.ixnovan.elevensolitaire;

public class DeckStyles {
	public static final String[] deckNames = { "numeros", "normal", "romano", "animais", "pontos" };
	/**
	 * Paths to deck styles
	 */
	public static final String[] deckPackPaths = { "packs/baralho_numeros.pack", "packs/baralho_normal.pack", "packs/baralho_romano.pack", "packs/baralho_animais.pack", "packs/baralho_pontos.pack" };
}
