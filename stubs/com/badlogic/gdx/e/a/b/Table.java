package com.badlogic.gdx.e.a.b;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.e.a.Group;
import com.badlogic.gdx.e.a.b_2;

/**
 * Stand-in for the engine's table: c(actor) adds a cell to the row, O() starts a new row;
 * layout(width, top) stacks the rows down from top, each centred.
 */
public class Table extends Group {
	private final List<List<b_2>> rows = new ArrayList<>();

	public Table() {
		rows.add(new ArrayList<b_2>());
	}

	public Cell c(b_2 actor) {
		b(actor);
		rows.get(rows.size() - 1).add(actor);
		// The cell is never kept, so layout ignores its span and grow, unlike libGDX.
		return new Cell();
	}

	public void O() {
		rows.add(new ArrayList<b_2>());
	}

	/** Places the rows in a width-wide area, the first row's top at top; gives their bottom. */
	public float layout(float width, float top) {
		float y = top;
		for (List<b_2> row : rows) {
			float rowWidth = 0, rowHeight = 0;
			for (b_2 actor : row) {
				rowWidth += actor.k();
				rowHeight = Math.max(rowHeight, actor.l());
			}
			float x = (width - rowWidth) / 2;
			y -= rowHeight;
			for (b_2 actor : row) {
				actor.a(x, y);
				x += actor.k();
			}
		}
		return y;
	}
}
