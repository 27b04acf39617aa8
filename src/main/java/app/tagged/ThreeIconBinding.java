/*
 * Holds a FrameLayout root and three ImageViews, all set once by the constructor. The caller
 * passes in a variant number and it is stored, but getRoot returns rootView on every branch, so
 * the number does not change what the binding returns.
 */
package app.tagged;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ThreeIconBinding implements ViewBinding {
    public final int variant;
    public final FrameLayout rootView;
    public final ImageView colorControlLayout;
    public final ImageView dashboardView;
    public final ImageView rotationControlLayout;

    public ThreeIconBinding(FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, int variant) {
        this.variant = variant;
        this.rootView = frameLayout;
        this.colorControlLayout = imageView;
        this.dashboardView = imageView2;
        this.rotationControlLayout = imageView3;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
