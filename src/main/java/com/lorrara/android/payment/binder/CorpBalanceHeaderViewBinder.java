/*
 * Renders a balance header row in a MultiType RecyclerView list from a SubsidyModel item.
 * onCreateViewHolder inflates the row layout, and the ViewHolder constructor fills its widget
 * fields through ButterKnife. onBindViewHolder copies the item's display name, description,
 * period, rule, formatted balance and recharge flag into those widgets and gives the switch a
 * fresh SwitchModeListener built from this binder. onCreateViewHolder must run first, because
 * binding reads the fields that ButterKnife filled. Every method measures its own duration with
 * System.currentTimeMillis and reports it to TraceHelper or MethodCostMonitor under its fully
 * qualified name.
 */
package com.lorrara.android.payment.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrara.android.common.beans.SubsidyModel;
import common.client.core.data.util.FormatUtils;
import common.client.core.data.util.TextStyleUtils;
import common.client.core.ui.payment.BalancePresenter;
import app.balance2.SwitchModeListener;
import common.monitor.method.cost.MethodCostMonitor;
import common.trace.method.helper.TraceHelper;

import me.drakeet.multitype.ItemViewBinder;

public class CorpBalanceHeaderViewBinder extends ItemViewBinder {
    /**
     * Set by the constructor; this field is neither private nor final, so other code can read it
     * and replace it after construction.
     */
    public BalancePresenter presenter;

    /**
     * The widget fields are null until ButterKnife.bind runs in the constructor, and binding code
     * assumes all six are present.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131361934)
        public TextView balanceTypeView;
        @BindView(2131361935)
        public TextView balanceView;
        @BindView(2131362644)
        public TextView periodView;
        @BindView(2131362729)
        public TextView ruleView;
        @BindView(2131362784)
        public TextView showNameView;
        @BindView(2131362843)
        public SwitchCompat switchButton;

        public ViewHolder(View view) {
            super(view);
            long currentTimeMillis = System.currentTimeMillis();
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class.
            // The Unbinder it returns is not kept, so nothing here clears these references.
            ButterKnife.bind(this, view);
            MethodCostMonitor.record("com.lorrara.android.payment.binder.CorpBalanceHeaderViewBinder$ViewHolder.<init>",
                    System.currentTimeMillis() - currentTimeMillis);
        }
    }

    public CorpBalanceHeaderViewBinder(BalancePresenter presenter2) {
        long currentTimeMillis = System.currentTimeMillis();
        this.presenter = presenter2;
        TraceHelper.logMethodEnd(currentTimeMillis, "com.lorrara.android.payment.binder.CorpBalanceHeaderViewBinder.<init>");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        long currentTimeMillis = System.currentTimeMillis();
        // Two timestamps are taken back to back and passed to logNestedMethodEnd with the same
        // method name, so the body time and the whole-method time are reported separately.
        long bodyStartMillis = System.currentTimeMillis();
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the inflated root take layout params from it.
        ViewHolder viewHolder = new ViewHolder(layoutInflater.inflate(2131558590, viewGroup, false));
        TraceHelper.logNestedMethodEnd(bodyStartMillis, "com.lorrara.android.payment.binder.CorpBalanceHeaderViewBinder.onCreateViewHolder",
                currentTimeMillis, "com.lorrara.android.payment.binder.CorpBalanceHeaderViewBinder.onCreateViewHolder");
        return viewHolder;
    }

    /**
     * Both casts throw ClassCastException unless the holder was created by this binder's onCreateViewHolder and the
     * item is a CorpBalance.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        long currentTimeMillis = System.currentTimeMillis();
        ViewHolder viewHolder = (ViewHolder) holder;
        // Timing for the body starts only after both casts, so the first record below leaves out
        // the cast cost and the second includes it.
        SubsidyModel corpBalance = (SubsidyModel) item;
        long bodyStartMillis = System.currentTimeMillis();
        viewHolder.showNameView.setText(corpBalance.getDisplayName());
        viewHolder.balanceTypeView.setText(corpBalance.getDesc());
        TextStyleUtils.setRichText(FormatUtils.formatPeriod(corpBalance.getPeriod()), viewHolder.periodView);
        viewHolder.periodView.setText(corpBalance.getPeriod());
        viewHolder.ruleView.setText(corpBalance.getRule());
        // The balance goes through FormatUtils.formatBalance before display, whereas the
        // meal-point header shows its balance with plain String.valueOf.
        viewHolder.balanceView.setText(FormatUtils.formatBalance(corpBalance.getBalance()));
        viewHolder.switchButton.setChecked(corpBalance.isOnlyRecharge());
        // Holders are recycled, so a new listener is attached on every bind and replaces whichever
        // one the holder carried from its previous item.
        viewHolder.switchButton.setOnCheckedChangeListener(new SwitchModeListener(this, 0));
        MethodCostMonitor.record("com.lorrara.android.payment.binder.CorpBalanceHeaderViewBinder.onBindViewHolder",
                System.currentTimeMillis() - bodyStartMillis);
        // Recorded under the same name as the record above, but measured from method entry, so it
        // covers the casts as well.
        MethodCostMonitor.record("com.lorrara.android.payment.binder.CorpBalanceHeaderViewBinder.onBindViewHolder",
                System.currentTimeMillis() - currentTimeMillis);
    }
}
