/*
 * Drives render() from a Handler on the main looper about every 16 ms while resumed, unlike the
 * engine's backend, which renders on its GL view's own thread; here touches, lifecycle calls and
 * frames all share the main thread.
 */
package com.badlogic.gdx.backends.android;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.GL20;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.b_2;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.h;
import com.badlogic.gdx.s;

/**
 * Stand-in for the engine's Android backend, the host's part: a(listener, config) backs the
 * engine's statics with Android (packaged assets as files, SharedPreferences as preferences, a
 * VIEW intent to open an address, finish() to exit, the log), shows a plain view whose size is the
 * graphics size and whose touches go to the input processor, then creates the listener, sizes it
 * and renders it once a frame on the main looper. Pause, resume and destroy are passed on.
 * Nothing is drawn.
 */
public class AndroidApplication extends Activity {
	private static final int FRAME_MILLIS = 16;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Set<Integer> keysDown = new HashSet<>();
	private ApplicationListener listener;
	private View view;
	private InputProcessor processor;
	private boolean catchBack = false, running = false;
	private long lastFrame;
	private float delta;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			delta = (now - lastFrame) / 1000f;
			lastFrame = now;
			listener.render();
			if (running)
				handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public void a(ApplicationListener listener, d config) {
		this.listener = listener;
		view = new View(this) {
			@Override
			protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
				AndroidApplication.this.listener.resize(width, height);
			}

			@Override
			public boolean onTouchEvent(MotionEvent event) {
				if (processor == null)
					return true;
				if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
					processor.touchDown((int) event.getX(), (int) event.getY(), 0, 0);
				else if (event.getActionMasked() == MotionEvent.ACTION_UP)
					processor.touchUp((int) event.getX(), (int) event.getY(), 0, 0);
				return true;
			}
		};
		setContentView(view);
		AndroidApp app = new AndroidApp();
		AndroidDevice device = new AndroidDevice();
		h.a = app;
		h.e = app;
		h.b = device;
		h.d = device;
		h.f = device;
		h.g = device;
		listener.create();
		// The view is not laid out yet, so this first resize gets 0 by 0 and onSizeChanged brings
		// the real size later; the engine's backend sizes the listener with the surface's actual
		// size.
		listener.resize(view.getWidth(), view.getHeight());
		startFrames();
	}

	private void startFrames() {
		handler.removeCallbacks(frame);
		running = true;
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, FRAME_MILLIS);
	}

	private void stopFrames() {
		running = false;
		handler.removeCallbacks(frame);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (listener != null) {
			stopFrames();
			listener.pause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (listener != null) {
			// Runs on the first resume too, just after a() created the listener, whereas the
			// engine's backend skips resume() on that first one and calls it only after a pause.
			listener.resume();
			startFrames();
		}
	}

	@Override
	protected void onDestroy() {
		if (listener != null) {
			stopFrames();
			listener.dispose();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		keysDown.add(keyCode);
		return (keyCode == KeyEvent.KEYCODE_BACK && catchBack) || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		keysDown.remove(keyCode);
		return (keyCode == KeyEvent.KEYCODE_BACK && catchBack) || super.onKeyUp(keyCode, event);
	}

	/** The engine's application and files on Android. */
	private class AndroidApp implements Application, Files {
		@Override
		public s a(String name) {
			return new Preferences(getSharedPreferences(name, MODE_PRIVATE));
		}

		@Override
		public void a(String tag, String message) {
			Log.i(tag, String.valueOf(message));
		}

		@Override
		public Graphics b() {
			return h.b;
		}

		@Override
		public b_2 c() {
			return b_2.Android;
		}

		@Override
		public void d() {
			finish();
		}

		@Override
		public FileHandle b(final String path) {
			return new FileHandle(path) {
				@Override
				public InputStream b() {
					try {
						return getAssets().open(path);
					} catch (IOException e) {
						throw new RuntimeException("File not found: " + path + " (Internal)", e);
					}
				}
			};
		}

	}

	/** The engine's graphics, input, net and GL on Android. */
	private class AndroidDevice implements Graphics, Input, Net, GL20 {
		@Override
		public int a() {
			return view.getWidth();
		}

		@Override
		public int b() {
			return view.getHeight();
		}

		@Override
		public float e() {
			return delta;
		}

		@Override
		public void a(InputProcessor inputProcessor) {
			processor = inputProcessor;
		}

		@Override
		public void a(boolean catchBackKey) {
			catchBack = catchBackKey;
		}

		/**
		 * The flag is ignored here, so the menu key is never caught, unlike the engine's Android
		 * input, which swallows it once this is set.
		 */
		@Override
		public void b(boolean catchMenuKey) {
		}

		@Override
		public boolean b(int key) {
			return keysDown.contains(key);
		}

		@Override
		public void a(String url) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}

		@Override
		public void glClearColor(float red, float green, float blue, float alpha) {
		}

		@Override
		public void glClear(int mask) {
		}
	}

	/** Preferences kept in SharedPreferences; puts are held until a() flushes them. */
	private static class Preferences implements s {
		private final SharedPreferences.Editor pending;
		private final java.util.Map<String, Object> values = new java.util.HashMap<>();

		Preferences(SharedPreferences stored) {
			this.pending = stored.edit();
			values.putAll(stored.getAll());
		}

		@Override
		public void a(String key, int value) {
			values.put(key, value);
			pending.putInt(key, value);
		}

		@Override
		public int b(String key, int defaultValue) {
			Object value = values.get(key);
			return value instanceof Integer ? (Integer) value : defaultValue;
		}

		@Override
		public void a(String key, boolean value) {
			values.put(key, value);
			pending.putBoolean(key, value);
		}

		@Override
		public boolean b(String key, boolean defaultValue) {
			Object value = values.get(key);
			return value instanceof Boolean ? (Boolean) value : defaultValue;
		}

		@Override
		public void a() {
			pending.commit();
		}
	}
}
