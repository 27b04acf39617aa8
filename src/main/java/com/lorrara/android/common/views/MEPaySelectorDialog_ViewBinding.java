/*
 * Connects MEPaySelectorDialog's annotated fields and click handlers to the views of its layout;
 * ButterKnife.bind locates this class by name for that dialog. The constructor finds each view by
 * id, assigns it to the dialog's field, attaches a debouncing listener that forwards clicks to the
 * matching handler, and resolves the breakdown text color. unbind nulls the view fields, detaches
 * the five listeners and drops the target, so it can run only once.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import androidx.core.content.ContextCompat;

import com.lorrara.android.R;

public class MEPaySelectorDialog_ViewBinding<T extends MEPaySelectorDialog> implements Unbinder {
    /**
     * Each of the five views kept here had a click listener set by the constructor, and unbind
     * uses these fields to remove it.
     */
    private View aliPayView;
    protected T target;
    private View wechatPayView;
    private View cancelView;
    private View moreInfoClickView;
    private View fakeBgView;


    public MEPaySelectorDialog_ViewBinding(T t, View view) {
        this.target = t;
        // findRequiredView fails at bind time if the id is missing, and castView then checks the
        // type. Each view that also has a handler follows the same two steps.
        View clickTarget = Utils.findRequiredView(view, R.id.pay_selector_alipay_btn, "field 'aliPayBtn' and method 'aliPayClick'");
        t.aliPayBtn = Utils.castView(clickTarget, R.id.pay_selector_alipay_btn, "field 'aliPayBtn'", ImageButton.class);
        this.aliPayView = clickTarget;
        // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
        // debounced, so a rapid double tap does not report the payment twice.
        clickTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                t.aliPayClick();
            }
        });
        clickTarget = Utils.findRequiredView(view, R.id.pay_selector_wechatpay_btn, "field 'wechatPayBtn' and method 'wechatPayClick'");
        t.wechatPayBtn = Utils.castView(clickTarget, R.id.pay_selector_wechatpay_btn, "field 'wechatPayBtn'", ImageButton.class);
        this.wechatPayView = clickTarget;
        clickTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                t.wechatPayClick();
            }
        });
        t.payPriceTv = Utils.findRequiredViewAsType(view, R.id.pay_price_view, "field 'payPriceTv'", TextView.class);
        clickTarget = Utils.findRequiredView(view, R.id.cancel_btn, "field 'cancelBtn' and method 'cancelClick'");
        t.cancelBtn = Utils.castView(clickTarget, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
        this.cancelView = clickTarget;
        clickTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                t.cancelClick();
            }
        });
        clickTarget = Utils.findRequiredView(view, R.id.moreInfoView, "field 'moreInfoView' and method 'moreInfo'");
        t.moreInfoView = Utils.castView(clickTarget, R.id.moreInfoView, "field 'moreInfoView'", ImageView.class);
        this.moreInfoClickView = clickTarget;
        clickTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                t.moreInfo();
            }
        });
        // These two views have no handler and plain View fields, so they are found without a cast.
        t.moreInfoLayout = Utils.findRequiredView(view, R.id.moreInfoLayout, "field 'moreInfoLayout'");
        t.moreInfoScrollView = Utils.findRequiredView(view, R.id.moreInfoScrollView, "field 'moreInfoScrollView'");
        clickTarget = Utils.findRequiredView(view, R.id.fakeParentLayout, "field 'fakeParentLayout' and method 'fakeBgClick'");
        t.fakeParentLayout = clickTarget;
        this.fakeBgView = clickTarget;
        clickTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                t.fakeBgClick();
            }
        });
        t.paymentList = Utils.findRequiredViewAsType(view, R.id.paymentList, "field 'paymentList'", LinearLayout.class);
        Context context = view.getContext();
        // This resolved value is what fills the dialog's @BindColor field.
        t.paymentColor = ContextCompat.getColor(context, R.color.white_40_opacity);
    }

    @Override
    public final void unbind() {
        T t = this.target;
        if (t == null) {
            // target is null only after an earlier unbind, so a repeated call fails immediately.
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.aliPayBtn = null;
        t.wechatPayBtn = null;
        t.payPriceTv = null;
        t.cancelBtn = null;
        t.moreInfoView = null;
        t.moreInfoLayout = null;
        t.moreInfoScrollView = null;
        t.fakeParentLayout = null;
        t.paymentList = null;

        // Each anonymous listener still references the dialog, which is why the listeners are
        // cleared as well as the view references.
        this.aliPayView.setOnClickListener(null);
        this.aliPayView = null;
        this.wechatPayView.setOnClickListener(null);
        this.wechatPayView = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.moreInfoClickView.setOnClickListener(null);
        this.moreInfoClickView = null;
        this.fakeBgView.setOnClickListener(null);
        this.fakeBgView = null;

        this.target = null;
    }
}
