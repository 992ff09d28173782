/*
 * Holds a world size, a screen rectangle and a camera, and pushes them to the camera in
 * a(boolean). Subclasses override a(int,int,boolean) to compute the rectangle first. a(ai) and the
 * Matrix4 overload reuse that rectangle, so they match the drawing only after it is set. The
 * camera must be assigned before a(boolean), a(ai) or the Matrix4 overload runs.
 */
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.e.a.c.l;
import com.badlogic.gdx.graphics.glutils.g;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.ah;
import com.badlogic.gdx.math.ai;
import com.badlogic.gdx.math.aj;

public abstract class c {
   private com.badlogic.gdx.graphics.a_2 camera;
   private float worldWidth;
   private float worldHeight;
   private int screenX;
   private int screenY;
   private int screenWidth;
   private int screenHeight;
   /**
    * Scratch value shared by every a(ai) call, so concurrent calls on one instance would overwrite
    * each other.
    */
   private final aj temp;

   public c() {
      temp = new aj();
   }

   public com.badlogic.gdx.graphics.a_2 a() {
      return camera;
   }

   /**
    * Mutates and returns its argument: d and e go into temp with a third component of 1, the
    * camera call rewrites temp, and temp's first two components are copied back.
    */
   public ai a(ai point) {
      temp.a(point.d, point.e, 1.0F);
      camera.a(temp, screenX, screenY, screenWidth, screenHeight);
      point.a(temp.a, temp.b);
      return point;
   }

   public void a(float worldWidth, float worldHeight) {
      this.worldWidth = worldWidth;
      this.worldHeight = worldHeight;
   }

   /**
    * Changes only the size; screenX and screenY keep their earlier values.
    */
   public void a(int screenWidth, int screenHeight) {
      this.screenWidth = screenWidth;
      this.screenHeight = screenHeight;
   }

   public void a(int screenX, int screenY, int screenWidth, int screenHeight) {
      this.screenX = screenX;
      this.screenY = screenY;
      this.screenWidth = screenWidth;
      this.screenHeight = screenHeight;
   }

   /**
    * Base version ignores the given size and reapplies the stored rectangle.
    */
   public void a(int width, int height, boolean centerCamera) {
      a(centerCamera);
   }

   public void a(com.badlogic.gdx.graphics.a_2 camera) {
      this.camera = camera;
   }

   public void a(Matrix4 transform, ah src, ah dst) {
      l.a(camera, screenX, screenY, screenWidth, screenHeight, transform, src, dst);
   }

   /**
    * World size is written to the camera before its a() call so that call sees the new values.
    * Centering sets camera.a to half the world, so 800 by 480 gives 400, 240.
    */
   public void a(boolean centerCamera) {
      g.b(screenX, screenY, screenWidth, screenHeight);
      camera.j = worldWidth;
      camera.k = worldHeight;
      if (centerCamera) {
         camera.a.a(worldWidth / 2.0F, worldHeight / 2.0F, 0.0F);
      }

      camera.a();
   }

   public float b() {
      return worldWidth;
   }

   public float c() {
      return worldHeight;
   }

   public int d() {
      return screenX;
   }

   public int e() {
      return screenY;
   }

   public int f() {
      return screenWidth;
   }

   public int g() {
      return screenHeight;
   }
}
