/*
 * Wires the unpaid-order fragment's view fields to views found by id in its inflated layout, and
 * undoes that wiring on unbind. The constructor fills each of the fragment's fields and attaches a
 * PayClickListener to the pay button. After unbind, every field it set is null and the button has
 * no listener. A second unbind call throws.
 */
package com.lorrara.android.pay;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;

import core.trace.agent.hook.TraceLogger;

public class UnpaidOrderListFragment_ViewBinding implements Unbinder {
    public UnpaidOrderListFragment target;

    /**
     * Kept apart from target.payBtn so unbind can still detach the listener after the fragment's
     * field has been nulled.
     */
    public View payBtnView;

    public UnpaidOrderListFragment_ViewBinding(UnpaidOrderListFragment target, View source) {
        long t1 = System.currentTimeMillis();
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the quoted field when the id is
        // absent under source, so a layout missing any of these views fails at bind time rather
        // than later with a null.
        view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'pay'");
        target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", TextView.class);
        payBtnView = view;
        // The listener keeps the fragment, not this binding, so clicks reach pay() for as long as
        // the listener stays on the view.
        view.setOnClickListener(new UnpaidOrderListFragment_ViewBinding$PayClickListener(this, target));
        target.toolBarView = Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBarView'");
        target.unpaidOrderListView = Utils.castView(Utils.findRequiredView(source, R.id.unpaid_order_list_view, "field 'unpaidOrderListView'"), R.id.unpaid_order_list_view, "field 'unpaidOrderListView'", ListView.class);
        target.coverView = Utils.findRequiredView(source, R.id.cover_view, "field 'coverView'");
        target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.emptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'", TextView.class);
        target.networkErrorViewStub = Utils.castView(Utils.findRequiredView(source, R.id.network_error_view, "field 'networkErrorViewStub'"), R.id.network_error_view, "field 'networkErrorViewStub'", ViewStub.class);
        target.fakeProgressDialog = Utils.findRequiredView(source, R.id.fake_progress_dialog, "field 'fakeProgressDialog'");
        target.loadingView = Utils.castView(Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'"), R.id.loading_view, "field 'loadingView'", ImageView.class);
        target.payingLayout = Utils.findRequiredView(source, R.id.paying_layout, "field 'payingLayout'");
        TraceLogger.logElapsed(t1, "com.lorrara.android.pay.UnpaidOrderListFragment_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long t1 = System.currentTimeMillis();
        UnpaidOrderListFragment target = this.target;
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logElapsed(t1, "com.lorrara.android.pay.UnpaidOrderListFragment_ViewBinding.unbind");
            throw e;
        }
        // Cleared before the fields, so any later unbind call takes the throwing branch above.
        this.target = null;

        target.payBtn = null;
        target.toolBarView = null;
        target.unpaidOrderListView = null;
        target.coverView = null;
        target.emptyLayout = null;
        target.emptyView = null;
        target.networkErrorViewStub = null;
        target.fakeProgressDialog = null;
        target.loadingView = null;
        target.payingLayout = null;

        // Removing the listener drops the button's path to the fragment through PayClickListener.
        payBtnView.setOnClickListener(null);
        payBtnView = null;
        TraceLogger.logElapsed(t1, "com.lorrara.android.pay.UnpaidOrderListFragment_ViewBinding.unbind");
    }
}
