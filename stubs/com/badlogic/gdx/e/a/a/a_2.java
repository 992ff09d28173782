package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.Action;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.math.Interpolation;

/**
 * Stand-in for the engine's action factory, timed by the stage's act: a(x, y, t[, interp]) moves
 * to, b(x, y, t) moves by, c(x, y, t) scales by, a(alpha) sets alpha now, a(alpha, t) changes it
 * over t, b(t) fades out, c(t) fades in, d(t) waits, a(colour, t) changes the colour, a(actor)
 * removes that actor, a(action) repeats forever, a(action, action...) runs in sequence,
 * b(action...) runs in parallel.
 */
public class a_2 {
	/** An action over a duration: begin() on its first act, then update(progress 0..1). */
	private abstract static class Timed extends Action {
		private final float duration;
		private final Interpolation interpolation;
		private float time;
		private boolean began;

		Timed(float duration, Interpolation interpolation) {
			this.duration = duration;
			this.interpolation = interpolation;
		}

		@Override
		public boolean act(float delta) {
			if (!began) {
				began = true;
				begin();
			}
			time += delta;
			float progress = duration <= 0 ? 1 : Math.min(1, time / duration);
			update(interpolation == null ? progress : interpolation.apply(progress));
			return time >= duration;
		}

		@Override
		public void restart() {
			time = 0;
			began = false;
		}

		void begin() {
		}

		abstract void update(float progress);
	}

	/** A move to (x, y), or by (x, y) from where the actor stands when it begins. */
	private static final class Move extends Timed {
		private final float x, y;
		private final boolean by;
		private float startX, startY;

		Move(float x, float y, boolean by, float duration, Interpolation interpolation) {
			super(duration, interpolation);
			this.x = x;
			this.y = y;
			this.by = by;
		}

		@Override
		void begin() {
			startX = actor.i();
			startY = actor.j();
		}

		@Override
		void update(float progress) {
			// A move by sets the position from its start point on every update, so another action
			// moving the actor meanwhile is overwritten; the engine's move-by instead adds each
			// frame's share of the amount to wherever the actor is.
			actor.a(startX + (by ? x : x - startX) * progress, startY + (by ? y : y - startY) * progress);
		}
	}

	public static Action a(float x, float y, float duration, Interpolation interpolation) {
		return new Move(x, y, false, duration, interpolation);
	}

	public static Action a(float x, float y, float duration) {
		return a(x, y, duration, null);
	}

	public static Action b(float amountX, float amountY, float duration) {
		return new Move(amountX, amountY, true, duration, null);
	}

	public static Action c(final float amountX, final float amountY, float duration) {
		return new Timed(duration, null) {
			float startX, startY;

			@Override
			void begin() {
				startX = actor.scaleX;
				startY = actor.scaleY;
			}

			@Override
			void update(float progress) {
				// The scale is likewise set from the starting scale, where the engine's scale-by
				// adds each frame's share of the amount to the current scale.
				actor.scaleX = startX + amountX * progress;
				actor.scaleY = startY + amountY * progress;
			}
		};
	}

	public static Action a(final float alpha, float duration) {
		return new Timed(duration, null) {
			float start;

			@Override
			void begin() {
				start = actor.v().L;
			}

			@Override
			void update(float progress) {
				actor.v().L = start + (alpha - start) * progress;
			}
		};
	}

	public static Action a(float alpha) {
		return a(alpha, 0);
	}

	public static Action b(float duration) {
		return a(0, duration);
	}

	public static Action c(float duration) {
		return a(1, duration);
	}

	public static Action d(float duration) {
		return new Timed(duration, null) {
			@Override
			void update(float progress) {
			}
		};
	}

	public static Action a(final com.badlogic.gdx.graphics.b colour, float duration) {
		return new Timed(duration, null) {
			float red, green, blue, alpha;

			@Override
			void begin() {
				com.badlogic.gdx.graphics.b now = actor.v();
				red = now.I;
				green = now.J;
				blue = now.K;
				alpha = now.L;
			}

			@Override
			void update(float progress) {
				actor.b(red + (colour.I - red) * progress, green + (colour.J - green) * progress,
						blue + (colour.K - blue) * progress, alpha + (colour.L - alpha) * progress);
			}
		};
	}

	public static Action a(final b_2 removed) {
		return new Action() {
			@Override
			public boolean act(float delta) {
				removed.remove();
				return true;
			}
		};
	}

	public static Action a(final Action repeated) {
		return new Action() {
			@Override
			public void setActor(b_2 actor) {
				super.setActor(actor);
				repeated.setActor(actor);
			}

			@Override
			public boolean act(float delta) {
				if (repeated.act(delta))
					repeated.restart();
				return false;
			}
		};
	}

	public static Action a(Action first, Action... rest) {
		final Action[] steps = new Action[rest.length + 1];
		steps[0] = first;
		System.arraycopy(rest, 0, steps, 1, rest.length);
		return new Action() {
			int index = 0;

			@Override
			public void setActor(b_2 actor) {
				super.setActor(actor);
				for (Action step : steps)
					step.setActor(actor);
			}

			@Override
			public boolean act(float delta) {
				if (index < steps.length && steps[index].act(delta))
					index++;
				return index >= steps.length;
			}

			@Override
			public void restart() {
				index = 0;
				for (Action step : steps)
					step.restart();
			}
		};
	}

	public static Action b(final Action... parts) {
		return new Action() {
			final boolean[] done = new boolean[parts.length];

			@Override
			public void setActor(b_2 actor) {
				super.setActor(actor);
				for (Action part : parts)
					part.setActor(actor);
			}

			@Override
			public boolean act(float delta) {
				boolean all = true;
				for (int i = 0; i < parts.length; i++) {
					if (!done[i])
						done[i] = parts[i].act(delta);
					all &= done[i];
				}
				return all;
			}

			@Override
			public void restart() {
				for (int i = 0; i < parts.length; i++) {
					done[i] = false;
					parts[i].restart();
				}
			}
		};
	}
}
