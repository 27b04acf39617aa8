/*
 * Supplies rows for a bottom-sheet button list, each showing an icon and a text taken from a
 * DialogItem's resource ids. getView inflates a row only when no recycled view is passed, binds a
 * new ViewHolder to it and stores that holder as the view's tag. A recycled view reuses its tag,
 * so every view reaching the else branch must have been built by the first branch.
 */
package com.lorrara.android.common.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrara.android.R;
import app.di.ListAdapterBase;

public final class BottomSheetDialogButtonListAdapter extends ListAdapterBase<BottomSheetDialogButtonListAdapter.DialogItem> {

    /**
     * Both fields hold resource ids, not literal text or drawables, and getView reads them
     * directly.
     */
    public static final class DialogItem {
        int textRes;
        int iconRes;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.list_item_bottom_sheet_dialog, viewGroup, false);
            viewHolder = new ViewHolder();
            ButterKnife.bind(viewHolder, view);
            view.setTag(viewHolder);
        } else {
            // The cast relies on the tag set when this row was first inflated.
            viewHolder = (ViewHolder) view.getTag();
        }
        DialogItem item = getItem(i);
        viewHolder.icon.setImageResource(item.iconRes);
        viewHolder.text.setText(item.textRes);
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.dialog_item_imageView)
        ImageView icon;
        @BindView(R.id.dialog_item_textView)
        TextView text;
    }

    protected BottomSheetDialogButtonListAdapter() {
        super(null);
    }
}
