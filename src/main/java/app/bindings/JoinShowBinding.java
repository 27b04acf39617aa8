/*
 * Keeps the captcha dialog's views. These are a code input with a clear button, a captcha image
 * with a refresh view, title, tip and hint texts, and cancel and ok buttons. The single
 * constructor sets every field from its arguments and takes variant from the caller, so no field
 * is left null by this class itself.
 */
package app.bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of the captcha dialog's layout. */
public final class JoinShowBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /** Which of the merged bindings this is, as its constructor was told. */
    public final int variant;
    public final TextView cancelBtn;
    public final ImageView captchaImage;
    public final ImageView clearBtn;
    public final EditText codeView;
    public final TextView titleView;
    public final View divider;
    public final TextView tipView;
    public final TextView hintView;
    public final TextView okBtn;
    public final ImageView refreshView;

    public JoinShowBinding(RelativeLayout rootView, TextView cancelBtn, ImageView captchaImage, ImageView clearBtn, EditText codeView, TextView titleView, View divider, TextView tipView, TextView hintView, TextView okBtn, ImageView refreshView, int variant) {
        this.rootView = rootView;
        this.variant = variant;
        this.cancelBtn = cancelBtn;
        this.captchaImage = captchaImage;
        this.clearBtn = clearBtn;
        this.codeView = codeView;
        this.titleView = titleView;
        this.divider = divider;
        this.tipView = tipView;
        this.hintView = hintView;
        this.okBtn = okBtn;
        this.refreshView = refreshView;
    }

    /**
     * Returns the root typed as RelativeLayout rather than View, so callers can use it as a
     * RelativeLayout without a cast while it still satisfies ViewBinding.getRoot.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
