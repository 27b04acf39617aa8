package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;

/** View binding of the back and go buttons of a join page, with the progress spinner that replaces them while a request runs. */
public final class NavButtonsBinding implements ViewBinding {
    private final View rootView;
    public final ImageView backBtn;
    public final ImageView goBtn;
    public final ImageView progressView;

    public NavButtonsBinding(View rootView, ImageView backBtn, ImageView goBtn, ImageView progressView) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.goBtn = goBtn;
        this.progressView = progressView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static NavButtonsBinding bind(View rootView) {
        return new NavButtonsBinding(rootView,
                (ImageView) ViewFinder.requireChild(R.id.back_btn, rootView),
                (ImageView) ViewFinder.requireChild(R.id.go_btn, rootView),
                (ImageView) ViewFinder.requireChild(R.id.progress_view, rootView));
    }
}
