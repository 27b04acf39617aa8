/*
 * Renders an AccountBalanceModel as one row of a MultiType RecyclerView list. onCreateViewHolder
 * inflates the row layout, and the ViewHolder binds its five TextViews through ButterKnife.
 * onBindViewHolder sets the name and description for every item, formats the legacy balance once,
 * and then switches on the type string. That switch picks the row background, the period and gift
 * visibility, the balance text and the click listener. The types CheckoutPersonalBalance and
 * GeneralPersonalBalance share one branch, and Subsidy, SpecialPersonalBalance and MealPoint each
 * have their own. Any other type gets only the shared name and description, and the gift is
 * hidden.
 */
package com.lorrara.android.payment.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrara.android.common.beans.AccountBalanceModel;
import com.lorrara.android.common.utils.RichTextUtils;
import com.lorrara.android.common.utils.ViewUtils;
import app.base.core.network.listener.MealPointClickListener;
import app.base.core.network.listener.PersonalBalanceClickListener;
import app.base.core.network.listener.SpecialBalanceClickListener;
import app.base.core.network.listener.SubsidyClickListener;
import app.ui5.BillUtils;
import perf.timing.method.report.TimingReporter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drakeet.multitype.ItemViewBinder;
import com.lorrara.android.R;

public class BalanceViewBinder extends ItemViewBinder<AccountBalanceModel, BalanceViewBinder.ViewHolder> {

    public BalanceViewBinder() {
        super();
        final long startMills = System.currentTimeMillis();
        TimingReporter.report("com.lorrara.android.payment.binder.BalanceViewBinder.<init>", System.currentTimeMillis() - startMills);
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final long startMills = System.currentTimeMillis();
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        ViewHolder viewHolder = new ViewHolder(inflater.inflate(R.layout.item_payment_item, parent, false));
        TimingReporter.report("com.lorrara.android.payment.binder.BalanceViewBinder.onCreateViewHolder", System.currentTimeMillis() - startMills);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, AccountBalanceModel balanceItem) {
        final long startMills = System.currentTimeMillis();
        // The type must be non-null, because a switch on a null String throws
        // NullPointerException; the equals call below is written to tolerate null.
        String type = balanceItem.getType();
        holder.showName.setText(balanceItem.getDisplayName());
        // This formatted balance is used by the personal, subsidy and special branches; MealPoint
        // renders the raw value instead.
        String balance = RichTextUtils.formatAmount(balanceItem.getLegacyBalance());
        holder.descView.setText(balanceItem.getLegacyDescription());
        // Holders are recycled, so a gift shown for an earlier special row is hidden here for
        // every other type; the special branch sets the gift view itself.
        if (!"SpecialPersonalBalance".equals(type)) {
            holder.giftView.setVisibility(View.GONE);
        }
        // In the default branch nothing below runs, so the background, period visibility, balance
        // text and click listener keep whatever a recycled holder last had.
        switch (type) {
            case "CheckoutPersonalBalance":
            case "GeneralPersonalBalance":
                holder.itemView.setBackgroundResource(R.drawable.sub_account_layout_4_gradient_selector);
                holder.periodView.setVisibility(View.GONE);
                holder.balanceView.setText(balance);
                BillUtils.setClickListener(holder.itemView, new PersonalBalanceClickListener(balanceItem));
                break;
            case "Subsidy":
                // Only subsidies show a period; it is first made visible, and then its visibility
                // is left to ViewUtils.setVisible with whether the period text is non-empty.
                holder.itemView.setBackgroundResource(R.drawable.sub_account_layout_11_gradient_selector);
                holder.periodView.setVisibility(View.VISIBLE);
                ViewUtils.setVisible(RichTextUtils.isNotEmpty(balanceItem.getLegacyPeriod()), holder.periodView);
                holder.periodView.setText(balanceItem.getLegacyPeriod());
                holder.balanceView.setText(balance);
                BillUtils.setClickListener(holder.itemView, new SubsidyClickListener(balanceItem));
                break;
            case "SpecialPersonalBalance":
                holder.itemView.setBackgroundResource(R.drawable.sub_account_layout_4_gradient_selector);
                holder.periodView.setVisibility(View.GONE);
                holder.balanceView.setText(balance);
                BillUtils.setClickListener(holder.itemView, new SpecialBalanceClickListener(balanceItem));
                // For example, an empty or missing gift text takes the else branch and leaves the
                // gift view hidden.
                if (RichTextUtils.isNotEmpty(balanceItem.getGiftText())) {
                    holder.giftView.setText(balanceItem.getGiftText());
                    holder.giftView.setVisibility(View.VISIBLE);
                } else {
                    holder.giftView.setVisibility(View.GONE);
                }
                break;
            case "MealPoint":
                holder.itemView.setBackgroundResource(R.drawable.sub_account_layout_10_gradient_selector);
                holder.periodView.setVisibility(View.GONE);
                // MealPoint shows the legacy balance exactly as String.valueOf renders it, without
                // the amount formatting used by the other branches.
                holder.balanceView.setText(String.valueOf(balanceItem.getLegacyBalance()));
                BillUtils.setClickListener(holder.itemView, new MealPointClickListener(balanceItem));
                break;
            default:
                break;
        }
        TimingReporter.report("com.lorrara.android.payment.binder.BalanceViewBinder.onBindViewHolder", System.currentTimeMillis() - startMills);
    }

    /**
     * Holds one row's views; all five fields are non-null only once ButterKnife.bind in the
     * constructor has run.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.showName)
        public TextView showName;
        @BindView(R.id.descView)
        public TextView descView;
        @BindView(R.id.periodView)
        public TextView periodView;
        @BindView(R.id.balanceView)
        public TextView balanceView;
        @BindView(R.id.giftView)
        public TextView giftView;

        public ViewHolder(View itemView) {
            super(itemView);
            final long startMills = System.currentTimeMillis();
            // Binding in the constructor ensures the fields are set before onBindViewHolder first
            // touches them.
            ButterKnife.bind(this, itemView);
            TimingReporter.report("com.lorrara.android.payment.binder.BalanceViewBinder$ViewHolder.<init>", System.currentTimeMillis() - startMills);
        }
    }
}
