/*
 * Holds the address picker panel's views, which the caller has already found. The constructor only
 * stores them, and getRoot returns the root LinearLayout.
 */
package bindings;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrara.android.common.views.AddressHeaderIndicatorView;

/** View binding of the address picker's content panel. */
public final class BillDetailBinding implements ViewBinding {
    private final LinearLayout rootView;
    /** Which of the merged bindings this is, as its constructor was told. */
    public final int variant;
    public final LinearLayout tempContainer;
    public final AddressHeaderIndicatorView downLineView;
    public final ImageView handleView;
    public final LinearLayout headerLayout;
    public final HorizontalScrollView scrollView;
    public final TextView submitBtn;
    public final ViewPager2 viewPager;

    /**
     * No argument is checked for null, so a null view passed in stays null in its field.
     */
    public BillDetailBinding(LinearLayout rootView, AddressHeaderIndicatorView downLineView, ImageView handleView, LinearLayout headerLayout, HorizontalScrollView scrollView, TextView submitBtn, ViewPager2 viewPager, int variant) {
        this.rootView = rootView;
        // variant is kept exactly as passed, with no check of its value.
        this.variant = variant;
        // tempContainer is the root itself, not a separate child. Both names refer to the same
        // LinearLayout.
        this.tempContainer = rootView;
        this.downLineView = downLineView;
        this.handleView = handleView;
        this.headerLayout = headerLayout;
        this.scrollView = scrollView;
        this.submitBtn = submitBtn;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
