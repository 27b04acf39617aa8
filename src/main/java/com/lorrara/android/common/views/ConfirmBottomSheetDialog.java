/*
 * A bottom-sheet confirmation dialog that shows a message with an OK button and a cancel button.
 * Cancelling only closes it, while confirming closes it and then calls the DialogCallback.
 * ConfirmBottomSheetDialog_ViewBinding fills its view fields and wires its clicks.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrara.android.R;

import core.app.main.ui.widget.BaseBottomSheetDialog;
import core.app.main.ui.util.ViewUtils;
import dialogs.DialogCallback;
import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

public class ConfirmBottomSheetDialog extends BaseBottomSheetDialog {

    @BindView(R.id.txt_message)
    public TextView messageView;

    @BindView(R.id.ok_btn)
    public TextView okBtn;
    @BindView(R.id.cancel_btn)
    public TextView cancelBtn;

    public DialogCallback listener;

    public ConfirmBottomSheetDialog(Context context, String message, String ok, DialogCallback listener) {
        super(context);
        long start = System.currentTimeMillis();
        this.listener = listener;
        // The bound views must already be set when the base constructor returns; otherwise these
        // calls throw a NullPointerException.
        messageView.setText(message);
        okBtn.setText(ok);
        ViewUtils.applyItemStyle(cancelBtn);
        ViewUtils.applyItemStyle(okBtn);
        TimingReporter.report("com.lorrara.android.common.views.ConfirmBottomSheetDialog.<init>", System.currentTimeMillis() - start);
    }

    @Override
    public int getContentViewId() {
        long start = System.currentTimeMillis();
        TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.ConfirmBottomSheetDialog.getContentViewId");
        return R.layout.layout_bottom_dialog_delete_confirm;
    }

    @OnClick
    public void onCancelClick() {
        long start = System.currentTimeMillis();
        // Uses cancel() rather than dismiss(), so any cancel listener on the dialog also runs. The
        // confirm callback is never notified from here.
        cancel();
        TimingReporter.report("com.lorrara.android.common.views.ConfirmBottomSheetDialog.onCancelClick", System.currentTimeMillis() - start);
    }

    @OnClick
    public void onSureClick() {
        long start = System.currentTimeMillis();
        // Dismisses before notifying, so the dialog is already closing when onConfirm runs. With a
        // null listener, the tap only closes the dialog.
        dismiss();
        if (this.listener != null) {
            listener.onConfirm();
        }
        TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.ConfirmBottomSheetDialog.onSureClick");
    }
}
