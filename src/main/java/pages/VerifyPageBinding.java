package pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.lorrara.android.common.views.VerifyCodeView;

/** View binding of the verify-code page of the bind-mobile screen. */
public final class VerifyPageBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /** Which of the merged bindings this is, as its constructor was told. */
    public final int variant;
    public final ImageView goButton;
    public final VerifyCodeView codeView;

    public VerifyPageBinding(int variant, RelativeLayout rootView, ImageView goButton, VerifyCodeView codeView) {
        this.rootView = rootView;
        this.variant = variant;
        this.goButton = goButton;
        this.codeView = codeView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
