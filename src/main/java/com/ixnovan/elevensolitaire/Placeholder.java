/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixnovan.elevensolitaire;

public class Placeholder {
}
