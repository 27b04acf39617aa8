/*
 * Binds the user-balance header row of a multitype RecyclerView list from an AccountBalanceModel.
 * onCreateViewHolder inflates the row layout and wraps it in ViewHolder, whose constructor fills
 * its six view fields through ButterKnife. onBindViewHolder writes the name, balance type and
 * formatted balance, then attaches click and switch listeners that each receive this binder. Those
 * listeners can reach the provider given to the constructor through the static getBalanceProvider.
 */
package com.lorrara.android.payment.binder;

import com.lorrara.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import support.tracing.method.timing.PerfTracker;
import com.lorrara.android.common.utils.ViewUtils;
import support.logging.method.timing.PerfLogger;
import com.lorrara.android.common.beans.AccountBalanceModel;
import e.i.a.d.e0.BalanceProvider;
import com.lorrara.android.common.utils.StringUtils;
import e.i.a.m.g1.ChangeListener;
import e.i.a.m.g1.ChargeClickListener;
import e.i.a.m.g1.OnlyRechargeListener;
import e.i.a.m.g1.RefundClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class UserBalanceHeaderViewBinder extends ItemViewBinder {
    public ChangeListener changeListener;
    /**
     * Nothing in this class reads it except getBalanceProvider.
     */
    public BalanceProvider balanceProvider;

    public UserBalanceHeaderViewBinder(ChangeListener changeListener, BalanceProvider balanceProvider) {
        super();
        long startMillis = System.currentTimeMillis();
        this.changeListener = changeListener;
        this.balanceProvider = balanceProvider;
        PerfTracker.logSince(startMillis, "com.lorrara.android.payment.binder.UserBalanceHeaderViewBinder.<init>");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        long startMillis = System.currentTimeMillis();
        long inflateStartMillis = System.currentTimeMillis();
        // attachToRoot is false because the RecyclerView adds the item view itself. The parent is
        // still passed so that the root's layout params are resolved.
        View view = inflater.inflate(2131558622, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Both timers start at almost the same moment, so the inflate duration and the
        // whole-method duration logged here are nearly equal.
        PerfTracker.logSinceTwice(inflateStartMillis,
                "com.lorrara.android.payment.binder.UserBalanceHeaderViewBinder.onCreateViewHolder", startMillis,
                "com.lorrara.android.payment.binder.UserBalanceHeaderViewBinder.onCreateViewHolder");
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        long startMillis = System.currentTimeMillis();
        ViewHolder holder = (ViewHolder) viewHolder;
        // The item must be an AccountBalanceModel, or a ClassCastException is thrown here.
        AccountBalanceModel data = (AccountBalanceModel) item;
        long bindStartMillis = System.currentTimeMillis();
        holder.showNameView.setText(data.getDisplayName());
        holder.balanceTypeView.setText(data.getLegacyDescription());
        // The balance is passed through StringUtils.formatAmount rather than shown raw.
        holder.balanceView.setText(StringUtils.formatAmount(data.getLegacyBalance()));
        TextView refundView = holder.refundView;
        // Visibility is set on every bind because holders are recycled.
        refundView.setVisibility(View.VISIBLE);
        // A new listener is made on every bind and is given this binder, not the item, so it holds
        // no per-row data of its own.
        ViewUtils.setDebouncedClick(refundView, 1L, new RefundClickListener(this));
        TextView chargeView = holder.chargeView;
        // setFakeBoldText makes the charge label's Paint draw synthetic bold without changing its
        // typeface.
        chargeView.getPaint().setFakeBoldText(true);
        ViewUtils.setDebouncedClick(chargeView, 1L, new ChargeClickListener(this));
        SwitchCompat switchButton = holder.switchButton;
        // The old listener is removed first because setChecked on a recycled switch would
        // otherwise fire it for the previous row. The new OnlyRechargeListener is attached only
        // after the state matches data.isOnlyRecharge().
        switchButton.setOnCheckedChangeListener(null);
        switchButton.setChecked(data.isOnlyRecharge());
        switchButton.setOnCheckedChangeListener(new OnlyRechargeListener(this));
        PerfLogger.logDuration("com.lorrara.android.payment.binder.UserBalanceHeaderViewBinder.onBindViewHolder",
                System.currentTimeMillis() - bindStartMillis);
        PerfLogger.logDuration("com.lorrara.android.payment.binder.UserBalanceHeaderViewBinder.onBindViewHolder",
                System.currentTimeMillis() - startMillis);
    }

    /**
     * A static accessor for the provider field. A null binder causes a NullPointerException.
     */
    public static BalanceProvider getBalanceProvider(UserBalanceHeaderViewBinder binder) {
        long startMillis = System.currentTimeMillis();
        BalanceProvider balanceProvider = binder.balanceProvider;
        PerfTracker.logSince(startMillis, "com.lorrara.android.payment.binder.UserBalanceHeaderViewBinder.access$000");
        return balanceProvider;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.switch_button)
        public SwitchCompat switchButton;

        @BindView(R.id.show_name_view)
        public TextView showNameView;

        @BindView(R.id.tv_balance_type)
        public TextView balanceTypeView;

        @BindView(R.id.tv_balance)
        public TextView balanceView;

        @BindView(R.id.charge_view)
        public TextView chargeView;

        @BindView(R.id.refund_view)
        public TextView refundView;

        public ViewHolder(View view) {
            super(view);
            long startMillis = System.currentTimeMillis();
            // Fills each @BindView field through
            // UserBalanceHeaderViewBinder$ViewHolder_ViewBinding. The returned Unbinder is not
            // kept.
            ButterKnife.bind(this, view);
            PerfLogger.logDuration("com.lorrara.android.payment.binder.UserBalanceHeaderViewBinder$ViewHolder.<init>",
                    System.currentTimeMillis() - startMillis);
        }
    }
}
