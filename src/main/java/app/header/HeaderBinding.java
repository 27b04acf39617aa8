/*
 * Holds typed references to the title bar's back and setting buttons and its time and status
 * texts. bind finds each one by id under the inflated root and casts it to its field's type.
 */
package app.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;

/** View binding of the title bar of the order pay detail screen. */
public final class HeaderBinding implements ViewBinding {
    private final View rootView;
    public final ImageView backButton;
    /**
     * Typed as AppCompatTextView rather than TextView, so the view with this id in the layout must
     * be that class or a subclass of it.
     */
    public final AppCompatTextView timeView;
    public final TextView statusView;
    public final ImageView settingButton;

    public HeaderBinding(View rootView, ImageView backButton, AppCompatTextView timeView, TextView statusView, ImageView settingButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.timeView = timeView;
        this.statusView = statusView;
        this.settingButton = settingButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static HeaderBinding bind(View rootView) {
        // A view of a different class under any of these ids throws ClassCastException when the
        // binding is built.
        return new HeaderBinding(rootView,
                (ImageView) ViewFinder.requireChild(R.id.back_button, rootView),
                (AppCompatTextView) ViewFinder.requireChild(R.id.time_view, rootView),
                (TextView) ViewFinder.requireChild(R.id.status_view, rootView),
                (ImageView) ViewFinder.requireChild(R.id.setting_btn, rootView));
    }
}
