/*
 * Binds cart dish rows that show a dish name, an editable remark and a tip line. Each bind first
 * detaches the text watcher left on a recycled holder. It then either enables the remark and
 * attaches fresh focus, text and editor-action listeners, or disables the remark and shows fixed
 * text. The tip line shows the missing-remark warning, the invalid-remark warning or the holder's
 * original tip text, chosen by RemarkTextUtils. The listeners get the callback through
 * getCallback().
 */
package com.lorrara.android.cart.binder;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrara.android.R;

import com.lorrara.android.common.beans.CartDishItem;
import lib.app.main.data.util.RemarkTextUtils;
import lib.app.main.ui.cart.RemarkCallback;
import lib.app.main.ui.cart.RemarkEditorActionListener;
import lib.app.main.ui.cart.RemarkFocusListener;
import lib.app.main.ui.cart.RemarkTextWatcher;
import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

import me.drakeet.multitype.ItemViewBinder;

public class CartDishRemarkViewBinder extends ItemViewBinder {
    /**
     * Supplied by the owner of the list and read by the remark listeners through getCallback().
     */
    public RemarkCallback callback;

    public CartDishRemarkViewBinder(RemarkCallback callback) {
        super();
        long currentTimeMillis = System.currentTimeMillis();
        this.callback = callback;
        TraceLogger.logSince(currentTimeMillis, "com.lorrara.android.cart.binder.CartDishRemarkViewBinder.<init>");
    }

    // Gives the remark listeners access to the callback.
    public static RemarkCallback getCallback(CartDishRemarkViewBinder binder) {
        long currentTimeMillis = System.currentTimeMillis();
        RemarkCallback callback = binder.callback;
        TraceLogger.logSince(currentTimeMillis, "com.lorrara.android.cart.binder.CartDishRemarkViewBinder.access$000");
        return callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        long currentTimeMillis = System.currentTimeMillis();
        // Two start times are taken back to back, and both are passed to the nested trace call.
        long createStartTime = System.currentTimeMillis();
        // attachToRoot is false because RecyclerView adds item views itself. The parent is passed
        // only so the root's layout params are resolved against it.
        View view = inflater.inflate(2131558602, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        TraceLogger.logNestedSince(createStartTime, "com.lorrara.android.cart.binder.CartDishRemarkViewBinder.onCreateViewHolder",
                currentTimeMillis, "com.lorrara.android.cart.binder.CartDishRemarkViewBinder.onCreateViewHolder");
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        long currentTimeMillis = System.currentTimeMillis();
        ViewHolder viewHolder = (ViewHolder) holder;
        CartDishItem dishItem = (CartDishItem) item;
        long bindStartTime = System.currentTimeMillis();
        // The previous bind's watcher is removed before setText, so that watcher does not fire for
        // the new item's text and typing does not keep updating the old dish.
        viewHolder.remarkView.removeTextChangedListener((TextWatcher) viewHolder.remarkView.getTag(R.id.remarkView));
        viewHolder.nameView.setText(dishItem.getDish().getName());
        if (dishItem.isRemarkEnabled()) {
            viewHolder.remarkView.setEnabled(true);
            // A new focus listener is made on each bind with the current item. It replaces the one
            // set for whatever this holder showed before.
            viewHolder.remarkView.setOnFocusChangeListener(new RemarkFocusListener(this, viewHolder, dishItem));
            // The text is set before the new watcher is added below, so loading the stored remark
            // does not fire that watcher.
            viewHolder.remarkView.setText(dishItem.getRemark());
            // A missing remark is checked before an invalid one, so a remark that is both gets
            // only the missing-remark tip. When it is neither, tipsView shows its normal tip.
            if (RemarkTextUtils.isMissing(dishItem.getRemark())) {
                viewHolder.tipsView.setText(2131820792);
                viewHolder.tipsView.setTextColor(viewHolder.warningColor);
            } else if (RemarkTextUtils.isInvalid(dishItem.getRemark())) {
                viewHolder.tipsView.setText(2131821080);
                viewHolder.tipsView.setTextColor(viewHolder.warningColor);
            } else {
                viewHolder.tipsView.setText(viewHolder.normalTip);
                viewHolder.tipsView.setTextColor(viewHolder.normalTipColor);
            }
            // addTextChangedListener adds to a list rather than replacing a single listener. The
            // watcher is therefore kept in the view's tag so the next bind can remove exactly this
            // one.
            RemarkTextWatcher watcher = new RemarkTextWatcher(this, viewHolder, dishItem);
            viewHolder.remarkView.addTextChangedListener(watcher);
            viewHolder.remarkView.setTag(R.id.remarkView, watcher);
            viewHolder.remarkView.setOnEditorActionListener(new RemarkEditorActionListener(this));
        } else {
            viewHolder.remarkView.setEnabled(false);
            // The watcher was already removed above, so this fixed text reaches no remark watcher.
            viewHolder.remarkView.setText(2131821101);
            viewHolder.remarkView.setOnKeyListener(null);
        }
        TraceLogger.logNestedSince(bindStartTime, "com.lorrara.android.cart.binder.CartDishRemarkViewBinder.onBindViewHolder",
                currentTimeMillis, "com.lorrara.android.cart.binder.CartDishRemarkViewBinder.onBindViewHolder");
    }

    /**
     * Row views, filled by ButterKnife.bind, and the colours used for the tip line.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameView)
        public TextView nameView;
        @BindColor(2131099822)
        public int normalTipColor;
        @BindView(R.id.remarkView)
        public EditText remarkView;
        @BindView(R.id.tipsView)
        public TextView tipsView;
        @BindColor(2131099736)
        public int warningColor;
        /**
         * The tips view's text as inflated from the layout. It is captured before any bind
         * overwrites it, so the normal case can restore it.
         */
        CharSequence normalTip;

        public ViewHolder(View itemView) {
            super(itemView);
            long startTime = System.currentTimeMillis();
            // This call must run before tipsView is read below, because the field is still null
            // until the binding fills it.
            ButterKnife.bind(this, itemView);
            normalTip = tipsView.getText();
            TimingReporter.report("com.lorrara.android.cart.binder.CartDishRemarkViewBinder$ViewHolder.<init>",
                    System.currentTimeMillis() - startTime);
        }
    }
}
