/*
 * Looks up the dialog's OK, cancel and message views inside a source view and stores them in the
 * dialog's fields. It also attaches click listeners that call onSureClick and onCancelClick.
 * unbind reverses this exactly once, clearing the fields and listeners so the views no longer
 * reach the dialog.
 */
package com.lorrara.android.common.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;

import perf.trace.method.log.TraceLogger;

public class ConfirmBottomSheetDialog_ViewBinding implements Unbinder {
    public ConfirmBottomSheetDialog target;
    public View okView;
    public View cancelView;

    public ConfirmBottomSheetDialog_ViewBinding(ConfirmBottomSheetDialog target, View source) {
        long start = System.currentTimeMillis();
        this.target = target;
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view is not a TextView. The quoted text names the field in that error message.
        View view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onSureClick'");
        target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
        this.okView = view;
        this.okView.setOnClickListener(new SureClickListener(this, target));
        View view2 = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelClick'");
        target.cancelBtn = Utils.castView(view2, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
        this.cancelView = view2;
        this.cancelView.setOnClickListener(new CancelClickListener(this, target));
        target.messageView = Utils.castView(Utils.findRequiredView(source, R.id.txt_message, "field 'messageView'"), R.id.txt_message, "field 'messageView'", TextView.class);
        TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.ConfirmBottomSheetDialog_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long start = System.currentTimeMillis();
        ConfirmBottomSheetDialog target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.ConfirmBottomSheetDialog_ViewBinding.unbind");
            throw exception;
        } else {
            // The target is cleared first, so a second unbind call takes the branch above and
            // throws.
            this.target = null;
            target.okBtn = null;
            target.cancelBtn = null;
            target.messageView = null;
            // Removing the listeners drops the references to the dialog that the views held
            // through them.
            this.okView.setOnClickListener(null);
            this.okView = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.ConfirmBottomSheetDialog_ViewBinding.unbind");
        }
    }
}
