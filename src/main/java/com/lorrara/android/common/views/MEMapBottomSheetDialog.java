/*
 * A full-width dialog anchored to the bottom of the screen that shows a list of choices and an
 * action view. Builder creates the dialog, installs the list adapter with the dialog as its row
 * click listener, stores an ItemSelectListener and shows the dialog. Tapping a row dismisses the
 * dialog and then reports the row's position. Tapping the action view only dismisses it.
 */
package com.lorrara.android.common.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrara.android.R;

import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

public class MEMapBottomSheetDialog extends Dialog implements AdapterView.OnItemClickListener {

    @BindView(R.id.action_view)
    public TextView actionView;
    @BindView(R.id.list_view)
    public ListView listView;
    @BindView(R.id.content_view)
    public View contentView;

    /**
     * Receives the position of the tapped row. It may stay null, in which case a tap only closes
     * the dialog.
     */
    public ItemSelectListener itemSelectListener;

    public static final int DEFAULT_INDEX = 0;

    public interface ItemSelectListener {
        void onItemSelected(int index);
    }

    public MEMapBottomSheetDialog(Context context) {
        super(context, R.style.FullScreenDialogStyle);
        long start = System.currentTimeMillis();
        init();
        TimingReporter.report("com.lorrara.android.common.views.MEMapBottomSheetDialog.<init>", System.currentTimeMillis() - start);
    }

    /**
     * Runs from the constructor, so the bound views exist as soon as the dialog is created.
     * Builder relies on this when it sets the adapter.
     */
    private void init() {
        long start = System.currentTimeMillis();

        Window window = getWindow();
        // requestFeature must come before setContentView; Android throws if it is called
        // afterwards.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_map_bottom_sheet_dialog);
        // Binding against the decor view needs the content to be set already, so this call follows
        // setContentView.
        ButterKnife.bind(this, window.getDecorView());

        //Customize window decorations
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);

        //Customize the window attributes
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        TimingReporter.report("com.lorrara.android.common.views.MEMapBottomSheetDialog.init", System.currentTimeMillis() - start);
    }

    @OnClick
    public void onActionClick() {
        long start = System.currentTimeMillis();
        long start1 = System.currentTimeMillis();
        dismiss();
        TimingReporter.report("com.lorrara.android.common.views.MEMapBottomSheetDialog.access$101", System.currentTimeMillis() - start1);
        TimingReporter.report("com.lorrara.android.common.views.MEMapBottomSheetDialog.onActionClick", System.currentTimeMillis() - start);
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long start = System.currentTimeMillis();
        long start1 = System.currentTimeMillis();
        // Dismissed before the listener runs, so the dialog is already closing when the position
        // is delivered. The position is the one ListView passes for the tapped row.
        dismiss();
        TimingReporter.report("com.lorrara.android.common.views.MEMapBottomSheetDialog.access$001", System.currentTimeMillis() - start1);
        if (this.itemSelectListener != null) {
            this.itemSelectListener.onItemSelected(position);
        }
        TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.MEMapBottomSheetDialog.onItemClick");
    }

    public static class Builder {
        /**
         * Created in the Builder constructor, so every setter works on the same instance that
         * show() returns.
         */
        public MEMapBottomSheetDialog dialog;

        public Builder(Context context) {
            long start = System.currentTimeMillis();
            dialog = new MEMapBottomSheetDialog(context);
            TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.MEMapBottomSheetDialog$Builder.<init>");
        }

        public Builder setListViewAdapter(ListAdapter adapter) {
            long start = System.currentTimeMillis();
            long start1 = System.currentTimeMillis();
            long start2 = System.currentTimeMillis();
            // The dialog itself becomes the row click listener, which routes taps to onItemClick.
            dialog.listView.setAdapter(adapter);
            dialog.listView.setOnItemClickListener(dialog);
            TimingReporter.report("com.lorrara.android.common.views.MEMapBottomSheetDialog.setListViewAdapter", System.currentTimeMillis() - start2);
            TimingReporter.report("com.lorrara.android.common.views.MEMapBottomSheetDialog.access$200", System.currentTimeMillis() - start1);
            TimingReporter.report("com.lorrara.android.common.views.MEMapBottomSheetDialog$Builder.setListViewAdapter", System.currentTimeMillis() - start);
            return this;
        }

        public Builder setOnButtonClickListener(ItemSelectListener itemSelectListener) {
            long start = System.currentTimeMillis();
            long start1 = System.currentTimeMillis();
            long start2 = System.currentTimeMillis();
            // Despite the method name, this listener receives list row positions from onItemClick.
            dialog.itemSelectListener = itemSelectListener;
            TraceLogger.traceLayoutTimes(start2, "com.lorrara.android.common.views.MEMapBottomSheetDialog.setOnButtonClickListener", start1, "com.lorrara.android.common.views.MEMapBottomSheetDialog.access$300", start, "com.lorrara.android.common.views.MEMapBottomSheetDialog$Builder.setOnButtonClickListener");
            return this;
        }

        public MEMapBottomSheetDialog show() {
            long start = System.currentTimeMillis();
            // The setters can be called in any order before show(). show returns the dialog so
            // callers can dismiss it later.
            dialog.show();
            TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.MEMapBottomSheetDialog$Builder.show");
            return dialog;
        }
    }
}
