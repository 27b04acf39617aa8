package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import inputs.PhoneInputBinding;
import pages.VerifyPageBinding;
import titlebar.TitleBarBinding;

/** View binding of the bind-mobile screen's layout: the verify page, the title bar and the phone input. */
public final class FragmentBinding implements ViewBinding {
    private final LinearLayout rootView;
    /** Which of the merged bindings this is, as its constructor was told. */
    public final int variant;
    public final VerifyPageBinding verifyPage;
    public final TitleBarBinding titleBar;
    public final PhoneInputBinding phoneInput;

    public FragmentBinding(LinearLayout rootView, VerifyPageBinding verifyPage, TitleBarBinding titleBar, PhoneInputBinding phoneInput, int variant) {
        this.rootView = rootView;
        this.variant = variant;
        this.verifyPage = verifyPage;
        this.titleBar = titleBar;
        this.phoneInput = phoneInput;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
