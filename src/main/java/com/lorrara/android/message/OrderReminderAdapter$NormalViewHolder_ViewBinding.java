/*
 * Connects an OrderReminderAdapter.NormalViewHolder to its row layout. The constructor finds a
 * MESwitch, a TextView and a LinearLayout by id in source, casts and stores each, and reads one
 * dimension from the view's resources into mScaleHeight. unbind clears target and the three view
 * fields, and throws if it is called a second time.
 */
package com.lorrara.android.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.common.views.MESwitch;

import perf.trace.method.log.TraceLogger;

public class OrderReminderAdapter$NormalViewHolder_ViewBinding implements Unbinder {
    public OrderReminderAdapter.NormalViewHolder target;

    public OrderReminderAdapter$NormalViewHolder_ViewBinding(OrderReminderAdapter.NormalViewHolder target, View source) {
        long startMillis = System.currentTimeMillis();
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name is used only in that error message.
        target.switchButton = Utils.castView(Utils.findRequiredView(source, 2131362843, "field 'switchButton'"), 2131362843, "field 'switchButton'", MESwitch.class);
        target.resultView = Utils.castView(Utils.findRequiredView(source, 2131362714, "field 'resultView'"), 2131362714, "field 'resultView'", TextView.class);
        target.resultLayout = Utils.castView(Utils.findRequiredView(source, 2131362713, "field 'resultLayout'"), 2131362713, "field 'resultLayout'", LinearLayout.class);
        // getDimensionPixelSize turns the dimension into whole pixels for the current screen
        // density.
        target.mScaleHeight = source.getContext().getResources().getDimensionPixelSize(2131165801);
        TraceLogger.logSince(startMillis, "com.lorrara.android.message.OrderReminderAdapter$NormalViewHolder_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long startMillis = System.currentTimeMillis();
        OrderReminderAdapter.NormalViewHolder target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logSince(startMillis, "com.lorrara.android.message.OrderReminderAdapter$NormalViewHolder_ViewBinding.unbind");
            throw exception;
        } else {
            // mScaleHeight is a primitive int and stays as it is; only the object fields can be
            // set to null.
            this.target = null;
            target.switchButton = null;
            target.resultView = null;
            target.resultLayout = null;
            TraceLogger.logSince(startMillis, "com.lorrara.android.message.OrderReminderAdapter$NormalViewHolder_ViewBinding.unbind");
        }
    }
}
