package com.badlogic.gdx.utils;

import java.util.Arrays;

/**
 * Stand-in for the engine's int array: a(v) adds, a(i, v) sets, b(i) gets, b is the size,
 * b() clears, c(v) finds, d(v) removes a value, e(i) removes an index.
 */
public class m {
	private int[] items = new int[16];
	public int b = 0;

	public void a(int value) {
		if (b == items.length)
			items = Arrays.copyOf(items, b * 2);
		items[b++] = value;
	}

	public void a(int index, int value) {
		check(index);
		items[index] = value;
	}

	public int b(int index) {
		check(index);
		return items[index];
	}

	public void b() {
		b = 0;
	}

	public int c(int value) {
		for (int i = 0; i < b; i++)
			if (items[i] == value)
				return i;
		return -1;
	}

	public boolean d(int value) {
		int index = c(value);
		if (index < 0)
			return false;
		e(index);
		return true;
	}

	public int e(int index) {
		check(index);
		int value = items[index];
		System.arraycopy(items, index + 1, items, index, b - index - 1);
		b--;
		return value;
	}

	private void check(int index) {
		if (index < 0 || index >= b)
			throw new IndexOutOfBoundsException("index " + index + ", size " + b);
	}
}
