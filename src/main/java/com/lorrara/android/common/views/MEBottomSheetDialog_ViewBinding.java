/*
 * Sets MEBottomSheetDialog's title and list fields to the views with the matching ids under the
 * given root view, and nulls both fields again on unbind. Unbind works only once per binding.
 */
package com.lorrara.android.common.views;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;

public class MEBottomSheetDialog_ViewBinding implements Unbinder {
    private MEBottomSheetDialog target;

    public MEBottomSheetDialog_ViewBinding(MEBottomSheetDialog target, View source) {
        this.target = target;
        // ButterKnife's findRequiredViewAsType fails with an exception if a view with that id is
        // missing or has another type, so the layout must contain both views.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_dialog_title, "field 'titleTextView'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_dialog_list_view, "field 'listView'", ListView.class);
    }

    @Override
    public void unbind() {
        MEBottomSheetDialog target = this.target;
        if (target == null) {
            // Target is nulled on the first unbind, so a second call on the same binding throws
            // here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleTextView = null;
        target.listView = null;
    }
}
