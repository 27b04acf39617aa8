/*
 * Holds the views of one inflated layout: a toolbar binding, a content frame, an action button and
 * three text views, all handed in by the caller and kept in final fields. getRoot returns the
 * LinearLayout root for the host to attach or show.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import titlebar.ToolbarBinding;

/** View binding of the language switch screen's layout. */
public final class BillDetailBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot, which returns it typed as
     * LinearLayout rather than plain View.
     */
    private final LinearLayout rootView;
    /** Which of the merged bindings this is, as its constructor was told. */
    public final int variant;
    public final TextView actionBtn;
    public final FrameLayout contentFrame;
    public final TextView chineseView;
    public final TextView englishView;
    public final ToolbarBinding toolbar;
    public final TextView systemView;

    /**
     * Stores each argument as given, with no null checks, so a null passed here only shows up when
     * that field is used.
     */
    public BillDetailBinding(LinearLayout rootView, TextView actionBtn, FrameLayout contentFrame, TextView chineseView, TextView englishView, ToolbarBinding toolbar, TextView systemView, int variant) {
        this.rootView = rootView;
        this.variant = variant;
        this.actionBtn = actionBtn;
        this.contentFrame = contentFrame;
        this.chineseView = chineseView;
        this.englishView = englishView;
        this.toolbar = toolbar;
        this.systemView = systemView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
