/*
 * Renders one bill as a RecyclerView row through a multitype ItemViewBinder. onCreateViewHolder
 * inflates the row and binds its views, and onBindViewHolder fills the label, date, amount,
 * colors, an optional tag and a throttled click handler from a BillModel. Binding splits on bill
 * type. Withdraw bills read asyncWithdrawStatus and CheckoutPersonalBalance from the indicators
 * map. Every other type picks its amount text by account scene and computes an expiry flag, which
 * then drives the name color, the amount color and whether the tag is shown. Each stage reports
 * its timing to TraceLogger or TimingReporter.
 */
package com.lorrara.android.payment.binder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrara.android.common.views.DirectionTextView;

import perf.trace.method.log.TraceLogger;
import app.ui5.BillUtils;
import perf.timing.method.report.TimingReporter;
import com.lorrara.android.common.beans.BillModel;
import app.core.base.feature.model.Indicator;
import app.core.base.feature.util.BillClickListener;
import app.balance.AccountScene;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;

import me.grantland.widget.AutofitLayout;

import me.drakeet.multitype.ItemViewBinder;

public class BillViewBinder extends ItemViewBinder {
    /**
     * The same width is applied to the amount container of every row; the int cast truncates it,
     * so 120.7f becomes 120 pixels.
     */
    public float amountWidth;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131361901)
        public AutofitLayout amountLayout;
        @BindView(2131361902)
        public TextView amountView;
        @BindView(2131362184)
        public View dividerView;
        @BindView(2131362267)
        public TextView fakeAmountView;
        @BindView(2131362356)
        public View indicatorBgView;
        @BindView(2131362357)
        public DirectionTextView indicatorView;
        @BindView(2131362509)
        public TextView nameView;
        @BindView(2131362904)
        public TextView timeView;
        /**
         * Holds the placeholder's colors from the inflated layout so they can be restored after a
         * withdraw row has recolored this recycled holder.
         */
        private final ColorStateList fakeAmountTextColors;

        public ViewHolder(View view) {
            super(view);
            long currentTimeMillis = System.currentTimeMillis();
            ButterKnife.bind(this, view);
            // This must follow ButterKnife.bind, because fakeAmountView is null until binding
            // runs.
            fakeAmountTextColors = fakeAmountView.getTextColors();
            TimingReporter.record("com.lorrara.android.payment.binder.BillViewBinder$ViewHolder.<init>", System.currentTimeMillis() - currentTimeMillis);
        }
    }

    public BillViewBinder(float amountWidth) {
        long currentTimeMillis = System.currentTimeMillis();
        this.amountWidth = amountWidth;
        TraceLogger.end(currentTimeMillis, "com.lorrara.android.payment.binder.BillViewBinder.<init>");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        long currentTimeMillis = System.currentTimeMillis();
        // The casts assume the adapter registers this binder only for BillModel items; any other
        // item throws ClassCastException.
        ViewHolder viewHolder = (ViewHolder) holder;
        BillModel bill = (BillModel) item;
        long currentTimeMillis1 = System.currentTimeMillis();
        Context context = viewHolder.itemView.getContext();
        viewHolder.nameView.setText(bill.getLabel());
        viewHolder.timeView.setText(BillUtils.formatDateTime(bill.getCreateTime()));
        // The layout params are reassigned on every bind so that each row, including a recycled
        // one, gets the shared width.
        ViewGroup.LayoutParams layoutParams = viewHolder.amountLayout.getLayoutParams();
        layoutParams.width = (int) this.amountWidth;
        viewHolder.amountLayout.setLayoutParams(layoutParams);
        // The signed amount is computed once and used both by the shown-price branch and by the
        // successful withdraw branch.
        String formatAmount = BillUtils.formatSignedAmount(bill.getAmountInCent(), bill.getBillType());
        if (!"withdraw".equals(bill.getBillType())) {
            // Meal-point pages show a point count instead of money and always make the amount view
            // visible.
            if (AccountScene.MEAL_POINT != bill.getBillPage()) {
                // When the price is hidden, a positive user-paid amount is shown instead, for
                // example 250 cents formatted with the bill type's sign; zero or less shows the
                // placeholder text.
                if (!bill.isShowPrice()) {
                    if (bill.getUserPaidInCent() > 0) {
                        viewHolder.amountView.setText(BillUtils.formatSignedAmount(bill.getUserPaidInCent(), bill.getBillType()));
                        viewHolder.amountView.setVisibility(View.VISIBLE);
                        viewHolder.fakeAmountView.setVisibility(View.GONE);
                    } else {
                        viewHolder.amountView.setVisibility(View.GONE);
                        viewHolder.fakeAmountView.setVisibility(View.VISIBLE);
                        viewHolder.fakeAmountView.setText(2131820798);
                        // The placeholder colors are reset because this holder may last have been
                        // bound to a withdraw row that painted the placeholder in another color.
                        viewHolder.fakeAmountView.setTextColor(viewHolder.fakeAmountTextColors);
                    }
                } else if (bill.getAmountInCent() > 0) {
                    viewHolder.amountView.setText(formatAmount);
                    viewHolder.amountView.setVisibility(View.VISIBLE);
                    viewHolder.fakeAmountView.setVisibility(View.GONE);
                } else {
                    viewHolder.amountView.setVisibility(View.GONE);
                    viewHolder.fakeAmountView.setVisibility(View.VISIBLE);
                    viewHolder.fakeAmountView.setText(2131820798);
                    viewHolder.fakeAmountView.setTextColor(viewHolder.fakeAmountTextColors);
                }
            } else {
                TextView mealPointView = viewHolder.amountView;
                int mealPoint = bill.getMealPoint();
                String mealPointBillType = bill.getBillType();
                long currentTimeMillis2 = System.currentTimeMillis();
                String mealPointText = String.valueOf(mealPoint);
                // Only recharge bills get a leading plus sign, so 30 points shows as "+30" on a
                // recharge and as "30" otherwise.
                String signedMealPoint = "recharge".equals(mealPointBillType) ? TraceLogger.concat("+", mealPointText) : mealPointText;
                TimingReporter.record("com.lorrara.android.common.utils.BillUtils.getBillMealPoint", System.currentTimeMillis() - currentTimeMillis2);
                mealPointView.setText(signedMealPoint);
                viewHolder.amountView.setVisibility(View.VISIBLE);
                viewHolder.fakeAmountView.setVisibility(View.GONE);
            }
            // A bill is expired only on a subsidy or meal-point page, for a recharge, and when
            // validTo is positive and earlier than the current time in milliseconds. A validTo of
            // 0 therefore means the bill never expires.
            boolean expired = (AccountScene.SUBSIDY.equals(bill.getBillPage()) || AccountScene.MEAL_POINT.equals(bill.getBillPage())) && "recharge".equals(bill.getBillType()) && bill.getValidTo() > 0L && bill.getValidTo() < System.currentTimeMillis();

            TextView nameView = viewHolder.nameView;
            String billType = bill.getBillType();
            long currentTimeMillis2 = System.currentTimeMillis();
            int nameColor;
            // Expired recharges get their own name color, and every other row gets the default,
            // which also resets a recycled holder.
            if ("recharge".equals(billType) && expired) {
                nameColor = ContextCompat.getColor(context, 2131099700);
                TraceLogger.end(currentTimeMillis2, "com.lorrara.android.common.utils.BillUtils.getBillNameColor");
            } else {
                nameColor = ContextCompat.getColor(context, 2131099701);
                TraceLogger.end(currentTimeMillis2, "com.lorrara.android.common.utils.BillUtils.getBillNameColor");
            }
            nameView.setTextColor(nameColor);

            TextView amountView = viewHolder.amountView;
            String amountBillType = bill.getBillType();
            long currentTimeMillis3 = System.currentTimeMillis();
            // Deduct keeps this default color. Recharge and gift keep it unless expired. The
            // refund, rebate and resetbalance group has its own color, and any unlisted type falls
            // to the last color.
            int amountColorRes = 2131099695;
            switch (amountBillType) {
                case "recharge":
                case "gift":
                    if (expired) {
                        amountColorRes = 2131099696;
                    }
                    break;
                case "deduct":
                    break;
                case "refund":
                case "rebate":
                case "resetbalance":
                    amountColorRes = 2131099698;
                    break;
                default:
                    amountColorRes = 2131099697;
                    break;
            }
            int amountColor = ContextCompat.getColor(context, amountColorRes);
            TimingReporter.record("com.lorrara.android.common.utils.BillUtils.getBillAmountColor", System.currentTimeMillis() - currentTimeMillis3);
            amountView.setTextColor(amountColor);

            long currentTimeMillis4 = System.currentTimeMillis();
            Map<String, String> indicators = bill.getIndicators();
            // The for loop below walks the map with its own iterator, so this one is still at the
            // first entry when the while loop starts.
            Iterator<Map.Entry<String, String>> iterator = indicators.entrySet().iterator();
            for (Map.Entry<String, String> entry : indicators.entrySet()) {
                System.out.println(TraceLogger.startBuilder("Key = ").append(entry.getKey()).append(", Value = ").append(entry.getValue()).toString());
            }
            // A later matching indicator key replaces an earlier one
            Indicator indicatorViewModel = null;
            // A key that matches no case leaves any indicator found earlier in place. Which key
            // wins when several match therefore depends on the map's iteration order.
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                String key = entry.getKey();
                switch (key) {
                    case "deduct":
                        indicatorViewModel = new Indicator(context.getString(2131820818), 2131099818, 2131099689);
                        break;
                    case "makeup":
                        indicatorViewModel = new Indicator(context.getString(2131820819), 2131099819, 2131099791);
                        break;
                    case "period": {
                        // The period value picks the wording of the validity text. A value not
                        // listed here yields an empty text, which keeps whatever indicator an
                        // earlier key set.
                        String period = entry.getValue();
                        long createTime = bill.getCreateTime();
                        long validFrom = bill.getValidFrom();
                        long validTo = bill.getValidTo();
                        boolean legacy = bill.isLegacy();
                        long currentTimeMillis5 = System.currentTimeMillis();
                        Calendar createCalendar = Calendar.getInstance();
                        createCalendar.setTimeInMillis(createTime);
                        Calendar fromCalendar = Calendar.getInstance();
                        fromCalendar.setTimeInMillis(validFrom);
                        Calendar toCalendar = Calendar.getInstance();
                        toCalendar.setTimeInMillis(validTo);
                        int createYear = createCalendar.get(Calendar.YEAR);
                        int fromYear = fromCalendar.get(Calendar.YEAR);
                        int toYear = toCalendar.get(Calendar.YEAR);
                        String toShort = BillUtils.formatMonthDay(toCalendar);
                        String toFull = BillUtils.formatFullDate(toCalendar);
                        // Dates drop the year when creation and validity all fall in the same year
                        boolean sameYear = createYear == fromYear && createYear == toYear;
                        String periodText;
                        switch (period) {
                            // Legacy bills get a fixed text; the others get a text that names the
                            // validFrom date.
                            case "always":
                                if (legacy) {
                                    periodText = context.getString(2131820816);
                                } else {
                                    periodText = context.getString(2131820825, BillUtils.formatDate(validFrom));
                                }
                                break;
                            case "till":
                                // For example, if creation, validFrom and validTo all fall in one
                                // year, the short month-day form is used; if validTo falls in the
                                // next year, the full date is used.
                                periodText = context.getString(2131820824, sameYear ? toShort : toFull);
                                break;
                            case "daily":
                                periodText = context.getString(2131820817, sameYear ? toShort : toFull);
                                break;
                            case "weekly":
                            case "cycle":
                            case "monthly":
                                // Ranged periods format the start and end dates in the same style,
                                // so both show a year or neither does.
                                if (sameYear) {
                                    periodText = context.getString(2131820710, BillUtils.formatMonthDay(fromCalendar), toShort);
                                } else {
                                    periodText = context.getString(2131820710, BillUtils.formatFullDate(fromCalendar), toFull);
                                }
                                break;
                            default:
                                periodText = "";
                                break;
                        }
                        TraceLogger.end(currentTimeMillis5, "com.lorrara.android.common.utils.BillUtils.buildPeriodString");
                        // An empty period text leaves the indicator as it was rather than clearing
                        // it.
                        if (!TextUtils.isEmpty(periodText)) {
                            indicatorViewModel = new Indicator(periodText, 2131099819, 2131099791);
                        }
                        break;
                    }
                    case "rebate":
                    case "refund":
                    case "refundtobalance":
                        indicatorViewModel = new Indicator(context.getString(2131820821), 2131099818, 2131099689);
                        break;
                    case "refunding":
                        indicatorViewModel = new Indicator(context.getString(2131820823), 2131099818, 2131099689);
                        break;
                    default:
                        break;
                }
            }
            TraceLogger.end(currentTimeMillis4, "com.lorrara.android.common.utils.BillUtils.getIndicatorViewModel");
            // Expired bills never show a tag, even when an indicator was found. Clearing the text,
            // setting color 0 and removing the background wipes any tag left on a recycled holder.
            if (expired || indicatorViewModel == null) {
                viewHolder.indicatorView.setText((CharSequence) null);
                viewHolder.indicatorView.setTextColor(0);
                viewHolder.indicatorBgView.setBackground(null);
            } else {
                viewHolder.indicatorView.setText(indicatorViewModel.getText());
                viewHolder.indicatorView.setTextColor(ContextCompat.getColor(context, indicatorViewModel.getTextColor()));
                viewHolder.indicatorBgView.setBackgroundResource(indicatorViewModel.getBgColor());
                viewHolder.indicatorView.setDirection(1);
            }
        } else {
            // Withdraw rows skip the scene-based amount, the expiry check and the type colors, and
            // use a fixed amount color instead.
            Map<String, String> indicators = bill.getIndicators();
            boolean hideAmount = false;
            int nameColorRes = 2131099701;
            // FAIL hides the amount, and PROCESSING replaces the label and its color. Any other
            // status keeps the bill label and the default name color.
            if (indicators.containsKey("asyncWithdrawStatus")) {
                String status = indicators.get("asyncWithdrawStatus");
                switch (status) {
                    case "FAIL":
                        hideAmount = true;
                        break;
                    case "PROCESSING":
                        viewHolder.nameView.setText(2131821232);
                        nameColorRes = 2131099702;
                        break;
                    default:
                        break;
                }
            }
            // If CheckoutPersonalBalance is absent, no tag is shown. The exact value "Fail" also
            // shows no tag and hides the amount. Any other value is shown verbatim as the tag
            // text.
            String balanceIndicator = indicators.get("CheckoutPersonalBalance");
            boolean equals = "Fail".equals(balanceIndicator);
            if (balanceIndicator == null || equals) {
                viewHolder.indicatorView.setText((CharSequence) null);
                viewHolder.indicatorView.setTextColor(0);
                viewHolder.indicatorBgView.setBackground(null);
                if (equals) {
                    hideAmount = true;
                }
            } else {
                viewHolder.indicatorView.setText(balanceIndicator);
                viewHolder.indicatorView.setTextColor(ContextCompat.getColor(context, 2131099818));
                viewHolder.indicatorBgView.setBackgroundResource(2131099689);
                viewHolder.indicatorView.setDirection(1);
            }
            viewHolder.nameView.setTextColor(ContextCompat.getColor(context, nameColorRes));
            // A hidden amount can come from either a failed async status or a failed balance
            // check, and both show the same placeholder in the withdraw color.
            if (hideAmount) {
                viewHolder.amountView.setVisibility(View.GONE);
                viewHolder.fakeAmountView.setVisibility(View.VISIBLE);
                viewHolder.fakeAmountView.setText(2131820784);
                viewHolder.fakeAmountView.setTextColor(ContextCompat.getColor(context, 2131099736));
            } else {
                viewHolder.amountView.setText(formatAmount);
                viewHolder.amountView.setVisibility(View.VISIBLE);
                viewHolder.fakeAmountView.setVisibility(View.GONE);
                viewHolder.amountView.setTextColor(ContextCompat.getColor(context, 2131099736));
            }
        }
        View itemView = viewHolder.itemView;
        long currentTimeMillis2 = System.currentTimeMillis();
        // A new listener bound to this bill is set on every bind, so a recycled row opens the bill
        // it currently shows; clicks are throttled with a value of 1.
        BillUtils.setThrottledClick(itemView, 1L, new BillClickListener(bill));
        TimingReporter.record("com.lorrara.android.common.utils.BillUtils.handleClick", System.currentTimeMillis() - currentTimeMillis2);
        TimingReporter.record("com.lorrara.android.payment.binder.BillViewBinder.onBindViewHolder", System.currentTimeMillis() - currentTimeMillis1);
        // Both records use the same key: the first covers the work after the casts, and the second
        // covers the whole method.
        TimingReporter.record("com.lorrara.android.payment.binder.BillViewBinder.onBindViewHolder", System.currentTimeMillis() - currentTimeMillis);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis();
        // attachToRoot is false because RecyclerView attaches item views to the parent itself.
        ViewHolder viewHolder = new ViewHolder(layoutInflater.inflate(2131558571, viewGroup, false));
        TraceLogger.endBoth(currentTimeMillis1, "com.lorrara.android.payment.binder.BillViewBinder.onCreateViewHolder", currentTimeMillis, "com.lorrara.android.payment.binder.BillViewBinder.onCreateViewHolder");
        return viewHolder;
    }
}
