package com.badlogic.gdx.e.a.b;

/**
 * Stand-in for the engine's table cell: a(n) spans n columns, f() lets it grow sideways.
 */
public class Cell {
	public int columns = 1;
	public boolean grow = false;

	public Cell a(int columns) {
		this.columns = columns;
		return this;
	}

	public Cell f() {
		grow = true;
		return this;
	}
}
