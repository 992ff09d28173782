package com.badlogic.gdx.utils;

import java.util.Arrays;
import java.util.Random;

/**
 * Stand-in for the engine's growable array: a(x) adds, a(i) gets, b is the size, d() clears,
 * e() shuffles.
 */
public class a_2<T> {
	private static final Random random = new Random();
	private Object[] items;
	public int b = 0;

	public a_2() {
		this(16);
	}

	public a_2(int capacity) {
		items = new Object[Math.max(capacity, 1)];
	}

	public void a(T value) {
		if (b == items.length)
			items = Arrays.copyOf(items, b * 2);
		items[b++] = value;
	}

	@SuppressWarnings("unchecked")
	public T a(int index) {
		if (index < 0 || index >= b)
			throw new IndexOutOfBoundsException("index " + index + ", size " + b);
		return (T) items[index];
	}

	public void d() {
		Arrays.fill(items, 0, b, null);
		b = 0;
	}

	public void e() {
		for (int i = b - 1; i > 0; i--) {
			int j = random.nextInt(i + 1);
			Object swap = items[i];
			items[i] = items[j];
			items[j] = swap;
		}
	}
}
