/*
 * Builds a selection effect from eight same-sized copies of one atlas image, sized 20 by 20 when
 * CardActor creates it. flyTo gives the four straight pieces chains of a rectangle's corner
 * points, and spreadOut gives all eight pieces points spread outward from one center. Both methods
 * call clearActions() first and then reset and reposition every piece before queuing new actions.
 * The pieces join game.stage only in addToStage().
 */
package com.ixnovan.elevensolitaire.board;

import com.badlogic.gdx.e.a.a.a_2;
import com.badlogic.gdx.e.a.b.j;
import com.badlogic.gdx.e.a.c.n;
import com.ixnovan.elevensolitaire.SolitaireGame;

public class CardHighlight {
	private SolitaireGame game = null;
	private j right = null;
	private j left = null;
	private j up = null;
	private j down = null;
	private j downRight = null;
	private j upRight = null;
	private j upLeft = null;
	private j downLeft = null;

	/**
	 * All eight pieces share one sprite object and get the same size, which is why getWidth() and
	 * getHeight() can read the right piece alone.
	 */
	public CardHighlight(SolitaireGame game, float width, float height) {
		this.game = game;
		n sprite = new n(game.assets.ui.atlas.a("amarelo"));
		right = new j(sprite);
		right.c(width, height);
		right.a(false);
		left = new j(sprite);
		left.c(width, height);
		left.a(false);
		up = new j(sprite);
		up.c(width, height);
		up.a(false);
		down = new j(sprite);
		down.c(width, height);
		down.a(false);

		downRight = new j(sprite);
		downRight.c(width, height);
		downRight.a(false);

		upRight = new j(sprite);
		upRight.c(width, height);
		upRight.a(false);

		upLeft = new j(sprite);
		upLeft.c(width, height);
		upLeft.a(false);

		downLeft = new j(sprite);
		downLeft.c(width, height);
		downLeft.a(false);
	}

	public void addToStage() {
		game.stage.b(right);
		game.stage.b(left);
		game.stage.b(up);
		game.stage.b(down);

		game.stage.b(downRight);
		game.stage.b(upRight);
		game.stage.b(upLeft);
		game.stage.b(downLeft);
	}

	/**
	 * Straight pieces get a point 50 away on one axis and diagonal pieces 60 away on both axes,
	 * each followed by a second action with 0.0f; e.g. spreadOut(100, 200) gives right (150, 200)
	 * and upLeft (40, 260).
	 */
	public void spreadOut(float posX, float posY) {
		clearActions();

		right.a(true);
		left.a(true);
		up.a(true);
		down.a(true);

		downRight.a(true);
		upRight.a(true);
		upLeft.a(true);
		downLeft.a(true);

		right.b();
		left.b();
		up.b();
		down.b();

		downRight.b();
		upRight.b();
		upLeft.b();
		downLeft.b();

		right.a(posX, posY);
		left.a(posX, posY);
		up.a(posX, posY);
		down.a(posX, posY);

		downRight.a(posX, posY);
		upRight.a(posX, posY);
		upLeft.a(posX, posY);
		downLeft.a(posX, posY);

		right.a(a_2.a(posX + 50, posY, 0.4f));
		right.a(a_2.a(0.0f, 0.4f));
		left.a(a_2.a(posX - 50, posY, 0.4f));
		left.a(a_2.a(0.0f, 0.4f));
		up.a(a_2.a(posX, posY + 50, 0.4f));
		up.a(a_2.a(0.0f, 0.4f));
		down.a(a_2.a(posX, posY - 50, 0.4f));
		down.a(a_2.a(0.0f, 0.4f));

		downRight.a(a_2.a(posX + 60, posY - 60, 0.4f));
		downRight.a(a_2.a(0.0f, 0.4f));
		upRight.a(a_2.a(posX + 60, posY + 60, 0.4f));
		upRight.a(a_2.a(0.0f, 0.4f));
		upLeft.a(a_2.a(posX - 60, posY + 60, 0.4f));
		upLeft.a(a_2.a(0.0f, 0.4f));
		downLeft.a(a_2.a(posX - 60, posY - 60, 0.4f));
		downLeft.a(a_2.a(0.0f, 0.4f));

	}

	/**
	 * The rectangle has (posX, posY) at one corner and (posX + width, posY - height) at the
	 * opposite one. right and left start at the first corner and go round in opposite directions,
	 * up and down start at the opposite corner and do the same, and each chain ends where it
	 * began.
	 */
	public void flyTo(float posX, float posY, float width, float height) {
		clearActions();

		right.a(true);
		left.a(true);
		up.a(true);
		down.a(true);

		// The diagonal pieces take no part in this path and get false, the same flag hide() sets.
		downRight.a(false);
		upRight.a(false);
		upLeft.a(false);
		downLeft.a(false);

		right.b();
		left.b();
		up.b();
		down.b();

		downRight.b();
		upRight.b();
		upLeft.b();
		downLeft.b();

		right.a(posX, posY);
		left.a(posX, posY);
		up.a(posX + width, posY - height);
		down.a(posX + width, posY - height);

		right.a(a_2.a(a_2.a(a_2.a(posX + width, posY, 0.5f),
				a_2.a(posX + width, posY - height, 0.5f),
				a_2.a(posX, posY - height, 0.5f),
				a_2.a(posX, posY, 0.5f))));
		left.a(a_2.a(a_2.a(a_2.a(posX, posY - height, 0.5f),
				a_2.a(posX + width, posY - height, 0.5f),
				a_2.a(posX + width, posY, 0.5f),
				a_2.a(posX, posY, 0.5f))));
		up.a(a_2.a(a_2.a(a_2.a(posX + width, posY, 0.5f),
				a_2.a(posX, posY, 0.5f),
				a_2.a(posX, posY - height, 0.5f),
				a_2.a(posX + width, posY - height, 0.5f))));
		down.a(a_2.a(a_2.a(a_2.a(posX, posY - height, 0.5f),
				a_2.a(posX, posY, 0.5f),
				a_2.a(posX + width, posY, 0.5f),
				a_2.a(posX + width, posY - height, 0.5f))));
	}

	public void clearActions() {
		right.w();
		left.w();
		up.w();
		down.w();

		downRight.w();
		upRight.w();
		upLeft.w();
		downLeft.w();
	}

	public float getWidth() {
		return right.k();
	}

	public float getHeight() {
		return right.l();
	}

	/**
	 * Checks only the right piece; CardListener uses it to decide whether to call hide() when a
	 * card is deselected.
	 */
	public boolean hasActions() {
		return right.h();
	}

	public void hide() {
		right.a(false);
		left.a(false);
		up.a(false);
		down.a(false);

		downRight.a(false);
		upRight.a(false);
		upLeft.a(false);
		downLeft.a(false);
	}

}
