package com.lorrara.android.common.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrara.android.R;

/**
 * A dialog with a title, a selector list and a submit button bound through ButterKnife. Button
 * clicks are routed to onClick, which drops clicks that come too soon after the last accepted one
 * and dismisses the dialog on submit.
 */
public class MEBottomSheetSelectorDialog extends Dialog {
    private long lastClickTime;
    @BindView(R.id.bottom_sheet_selector_dialog_list)
    ListView selectorList;
    @BindView(R.id.bottom_sheet_selector_dialog_submit_button)
    Button submitButton;
    @BindView(R.id.bottom_sheet_selector_dialog_title)
    TextView titleTextView;

    @OnClick
    public void onClick(View view) {
        long curTime = System.currentTimeMillis();
        // A click less than 500 ms after the last accepted one is ignored. lastClickTime starts at
        // 0, so the first click always passes.
        if (curTime - this.lastClickTime >= 500) {
            this.lastClickTime = curTime;
            // Only the submit button closes the dialog; any other view id just updates the click
            // time.
            if (view.getId() == R.id.bottom_sheet_selector_dialog_submit_button) {
                super.dismiss();
            }
        }
    }

    protected MEBottomSheetSelectorDialog(Context context) {
        super(context);
    }
}
