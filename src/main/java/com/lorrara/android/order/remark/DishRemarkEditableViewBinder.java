/*
 * Renders one DishRemark per list row with an editable remark box, as one item type of a
 * BaseRecyclerAdapter. createViewHolder inflates remark_item_view and lets the ViewHolder bind its
 * views. bindViewHolder fills the row, and only for remarks whose status is EDITABLE it attaches
 * focus, text and editor-action listeners built from this binder, the remark and the holder. The
 * RemarkView given to the constructor is where those listeners report, reached through
 * getListener. Holders are reused across rows, so the current text watcher is kept as a view tag
 * and removed before the next binding.
 */
package com.lorrara.android.order.remark;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrara.android.R;

import com.lorrara.android.common.beans.DishRemark;
import app.main.android.order.remark.RemarkEditorActionListener;
import app.main.android.order.remark.RemarkFocusListener;
import app.main.android.order.remark.RemarkTextWatcher;
import app.main.android.order.remark.RemarkView;
import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

import app.adapter.BaseRecyclerAdapter;

public class DishRemarkEditableViewBinder extends BaseRecyclerAdapter {
    /**
     * Target for the row listeners' callbacks, set by the constructor.
     */
    public RemarkView listener;

    public DishRemarkEditableViewBinder(RemarkView listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        TraceLogger.logElapsed(startTime, "com.lorrara.android.order.remark.DishRemarkEditableViewBinder.<init>");
    }

    // Static accessor for the remark listener, used by the listener classes
    public static RemarkView getListener(DishRemarkEditableViewBinder binder) {
        long startTime = System.currentTimeMillis();
        RemarkView listener = binder.listener;
        TraceLogger.logElapsed(startTime, "com.lorrara.android.order.remark.DishRemarkEditableViewBinder.access$000");
        return listener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        long startTime = System.currentTimeMillis();
        long createStartTime = System.currentTimeMillis();
        // attachToRoot is false, so the RecyclerView, not the inflater, adds the row to parent.
        View view = inflater.inflate(R.layout.remark_item_view, parent, false);
        ViewHolder holder = new ViewHolder(view);
        TraceLogger.logElapsedPair(createStartTime, "com.lorrara.android.order.remark.DishRemarkEditableViewBinder.onCreateViewHolder",
                startTime, "com.lorrara.android.order.remark.DishRemarkEditableViewBinder.onCreateViewHolder");
        return holder;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        long startTime = System.currentTimeMillis();
        ViewHolder holder = (ViewHolder) viewHolder;
        DishRemark remark = (DishRemark) item;
        long bindStartTime = System.currentTimeMillis();
        // Detaches the watcher left from this holder's previous row before setText below, so the
        // new text is not reported against the old remark. On a fresh holder the tag is null.
        holder.remarkView.removeTextChangedListener((TextWatcher) holder.remarkView.getTag(R.id.remark));
        holder.nameView.setText(remark.getDishName());
        // The constant is compared first, so a null status falls through to the read-only branch.
        if ("EDITABLE".equals(remark.getRemarkStatus())) {
            holder.remarkView.setEnabled(true);
            holder.remarkView.setOnFocusChangeListener(new RemarkFocusListener(this, holder));
            // Filled before the new watcher is added, so loading the stored local text is not seen
            // as an edit.
            holder.remarkView.setText(remark.getLocalRemark());
            RemarkTextWatcher watcher = new RemarkTextWatcher(this, remark, holder);
            holder.remarkView.addTextChangedListener(watcher);
            // Keyed by R.id.remark so the next bind of this holder can find and remove this exact
            // watcher.
            holder.remarkView.setTag(R.id.remark, watcher);
            holder.remarkView.setOnEditorActionListener(new RemarkEditorActionListener(this, holder));
        } else {
            // Read-only rows add no watcher, so the tag still holds the one removed above.
            // Removing it again on the next bind has no effect.
            holder.remarkView.setEnabled(false);
            holder.remarkView.setText(R.string.not_avaliable);
            holder.remarkView.setOnKeyListener(null);
        }
        TraceLogger.logElapsedPair(bindStartTime, "com.lorrara.android.order.remark.DishRemarkEditableViewBinder.onBindViewHolder",
                startTime, "com.lorrara.android.order.remark.DishRemarkEditableViewBinder.onBindViewHolder");
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, so they are set before any
     * bindViewHolder call.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        public TextView nameView;
        @BindView(R.id.remark)
        public EditText remarkView;
        @BindView(R.id.tips)
        public TextView tipsView;

        public ViewHolder(View itemView) {
            super(itemView);
            long startTime = System.currentTimeMillis();
            ButterKnife.bind(this, itemView);
            TimingReporter.report("com.lorrara.android.order.remark.DishRemarkEditableViewBinder$ViewHolder.<init>",
                    System.currentTimeMillis() - startTime);
        }
    }
}
