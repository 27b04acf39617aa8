package inputs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of the phone number input of the bind-mobile screen. */
public final class PhoneInputBinding implements ViewBinding {
    private final LinearLayout rootView;
    /** Which of the merged bindings this is, as its constructor was told. */
    public final int variant;
    public final TextView disableMobileView;
    public final EditText mobileView;
    public final TextView notVerifiedView;
    public final ImageView phoneActionBtn;
    public final TextView tipsView;

    public PhoneInputBinding(LinearLayout rootView, TextView disableMobileView, EditText mobileView, TextView notVerifiedView, ImageView phoneActionBtn, TextView tipsView, int variant) {
        this.rootView = rootView;
        this.variant = variant;
        this.disableMobileView = disableMobileView;
        this.mobileView = mobileView;
        this.notVerifiedView = notVerifiedView;
        this.phoneActionBtn = phoneActionBtn;
        this.tipsView = tipsView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
