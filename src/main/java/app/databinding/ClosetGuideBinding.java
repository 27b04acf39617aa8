package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of the closet guide of the order detail screen. */
public final class ClosetGuideBinding implements ViewBinding {
    private final LinearLayout rootView;
    /** Which of the merged bindings this is, as its constructor was told. */
    public final int variant;
    public final TextView alertView;
    public final ImageView closeBtn;

    public ClosetGuideBinding(int variant, LinearLayout rootView, TextView alertView, ImageView closeBtn) {
        this.rootView = rootView;
        this.variant = variant;
        this.alertView = alertView;
        this.closeBtn = closeBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
