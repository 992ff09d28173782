/*
 * Fits a fixed world size into the screen with the bh rule held in scaling, centers the fitted
 * area, and hands it to base class c, which pushes the rectangle and world size to the camera.
 */
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.math.ai;
import com.badlogic.gdx.utils.bh;

public class a_2
   extends c {
   private bh scaling;

   public a_2(bh scaling, float worldWidth, float worldHeight) {
      this(scaling, worldWidth, worldHeight, new m());
   }

   public a_2(bh scaling, float worldWidth, float worldHeight, com.badlogic.gdx.graphics.a_2 camera) {
      this.scaling = scaling;
      a(worldWidth, worldHeight);
      a(camera);
   }

   @Override
   public void a(int screenWidth, int screenHeight, boolean centerCamera) {
      // Scale the world size to the screen and center the resulting area
      ai fitted = scaling.a(b(), c(), screenWidth, screenHeight);
      int width = Math.round(fitted.d);
      int height = Math.round(fitted.e);
      // Offsets split the leftover space evenly, and integer division puts an odd extra pixel
      // after the area. For example, screen 801 and fitted 600 give x 100, leaving 101 on the far
      // side.
      a((screenWidth - width) / 2, (screenHeight - height) / 2, width, height);
      a(centerCamera);
   }
}
