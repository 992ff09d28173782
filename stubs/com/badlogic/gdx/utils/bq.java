package com.badlogic.gdx.utils;

/**
 * Stand-in for the engine's string builder: a(n) sets the length, a(float), b(int) and c(text)
 * append (null appends "null").
 */
public class bq implements CharSequence {
	private final StringBuilder text = new StringBuilder();

	public void a(int length) {
		text.setLength(length);
	}

	public bq a(float value) {
		text.append(value);
		return this;
	}

	public bq b(int value) {
		text.append(value);
		return this;
	}

	public bq c(String value) {
		text.append(value);
		return this;
	}

	@Override
	public int length() {
		return text.length();
	}

	@Override
	public char charAt(int index) {
		return text.charAt(index);
	}

	@Override
	public CharSequence subSequence(int start, int end) {
		return text.subSequence(start, end);
	}

	@Override
	public String toString() {
		return text.toString();
	}
}
