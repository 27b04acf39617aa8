/*
 * Wires a list row's icon and label views into a BottomSheetDialogButtonListAdapter.ViewHolder and
 * later releases them. The constructor looks both views up by id in the inflated row. unbind nulls
 * them and the target, so a second call throws IllegalStateException.
 */
package com.lorrara.android.common.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;

public class BottomSheetDialogButtonListAdapter$ViewHolder_ViewBinding<T extends BottomSheetDialogButtonListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public BottomSheetDialogButtonListAdapter$ViewHolder_ViewBinding(T t, View view) {
        this.target = t;
        // findRequiredViewAsType fails at bind time if the row has no view with this id or the
        // view is not an ImageView.
        t.icon = Utils.findRequiredViewAsType(view, R.id.dialog_item_imageView, "field 'icon'", ImageView.class);
        t.text = Utils.findRequiredViewAsType(view, R.id.dialog_item_textView, "field 'text'", TextView.class);
    }

    @Override
    public final void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.icon = null;
        t.text = null;
        this.target = null;
    }
}
