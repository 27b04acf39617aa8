/*
 * Binds the order detail title bar. bind takes the given root as is, without a cast, looks up the
 * back and setting buttons, the time text and the status text by id through ViewFinder, and passes
 * them to the constructor, which stores them unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;

/** View binding of the order detail title bar. */
public final class TitleBarBinding implements ViewBinding {
    private final View rootView;
    public final ImageView backButton;
    public final ImageView settingBtn;
    /**
     * Typed as AppCompatTextView, so the cast in bind needs the time_view child to be one; a plain
     * TextView there would throw ClassCastException.
     */
    public final AppCompatTextView timeView;
    public final TextView statusView;

    public TitleBarBinding(View rootView, ImageView backButton, ImageView settingBtn, AppCompatTextView timeView, TextView statusView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.settingBtn = settingBtn;
        this.timeView = timeView;
        this.statusView = statusView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TitleBarBinding bind(View rootView) {
        return new TitleBarBinding(rootView,
                (ImageView) ViewFinder.requireChild(R.id.back_button, rootView),
                (ImageView) ViewFinder.requireChild(R.id.setting_btn, rootView),
                (AppCompatTextView) ViewFinder.requireChild(R.id.time_view, rootView),
                (TextView) ViewFinder.requireChild(R.id.status_view, rootView));
    }
}
