/*
 * Binds MEBottomSheetSelectorDialog's title, list and submit button to views under the given root
 * view, and sends submit-button clicks to the dialog's onClick. The button view is also kept in
 * submitView, so that unbind can detach its listener along with clearing the three fields.
 */
package com.lorrara.android.common.views;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrara.android.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MEBottomSheetSelectorDialog_ViewBinding implements Unbinder {
    private MEBottomSheetSelectorDialog target;
    private View submitView;

    public MEBottomSheetSelectorDialog_ViewBinding(final MEBottomSheetSelectorDialog target, View source) {
        this.target = target;
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_selector_dialog_title, "field 'titleTextView'", TextView.class);
        target.selectorList = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_selector_dialog_list, "field 'selectorList'", ListView.class);
        // The button is found once as a plain View and then cast, so the same view object is both
        // the submitButton field and the holder of the click listener.
        View view = Utils.findRequiredView(source, R.id.bottom_sheet_selector_dialog_submit_button, "field 'submitButton' and method 'onClick'");
        target.submitButton = Utils.castView(view, R.id.bottom_sheet_selector_dialog_submit_button, "field 'submitButton'", Button.class);
        this.submitView = view;
        // ButterKnife's DebouncingOnClickListener filters repeat clicks before the dialog's own
        // 500 ms check is reached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        MEBottomSheetSelectorDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleTextView = null;
        target.selectorList = null;
        target.submitButton = null;
        // Detaching the listener means the button no longer holds the anonymous listener, which
        // refers to the dialog.
        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
