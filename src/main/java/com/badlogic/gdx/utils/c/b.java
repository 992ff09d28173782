/*
 * Variant of a_2 that always passes bh.stretch as the scaling rule.
 */
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.utils.bh;

public class b
   extends a_2 {
   public b(float worldWidth, float worldHeight) {
      super(bh.stretch, worldWidth, worldHeight);
   }
}
