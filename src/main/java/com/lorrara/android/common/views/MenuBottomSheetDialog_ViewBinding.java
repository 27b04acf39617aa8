/*
 * Connects a MenuBottomSheetDialog to its inflated layout. The constructor finds cancelBtn and
 * parentLayout by id, checks their types, writes them into the dialog and puts a
 * MenuCancelClickListener on the cancel button. unbind nulls those dialog fields and removes the
 * listener, and a second call throws because target is already null.
 */
package com.lorrara.android.common.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;

import perf.trace.method.log.TraceLogger;

public class MenuBottomSheetDialog_ViewBinding implements Unbinder {
    public MenuBottomSheetDialog target;
    public View cancelClickView;

    public MenuBottomSheetDialog_ViewBinding(MenuBottomSheetDialog menuBottomSheetDialog, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = menuBottomSheetDialog;
        // The quoted text names the field and method that need this view, for the error
        // findRequiredView raises if cancelBtn is missing.
        View cancelButton = Utils.findRequiredView(view, R.id.cancelBtn, "field 'cancelBtn' and method 'onCancelClick'");
        menuBottomSheetDialog.cancelBtn = Utils.castView(cancelButton, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
        this.cancelClickView = cancelButton;
        cancelButton.setOnClickListener(new MenuCancelClickListener(this, menuBottomSheetDialog));
        // castView fails if the parentLayout view is not a LinearLayout, so switching the layout
        // to another container type breaks here.
        menuBottomSheetDialog.parentLayout = Utils.castView(Utils.findRequiredView(view, R.id.parentLayout, "field 'parentLayout'"), R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
        TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.MenuBottomSheetDialog_ViewBinding.<init>");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        MenuBottomSheetDialog menuBottomSheetDialog = this.target;
        if (menuBottomSheetDialog != null) {
            this.target = null;
            menuBottomSheetDialog.cancelBtn = null;
            menuBottomSheetDialog.parentLayout = null;
            // Detaching the listener drops its reference to the dialog, so the button no longer
            // reaches it.
            this.cancelClickView.setOnClickListener(null);
            this.cancelClickView = null;
            TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.MenuBottomSheetDialog_ViewBinding.unbind");
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.MenuBottomSheetDialog_ViewBinding.unbind");
        throw illegalStateException;
    }
}
