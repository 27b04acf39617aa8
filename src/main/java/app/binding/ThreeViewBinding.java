package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.databinding.NavButtonsBinding;
import app.ui5.ViewFinder;
import com.lorrara.android.R;
import com.lorrara.android.common.views.VerifyCodeView;

/**
 * The bindings of two join pages under one class with three positional views, as JoinFragment
 * reads them: the cafeteria page (cafeteria text, join button, page) and the verify-code page
 * (page, code view, navigation buttons).
 */
public final class ThreeViewBinding implements ViewBinding {
    private final View rootView;
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;

    public ThreeViewBinding(View rootView, Object firstView, Object secondView, Object thirdView) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ThreeViewBinding bindCafeteriaShow(View rootView) {
        return new ThreeViewBinding(rootView,
                (TextView) ViewFinder.requireChild(R.id.cafeteria_view, rootView),
                (ImageView) ViewFinder.requireChild(R.id.join_by_cafeteria_btn, rootView),
                (LinearLayout) rootView);
    }

    public static ThreeViewBinding bindCodePage(View rootView) {
        return new ThreeViewBinding(rootView,
                (RelativeLayout) rootView,
                (VerifyCodeView) ViewFinder.requireChild(R.id.code_view, rootView),
                NavButtonsBinding.bind(ViewFinder.requireChild(R.id.nav_buttons, rootView)));
    }
}
