package remark;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;

/** View binding of the remark row the bill screens include. */
public final class RemarkBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout remarkLayout;
    public final TextView remarkView;

    public RemarkBinding(LinearLayout rootView, TextView remarkView) {
        this.rootView = rootView;
        this.remarkLayout = rootView;
        this.remarkView = remarkView;
    }

    /** The names the bill pay page reads the row by. */
    public LinearLayout getContainer() { return remarkLayout; }
    public TextView getTextView() { return remarkView; }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RemarkBinding bind(View rootView) {
        return new RemarkBinding((LinearLayout) rootView,
                (TextView) ViewFinder.requireChild(R.id.remark_view, rootView));
    }
}
