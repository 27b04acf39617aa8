/*
 * Holds a LinearLayout root and two TextViews set by the constructor. The variant passed in is
 * stored, but every branch of getRoot returns the same rootView.
 */
package app.tagged;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoLineBinding implements ViewBinding {
    public final int variant;
    public final LinearLayout rootView;
    public final TextView dropdownText;
    public final TextView packageText;

    public TwoLineBinding(LinearLayout linearLayout, TextView textView, TextView textView2, int variant) {
        this.variant = variant;
        this.rootView = linearLayout;
        this.dropdownText = textView;
        this.packageText = textView2;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootView;
            case 1:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
