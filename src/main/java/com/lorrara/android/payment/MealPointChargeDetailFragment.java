/*
 * Detail page for a meal-point charge. It supplies its layout, and when bindChargeDetail is given
 * a ChargeModel it writes the label and the amount. It also adds one inflated text row per meal to
 * mealCategoryLayout.
 */
package com.lorrara.android.payment;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorrara.android.R;

import perf.trace.method.log.TraceLogger;
import perf.timing.method.report.TimingReporter;
import com.lorrara.android.common.beans.ChargeModel;

import java.util.List;

public class MealPointChargeDetailFragment extends BaseChargeDetailFragment {
    public static final int defaultValue;
    /**
     * These views are bound by numeric resource ids rather than R constants, and the ids must
     * exist in the layout that getContentViewId returns.
     */
    @BindView(2131361902)
    public TextView amountView;
    @BindView(2131362449)
    public LinearLayout mealCategoryLayout;
    @BindView(2131362509)
    public TextView nameView;

    static {
        defaultValue = 0;
    }

    public MealPointChargeDetailFragment() {
        long timingSessionId = System.currentTimeMillis();
        TraceLogger.log(timingSessionId, "com.lorrara.android.payment.MealPointChargeDetailFragment.<init>");
    }
    
    @Override
    public int getContentViewId() {
        long timingSessionId = System.currentTimeMillis();
        TraceLogger.log(timingSessionId, "com.lorrara.android.payment.MealPointChargeDetailFragment.getContentViewId");
        return R.layout.fragment_meal_point_charge_detail;
    }
    
    @Override
    public void bindChargeDetail(final ChargeModel mealPointDetail) {
        long timingSessionId = System.currentTimeMillis();
        this.nameView.setText(mealPointDetail.getLabel());
        final List<String> mealList = mealPointDetail.getMealList();
        // Each row is inflated against mealCategoryLayout with attachToRoot set to false, so it
        // takes that parent's layout params, and is then added explicitly.
        final LayoutInflater from = LayoutInflater.from(this.getContext());
        // Rows are appended to whatever the layout already holds. An empty list adds none, and a
        // null list throws NullPointerException.
        for (final String meal : mealList) {
            final TextView textView = (TextView)from.inflate(R.layout.item_meal_category, this.mealCategoryLayout, false);
            textView.setText(meal);
            this.mealCategoryLayout.addView(textView);
        }
        // String.valueOf shows the amount exactly as the model returns it, with no price
        // formatting.
        this.amountView.setText(String.valueOf(mealPointDetail.getAmount()));
        TimingReporter.report("com.lorrara.android.payment.MealPointChargeDetailFragment.setupSpecialViews", System.currentTimeMillis() - timingSessionId);
    }
}
