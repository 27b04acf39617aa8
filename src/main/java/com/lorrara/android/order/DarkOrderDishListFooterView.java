/*
 * Order footer with four price rows (total, paid, company-paid, user-paid). The rows are built in
 * code after inflation, and setOrderFooterInfo fills them. Each row hides itself when it has no
 * price, and the whole container is hidden when no row is shown. setOrderFooterInfo depends on
 * onFinishInflate having created the rows and found the container.
 */
package com.lorrara.android.order;

import app.order.detail.TitledRowView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lorrara.android.common.beans.OrderFooterInfo;
import com.lorrara.android.common.utils.StringUtils;

public class DarkOrderDishListFooterView extends LinearLayout {
    public OrderFooterInfo footerInfo;
    public View footerContainer;
    /** Bound only by DarkOrderDishListFooterView_ViewBinding (another version's ButterKnife binding). */
    public View priceSummaryUnderline;

    public TitledRowView totalPriceView;
    public TitledRowView paidPriceView;
    public TitledRowView corpPaidPriceView; // 公司应付
    public TitledRowView userPaidPriceView; // 个人应付

    /**
     * Hides the row for a null or blank price or the exact string "0.0"; "0" or "0.00" is still
     * shown. Returns whether the row is visible.
     */
    public static boolean bindPrice(TitledRowView view, String price) {
        if (StringUtils.isNullOrBlank(price) || "0.0".equals(price)) {
            view.setVisibility(GONE);
            return false;
        } else {
            view.setVisibility(VISIBLE);
            view.valueView.setText(price);
        }
        return true;
    }

    public DarkOrderDishListFooterView(Context context) {
        super(context);
    }

    public DarkOrderDishListFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DarkOrderDishListFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        this.footerContainer = findViewById(2131362683 /*R.id.dish_list_footer_container*/);
        this.totalPriceView = new TitledRowView(getContext(), getContext().getString(2131953252));
        this.paidPriceView = new TitledRowView(getContext(), getContext().getString(2131952849));
        this.corpPaidPriceView = new TitledRowView(getContext(), getContext().getString(2131952075));
        userPaidPriceView = new TitledRowView(getContext(), getContext().getString(2131953310));
        // Each row is inserted at index 0, so the last one added ends up first. The final order
        // from the top is total, paid, company, user, all ahead of the inflated children.
        addView(userPaidPriceView, 0);
        addView(corpPaidPriceView, 0);
        addView(paidPriceView, 0);
        addView(totalPriceView, 0);
    }

    public void setOrderFooterInfo(OrderFooterInfo footerInfo) {
        boolean hasPrices = false;

        // A null footer returns early, leaving the earlier rows, the container and the footerInfo
        // field unchanged.
        if (footerInfo == null) {
            return;
        }
        this.footerInfo = footerInfo;

        // Each bindPrice call runs as its own statement, so all four rows are updated even after
        // one has already set hasPrices.
        hasPrices |= bindPrice(totalPriceView, footerInfo.getTotalPrice());
        hasPrices |= bindPrice(paidPriceView, footerInfo.getPaidPrice());
        hasPrices |= bindPrice(corpPaidPriceView, footerInfo.getCorpPaidPrice());
        hasPrices |= bindPrice(userPaidPriceView, footerInfo.getUserPaidPrice());

        if (!hasPrices) {
            footerContainer.setVisibility(View.GONE);
        } else {
            footerContainer.setVisibility(View.VISIBLE);
        }
    }
}
