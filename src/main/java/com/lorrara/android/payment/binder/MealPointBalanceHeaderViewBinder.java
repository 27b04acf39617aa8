/*
 * Renders the meal-point balance header row in a MultiType RecyclerView list from an
 * AccountBalanceModel item. onCreateViewHolder inflates the row, the ViewHolder constructor fills
 * five widget fields through ButterKnife, and onBindViewHolder copies the display name, legacy
 * description, legacy rule, legacy balance and recharge flag into them. The switch is shown
 * checked or unchecked from the item, and a NoOpCheckedListener takes the place of any listener
 * left from an earlier bind. Each method times itself and reports the result to TraceHelper or
 * MethodCostMonitor.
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

import com.lorrara.android.common.beans.AccountBalanceModel;
import common.client.core.ui.payment.BalancePresenter;
import app.balance2.NoOpCheckedListener;
import common.monitor.method.cost.MethodCostMonitor;
import common.trace.method.helper.TraceHelper;

import me.drakeet.multitype.ItemViewBinder;

public class MealPointBalanceHeaderViewBinder extends ItemViewBinder {
    /**
     * Final and set only by the constructor, so a binder keeps the same presenter for its whole
     * lifetime.
     */
    public final BalancePresenter presenter;

    /**
     * Unlike the corporate header holder, this one has a description view and no period view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131361935)
        public TextView balanceView;
        @BindView(2131362135)
        public TextView descView;
        @BindView(2131362729)
        public TextView ruleView;
        @BindView(2131362784)
        public TextView showNameView;
        @BindView(2131362843)
        public SwitchCompat switchButton;

        public ViewHolder(View view) {
            super(view);
            long currentTimeMillis = System.currentTimeMillis();
            // bind fills the annotated fields; the returned Unbinder is dropped, so the references
            // are never cleared from here.
            ButterKnife.bind(this, view);
            MethodCostMonitor.record("com.lorrara.android.payment.binder.MealPointBalanceHeaderViewBinder$ViewHolder.<init>",
                    System.currentTimeMillis() - currentTimeMillis);
        }
    }

    public MealPointBalanceHeaderViewBinder(BalancePresenter presenter2) {
        long currentTimeMillis = System.currentTimeMillis();
        this.presenter = presenter2;
        TraceHelper.logMethodEnd(currentTimeMillis, "com.lorrara.android.payment.binder.MealPointBalanceHeaderViewBinder.<init>");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        long currentTimeMillis = System.currentTimeMillis();
        long bodyStartMillis = System.currentTimeMillis();
        // attachToRoot is false because RecyclerView attaches the row; the parent only supplies
        // layout params.
        ViewHolder viewHolder = new ViewHolder(layoutInflater.inflate(2131558613, viewGroup, false));
        TraceHelper.logNestedMethodEnd(bodyStartMillis, "com.lorrara.android.payment.binder.MealPointBalanceHeaderViewBinder.onCreateViewHolder",
                currentTimeMillis, "com.lorrara.android.payment.binder.MealPointBalanceHeaderViewBinder.onCreateViewHolder");
        return viewHolder;
    }

    /**
     * The casts throw ClassCastException unless the holder came from this binder's onCreateViewHolder and the item
     * is a MealPointBalance.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        long currentTimeMillis = System.currentTimeMillis();
        ViewHolder viewHolder = (ViewHolder) holder;
        AccountBalanceModel mealPointBalance = (AccountBalanceModel) item;
        // The body timer starts after the casts, so the first record below leaves the casts out
        // and the second includes them.
        long bodyStartMillis = System.currentTimeMillis();
        viewHolder.showNameView.setText(mealPointBalance.getDisplayName());
        viewHolder.descView.setText(mealPointBalance.getLegacyDescription());
        viewHolder.ruleView.setText(mealPointBalance.getLegacyRule());
        // String.valueOf puts the raw value on screen without the FormatUtils step that the
        // corporate header applies.
        viewHolder.balanceView.setText(String.valueOf(mealPointBalance.getLegacyBalance()));
        viewHolder.switchButton.setChecked(mealPointBalance.isOnlyRecharge());
        // A recycled holder still carries its previous listener, so a new NoOpCheckedListener is
        // attached on every bind.
        viewHolder.switchButton.setOnCheckedChangeListener(new NoOpCheckedListener());
        MethodCostMonitor.record("com.lorrara.android.payment.binder.MealPointBalanceHeaderViewBinder.onBindViewHolder",
                System.currentTimeMillis() - bodyStartMillis);
        // Recorded under the same name as the line above, but measured from method entry.
        MethodCostMonitor.record("com.lorrara.android.payment.binder.MealPointBalanceHeaderViewBinder.onBindViewHolder",
                System.currentTimeMillis() - currentTimeMillis);
    }
}
