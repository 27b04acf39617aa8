/*
 * Holds the views of one bill-pay layout as public final fields, set once by the constructor and
 * also handed out through getters whose names differ from the field names. No bind method is
 * shown, so whoever builds an instance must pass the views in constructor-parameter order. getRoot
 * returns only the first argument.
 */
package app.tagged;

import app.dispatch2.ApiCache;

import remark.RemarkBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lorrara.android.common.views.BillPayLayout;
import com.lorrara.android.common.views.LongContentLayout;
import com.lorrara.android.common.views.PayItemView;

public final class BillPayBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout billPayView;
    public final BillPayLayout headerLayout;
    public final TextView footerText;
    /**
     * A RemarkBinding, not a view. getRemarkLayout returns it, so the included remark layout is
     * reached through this nested binding.
     */
    public final RemarkBinding authRepository;
    public final PayItemView actionText;
    /**
     * An ApiCache object rather than a View. getNewPayLayout is the only getter that returns it.
     */
    public final ApiCache apiCache;
    public final LinearLayout noteText;
    public final TextView footerLayout;
    public final BillPayLayout detailView;
    public final LongContentLayout amountView;
    public final TextView longContentView;
    public final AppCompatTextView titleText;

    /**
     * Stores each argument without checks, so a null argument gives a null field and a null getter
     * result. The thirteen parameters are positional, and swapping two of the same type, such as
     * the two BillPayLayout arguments, still compiles but wires the wrong views.
     */
    public BillPayBinding(LinearLayout linearLayout, LinearLayout linearLayout2, BillPayLayout billPayLayout, TextView textView, RemarkBinding authRepository, PayItemView payItemView, ApiCache apiCache, LinearLayout linearLayout3, TextView textView2, BillPayLayout billPayLayout2, LongContentLayout longContentLayout, TextView textView3, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.billPayView = linearLayout2;
        this.headerLayout = billPayLayout;
        this.footerText = textView;
        this.authRepository = authRepository;
        this.actionText = payItemView;
        this.apiCache = apiCache;
        this.noteText = linearLayout3;
        this.footerLayout = textView2;
        this.detailView = billPayLayout2;
        this.amountView = longContentLayout;
        this.longContentView = textView3;
        this.titleText = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        // rootView is the first argument and is separate from billPayView, the second, even though
        // both are LinearLayouts.
        return this.rootView;
    }

    // The names the bill pay page reads the views by (constructor order = id order).
    public LinearLayout getContainerLayout() { return billPayView; }
    /**
     * Getters follow constructor position, not field names. headerLayout is the third argument,
     * and detailView, the tenth, is returned by getPersonalLayout.
     */
    public BillPayLayout getCorpLayout() { return headerLayout; }
    public TextView getGoOrderPageView() { return footerText; }
    public RemarkBinding getRemarkLayout() { return authRepository; }
    public PayItemView getMergeUserPayView() { return actionText; }
    public ApiCache getNewPayLayout() { return apiCache; }
    public LinearLayout getOldPayLayout() { return noteText; }
    public TextView getOrderTitle() { return footerLayout; }
    public BillPayLayout getPersonalLayout() { return detailView; }
    public LongContentLayout getRestaurantView() { return amountView; }
    public TextView getTimeView() { return longContentView; }
    public AppCompatTextView getTotalPriceView() { return titleText; }
}
