/*
 * A dialog whose title and list views are bound through ButterKnife. When it is registered as an
 * item-click listener, a click on any list row dismisses it.
 */
package com.lorrara.android.common.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorrara.android.R;

public class MEBottomSheetDialog extends Dialog implements AdapterView.OnItemClickListener {
    @BindView(R.id.bottom_sheet_dialog_list_view)
    ListView listView;
    @BindView(R.id.bottom_sheet_dialog_title)
    TextView titleTextView;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The row position and id are ignored, so every row closes the dialog in the same way.
        super.dismiss();
    }

    protected MEBottomSheetDialog(Context context) {
        super(context);
    }
}
