/*
 * Holds the views of one of two unrelated layouts in a single class: the card pager form, built
 * only through its seven-argument constructor, and the checkout cell form, built by inflate. Each
 * constructor fills its own fields and sets the other form's fields to null, so a caller may read
 * only the fields of the form it built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ui5.ViewFinder;
import com.lorrara.android.R;
import com.lorrara.android.common.views.MECardIndicator;
import com.lorrara.checkout.android.widget.CellTextView;

import neterror.NetErrorBinding;
import toolbar.ToolbarBinding;

/**
 * Two bindings in one class, as their callers use it: the card pager's layout (the constructor
 * with the merged-class id), and the title/value cell of the checkout, whose layout merges into
 * the cell (inflate).
 */
public final class BillHeaderBinding implements ViewBinding {
    private final View rootView;
    /**
     * Holds whatever the pager-form caller passes; the cell form always stores 0.
     */
    public final int variant;
    public final FrameLayout cardDetailContainer;
    public final ToolbarBinding toolbar;
    public final MECardIndicator indicator;
    public final NetErrorBinding netError;
    public final ViewPager2 viewPager;
    public final CellTextView title;
    public final CellTextView caption;
    public final CellTextView detail;
    public final ImageView icon;
    /**
     * Cast to CellTextView in inflate, as title, caption and detail are; icon is the only
     * ImageView.
     */
    public final CellTextView titleCaption;

    /**
     * Pager form: no bind method exists for it, so callers find the views themselves and pass them
     * here.
     */
    public BillHeaderBinding(LinearLayout rootView, FrameLayout cardDetailContainer, ToolbarBinding toolbar, MECardIndicator indicator, NetErrorBinding netError, ViewPager2 viewPager, int variant) {
        this.rootView = rootView;
        this.variant = variant;
        this.cardDetailContainer = cardDetailContainer;
        this.toolbar = toolbar;
        this.indicator = indicator;
        this.netError = netError;
        this.viewPager = viewPager;
        this.title = null;
        this.caption = null;
        this.detail = null;
        this.icon = null;
        this.titleCaption = null;
    }

    /**
     * Cell form: variant is fixed at 0 and every pager field is null.
     */
    public BillHeaderBinding(View rootView, CellTextView title, CellTextView caption, CellTextView detail, ImageView icon, CellTextView titleCaption) {
        this.rootView = rootView;
        this.variant = 0;
        this.cardDetailContainer = null;
        this.toolbar = null;
        this.indicator = null;
        this.netError = null;
        this.viewPager = null;
        this.title = title;
        this.caption = caption;
        this.detail = detail;
        this.icon = icon;
        this.titleCaption = titleCaption;
    }

    @Override
    public View getRoot() {
        // Pager form returns the LinearLayout it was given; cell form returns the parent passed to
        // inflate.
        return rootView;
    }

    /** Inflates layout checkout_title_value_cell into parent, whose children it binds. */
    public static BillHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // This two-argument inflate attaches the layout to parent; its return value is ignored,
        // and parent itself becomes the binding's root.
        inflater.inflate(R.layout.checkout_title_value_cell, parent);
        return new BillHeaderBinding(parent,
                (CellTextView) ViewFinder.requireChild(R.id.title, parent),
                (CellTextView) ViewFinder.requireChild(R.id.caption, parent),
                (CellTextView) ViewFinder.requireChild(R.id.detail, parent),
                (ImageView) ViewFinder.requireChild(R.id.icon, parent),
                (CellTextView) ViewFinder.requireChild(R.id.title_caption, parent));
    }
}
