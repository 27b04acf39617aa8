package app.tagged;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Two bindings in one class, as the callers use it: a title bar that bind only checks for, and the account notice screen's views (the constructor with the merged-class id). */
public final class ToolbarBinding implements ViewBinding {
    private final View rootView;
    /** Which of the merged bindings this is, as its constructor was told. */
    public final int variant;
    public final TextView cancelBtn;
    public final View childView;
    public final TextView headView;
    public final EditText emailInput;
    public final TextView tipView;
    public final LinearLayout actionLayout;
    public final RelativeLayout bottomLayout;

    public ToolbarBinding(View rootView) {
        this.rootView = rootView;
        this.variant = 0;
        this.cancelBtn = null;
        this.childView = null;
        this.headView = null;
        this.emailInput = null;
        this.tipView = null;
        this.actionLayout = null;
        this.bottomLayout = null;
    }

    public ToolbarBinding(View rootView, TextView cancelBtn, View childView, TextView headView, EditText emailInput, TextView tipView, LinearLayout actionLayout, RelativeLayout bottomLayout, int variant) {
        this.rootView = rootView;
        this.variant = variant;
        this.cancelBtn = cancelBtn;
        this.childView = childView;
        this.headView = headView;
        this.emailInput = emailInput;
        this.tipView = tipView;
        this.actionLayout = actionLayout;
        this.bottomLayout = bottomLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ToolbarBinding bind(View rootView) {
        return new ToolbarBinding(rootView);
    }
}
