/*
 * Rotates a FlipLayout's view through 180 degrees around its center, about the X axis for a
 * vertical flip and the Y axis otherwise. Halfway through, it swaps which of the layout's two
 * child views is visible. initialize sets the pivot and the Camera that applyTransformation uses,
 * so it has to run first. The camera also pushes the view back along Z during the turn, and depth
 * scales down the perspective.
 */
package com.lorrara.android.common.views;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class FlipAnimation extends Animation {
    public Camera camera;
    public float pivotX;
    public float pivotY;
    public boolean swapped;
    public final FlipLayout layout;
    public final float depth;

    public FlipAnimation(FlipLayout flipLayout, float f) {
        this.layout = flipLayout;
        setFillAfter(true);
        this.depth = f;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        double d = (double) f;
        double d2 = Math.PI * d;
        // The angle is -180 times progress: at 0.25 it is -45 degrees, or +45 when
        // rotationReversed.
        float degrees = -((float) ((d2 * 180.0d) / Math.PI));
        boolean z = this.layout.rotationReversed;
        if (z) {
            degrees = -degrees;
        }
        if (f >= 0.5f) {
            // The second half shifts by 180 degrees so the incoming side faces the viewer: at
            // 0.75, -135 becomes 45 (reversed, 135 becomes -45), ending at 0.
            degrees = z ? degrees - 180.0f : degrees + 180.0f;
            // Swap the visible side once, halfway through the flip.
            if (!this.swapped) {
                FlipLayout flipLayout = this.layout;
                View firstView = flipLayout.firstView;
                if (firstView != null && flipLayout.secondView != null) {
                    if (flipLayout.showingFirst) {
                        firstView.setVisibility(View.VISIBLE);
                        flipLayout.secondView.setVisibility(View.GONE);
                    } else {
                        firstView.setVisibility(View.GONE);
                        flipLayout.secondView.setVisibility(View.VISIBLE);
                    }
                    flipLayout.showingFirst = !flipLayout.showingFirst;
                }
                this.swapped = true;
            }
        }
        Matrix matrix = transformation.getMatrix();
        this.camera.save();
        // sin(pi * progress) * 150 is 0 at both ends and 150 at the midpoint.
        this.camera.translate(0.0f, 0.0f, (float) (Math.sin(d2) * 150.0d));
        if (FlipLayout.FlipDirection.VERTICAL == this.layout.flipDirection) {
            this.camera.rotateX(degrees);
            this.camera.rotateY(0.0f);
        } else {
            this.camera.rotateX(0.0f);
            this.camera.rotateY(degrees);
        }
        this.camera.rotateZ(0.0f);
        this.camera.getMatrix(matrix);
        this.camera.restore();
        float[] fArr = new float[9];
        matrix.getValues(fArr);
        // Entries 6 and 7 are the matrix's perspective terms; dividing them by depth weakens the
        // foreshortening as depth grows.
        fArr[6] = fArr[6] / this.depth;
        fArr[7] = fArr[7] / this.depth;
        matrix.setValues(fArr);
        // Moving the pivot to the origin and back makes the rotation turn about the view's center.
        matrix.preTranslate(-this.pivotX, -this.pivotY);
        matrix.postTranslate(this.pivotX, this.pivotY);
    }

    @Override
    public final void initialize(int i, int i2, int i3, int i4) {
        super.initialize(i, i2, i3, i4);
        this.camera = new Camera();
        this.pivotX = ((float) i) / 2.0f;
        this.pivotY = ((float) i2) / 2.0f;
    }
}
