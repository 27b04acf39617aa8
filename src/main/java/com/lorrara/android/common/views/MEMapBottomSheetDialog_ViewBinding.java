/*
 * Wires an MEMapBottomSheetDialog to the views of its inflated layout. The constructor looks up
 * the action button, content view and list view by id, stores them in the dialog's fields and
 * attaches an ActionClickListener to the button. unbind reverses this by nulling those fields and
 * detaching the listener, and it can succeed only once per binding.
 */
package com.lorrara.android.common.views;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;

import perf.trace.method.log.TraceLogger;

public class MEMapBottomSheetDialog_ViewBinding implements Unbinder {
    public MEMapBottomSheetDialog target;
    public View actionClickView;

    public MEMapBottomSheetDialog_ViewBinding(MEMapBottomSheetDialog mEMapBottomSheetDialog, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = mEMapBottomSheetDialog;
        // findRequiredView fails with the quoted description in its error if the id is absent, so
        // a layout without actionBtn stops construction here.
        View actionButton = Utils.findRequiredView(view, R.id.actionBtn, "field 'actionView' and method 'onActionClick'");
        mEMapBottomSheetDialog.actionView = Utils.castView(actionButton, R.id.actionBtn, "field 'actionView'", TextView.class);
        // The button is kept here so unbind can still remove its click listener after the dialog's
        // own field has been cleared.
        this.actionClickView = actionButton;
        actionButton.setOnClickListener(new ActionClickListener(this, mEMapBottomSheetDialog));
        mEMapBottomSheetDialog.contentView = Utils.findRequiredView(view, R.id.content, "field 'contentView'");
        mEMapBottomSheetDialog.listView = Utils.castView(Utils.findRequiredView(view, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'", ListView.class);
        TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.MEMapBottomSheetDialog_ViewBinding.<init>");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        MEMapBottomSheetDialog mEMapBottomSheetDialog = this.target;
        if (mEMapBottomSheetDialog != null) {
            // Clearing target first makes any later call take the throwing branch below.
            this.target = null;
            mEMapBottomSheetDialog.actionView = null;
            mEMapBottomSheetDialog.contentView = null;
            mEMapBottomSheetDialog.listView = null;
            this.actionClickView.setOnClickListener(null);
            this.actionClickView = null;
            TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.MEMapBottomSheetDialog_ViewBinding.unbind");
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.MEMapBottomSheetDialog_ViewBinding.unbind");
        throw illegalStateException;
    }
}
