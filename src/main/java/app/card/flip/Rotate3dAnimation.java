/*
 * Rotates a view about the vertical axis through a fixed pivot while moving the camera along z,
 * which gives a perspective flip. The Camera is created in initialize and used in every
 * applyTransformation call, so initialize must run before any frame.
 */
package app.card.flip;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import app.ui6.HashUtils;

public final class Rotate3dAnimation extends Animation {
   public Camera camera;
   public final float centerX;
   public final float centerY;
   public float density = 1.0F;
   public final float depth;
   public final float fromDegrees;
   public final boolean reverse;
   public final float toDegrees;

   public Rotate3dAnimation(Context context, float fromDegrees, float toDegrees, float centerX, float centerY, boolean reverse) {
      this.fromDegrees = fromDegrees;
      this.toDegrees = toDegrees;
      this.centerX = centerX;
      this.centerY = centerY;
      this.depth = 310.0F;
      this.reverse = reverse;
      this.density = context.getResources().getDisplayMetrics().density;
   }

   @Override
   public final void applyTransformation(float interpolatedTime, Transformation transformation) {
      float toDegrees = this.toDegrees;
      float fromDegrees = this.fromDegrees;
      float degrees = HashUtils.interpolate(toDegrees, fromDegrees, interpolatedTime, fromDegrees);
      Camera camera = this.camera;
      Matrix matrix = transformation.getMatrix();
      // Saving and restoring around the translation and rotation keeps them from piling up across
      // frames.
      camera.save();
      // Depth 310 shrinks to 0 over the run when reverse is false and grows from 0 to 310 when it
      // is true; at time 0.5 both give 155.
      if (this.reverse) {
         camera.translate(0.0F, 0.0F, this.depth * interpolatedTime);
      } else {
         camera.translate(0.0F, 0.0F, (1.0F - interpolatedTime) * this.depth);
      }

      camera.rotateY(degrees);
      camera.getMatrix(matrix);
      camera.restore();
      float[] values = new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F};
      matrix.getValues(values);
      // Index 6 is the x perspective term; dividing it by the display density keeps the
      // perspective the same on denser screens, so density 3 cuts it to a third.
      values[6] /= this.density;
      matrix.setValues(values);
      float centerX = this.centerX;
      float centerY = this.centerY;
      // Moving the pivot to the origin first and back afterwards makes the rotation turn about
      // (centerX, centerY) instead of the view's top-left corner.
      matrix.preTranslate(-centerX, -centerY);
      matrix.postTranslate(centerX, centerY);
   }

   @Override
   public final void initialize(int width, int height, int parentWidth, int parentHeight) {
      super.initialize(width, height, parentWidth, parentHeight);
      this.camera = new Camera();
   }
}
