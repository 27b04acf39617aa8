/*
 * Binds the join success page. bind casts the root to a RelativeLayout, looks up the center space,
 * the CompleteView and its text by id through ViewFinder, and passes them to the constructor.
 * successPage and getRoot both return the root.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;
import com.lorrara.android.common.views.CompleteView;

/** View binding of the join success page. */
public final class SuccessPageBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout successPage;
    /**
     * Space draws nothing itself, but the binding still exposes it as a view of the layout.
     */
    public final Space centerLineSpace;
    public final CompleteView completeView;
    public final TextView completeTextView;

    public SuccessPageBinding(RelativeLayout rootView, Space centerLineSpace, CompleteView completeView, TextView completeTextView) {
        this.rootView = rootView;
        this.successPage = rootView;
        this.centerLineSpace = centerLineSpace;
        this.completeView = completeView;
        this.completeTextView = completeTextView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static SuccessPageBinding bind(View rootView) {
        // The cast of the root comes first, then the three lookups in the order listed.
        return new SuccessPageBinding((RelativeLayout) rootView,
                (Space) ViewFinder.requireChild(R.id.center_line_space, rootView),
                (CompleteView) ViewFinder.requireChild(R.id.complete_view, rootView),
                (TextView) ViewFinder.requireChild(R.id.complete_text_view, rootView));
    }
}
