/*
 * Bottom-sheet menu dialog that fills parentLayout with one inflated TextView per supplied item
 * and cancels itself after any item or the cancel button is tapped. One constructor takes
 * BottomSheetMenuItem entries, honouring optional title colours and a disabled type, and reports
 * the tapped item's menu type. The other takes plain string resource ids and reports the tapped
 * id. Both use the bound fields right after super(context), so parentLayout must already be set
 * when that call returns or addView fails. Each method body also times itself through the trace
 * and timing reporters.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrara.android.R;

import core.app.main.ui.model.BottomSheetMenuItem;
import core.app.main.ui.util.ViewUtils;
import core.app.main.ui.widget.BaseBottomSheetDialog;
import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

import java.util.List;

public class MenuBottomSheetDialog extends BaseBottomSheetDialog {
    @BindView(R.id.cancelBtn)
    public TextView cancelBtn;
    @BindView(R.id.parentLayout)
    public LinearLayout parentLayout;

    public MenuBottomSheetDialog(Context context, List<BottomSheetMenuItem> list, final OnMenuTypeClickListener onMenuTypeClickListener) {
        super(context);
        long currentTimeMillis = System.currentTimeMillis();
        ViewUtils.applyItemStyle(this.cancelBtn);
        LayoutInflater from = LayoutInflater.from(context);
        // An empty list leaves the sheet with only the cancel button, and a null list throws at
        // list.size().
        for (int i = 0; i < list.size(); i++) {
            TextView itemView = getItemView(from);
            // The item is final so the anonymous click listener can capture this entry.
            final BottomSheetMenuItem menuItem = list.get(i);
            ViewUtils.applyItemStyle(itemView);
            itemView.setText(menuItem.getTitleId());
            // A colour id of 0 keeps the text colour that comes from the item layout.
            if (menuItem.getTitleColorId() != 0) {
                itemView.setTextColor(ContextCompat.getColor(itemView.getContext(), menuItem.getTitleColorId()));
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                {
                    long currentTimeMillis = System.currentTimeMillis();
                    TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.MenuBottomSheetDialog$1.<init>");
                }

                @Override
                public void onClick(View view) {
                    long currentTimeMillis = System.currentTimeMillis();
                    OnMenuTypeClickListener listener = onMenuTypeClickListener;
                    // A null listener is allowed, and the dialog still closes on tap.
                    if (listener != null) {
                        listener.onMenuTypeClick(menuItem.getMenuType());
                    }
                    MenuBottomSheetDialog.this.cancel();
                    TimingReporter.report("com.lorrara.android.common.views.MenuBottomSheetDialog$1.onClick", System.currentTimeMillis() - currentTimeMillis);
                }
            });
            // A disabled view receives no clicks, so its listener never runs, but the row still
            // shows in the menu.
            if (menuItem.getMenuType() == BottomSheetMenuItem.MenuType.DISABLE) {
                itemView.setEnabled(false);
            }
            // Inserting at index i keeps the list order and places the items ahead of any views
            // parentLayout already holds from its layout file.
            this.parentLayout.addView(itemView, i);
        }
        TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.MenuBottomSheetDialog.<init>");
    }

    @Override // core.app.main.ui.widget.BaseBottomSheetDialog
    public int getContentViewId() {
        long currentTimeMillis = System.currentTimeMillis();
        TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.MenuBottomSheetDialog.getContentViewId");
        return R.layout.dialog_menu_bottom_sheet;
    }

    /**
     * Inflating with parentLayout as parent but attachToRoot false gives the item layout params
     * from that parent without adding it, and the callers then add it at a chosen index. The cast
     * fails if the root of view_menu_item is not a TextView.
     */
    public final TextView getItemView(LayoutInflater layoutInflater) {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) layoutInflater.inflate(R.layout.view_menu_item, this.parentLayout, false);
        TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.MenuBottomSheetDialog.getItemView");
        return textView;
    }

    public MenuBottomSheetDialog(Context context, List<Integer> list, final OnIntItemClickListener onIntItemClickListener) {
        super(context);
        long currentTimeMillis = System.currentTimeMillis();
        ViewUtils.applyItemStyle(this.cancelBtn);
        LayoutInflater from = LayoutInflater.from(context);
        for (int i = 0; i < list.size(); i++) {
            TextView itemView = getItemView(from);
            ViewUtils.applyItemStyle(itemView);
            // The value is used as a string resource id for the label and then passed back
            // unchanged on tap. A null element throws here on unboxing.
            final int intValue = list.get(i).intValue();
            itemView.setText(intValue);
            itemView.setOnClickListener(new View.OnClickListener() {
                {
                    long currentTimeMillis = System.currentTimeMillis();
                    TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.MenuBottomSheetDialog$2.<init>");
                }

                @Override
                public void onClick(View view) {
                    long currentTimeMillis = System.currentTimeMillis();
                    OnIntItemClickListener listener = onIntItemClickListener;
                    if (listener != null) {
                        listener.onItemClick(intValue);
                    }
                    MenuBottomSheetDialog.this.cancel();
                    TimingReporter.report("com.lorrara.android.common.views.MenuBottomSheetDialog$2.onClick", System.currentTimeMillis() - currentTimeMillis);
                }
            });
            this.parentLayout.addView(itemView, i);
        }
        TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.MenuBottomSheetDialog.<init>");
    }

    /**
     * cancel() closes the dialog by the same path item taps take after their callback.
     */
    @OnClick
    public void onCancelClick() {
        long currentTimeMillis = System.currentTimeMillis();
        cancel();
        TimingReporter.report("com.lorrara.android.common.views.MenuBottomSheetDialog.onCancelClick", System.currentTimeMillis() - currentTimeMillis);
    }

    public interface OnIntItemClickListener {
        void onItemClick(int i);
    }

    public interface OnMenuTypeClickListener {
        void onMenuTypeClick(BottomSheetMenuItem.MenuType menuType);
    }
}
