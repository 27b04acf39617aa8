/*
 * Shows an order's details as a RecyclerView list that mixes several kinds of row. Each
 * OrderDetailItem carries an int type, and three switches must stay in step: getItemViewType reads
 * the type, getContentViewId turns it into a layout id, and onCreateViewHolder turns it into a
 * holder subclass. onBindViewHolder then fills that holder from the matching part of the item.
 * Holders get their views in BaseHolder's constructor through ButterKnife, or by casting the row's
 * root view. Text widths measured once in the constructor are shared with every dish row, together
 * with showPrice. Most steps report their elapsed time to TraceLogger or TimingReporter.
 */
package com.lorrara.android.order;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrara.android.R;
import com.lorrara.android.common.views.OrderNewPayTotalDetailLayout;

import perf.trace.method.log.TraceLogger;
import app.util3.DisplayUtils;
import app.ui5.CollectionUtils2;
import perf.timing.method.report.TimingReporter;
import com.lorrara.android.common.BaseRecyclerAdapter;
import com.lorrara.android.common.beans.OrderDetailItem;
import com.lorrara.android.common.beans.OrderFooterInfo;
import com.lorrara.android.common.beans.OrderFooterInfoNew;
import com.lorrara.android.common.beans.OrderPostBoxInfo;
import com.lorrara.android.common.beans.Warning;
import com.lorrara.android.common.utils.RichTextUtils;
import com.lorrara.android.common.utils.ViewUtils;

public class DarkOrderDetailListAdapter extends BaseRecyclerAdapter {
    /**
     * Both widths are in pixels, fixed at construction, and passed unchanged to every DishHolder's
     * bindDish call.
     */
    public final int priceWidth;
    public final int countWidth;
    /**
     * Passed to every dish row when it is bound; a change shows only on rows bound after it, so
     * callers must rebind for it to take effect.
     */
    public boolean showPrice = false;

    public DarkOrderDetailListAdapter(Context context) {
        super(context);
        long startTime = System.currentTimeMillis();
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(DisplayUtils.spToPx(14.0F));
        // Measures sample strings at 14sp in pixels, so each width tracks the device's text scale:
        // "99999.9" sizes price text, and "999份" sizes a count with its unit. The int cast
        // truncates, so a width of 52.8px becomes 52.
        priceWidth = (int) textPaint.measureText("99999.9");
        countWidth = (int) textPaint.measureText("999份");
        TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter.<init>");
    }

    @Override
    public int getItemViewType(int position) {
        long startTime = System.currentTimeMillis();
        // The list must hold only OrderDetailItem objects, or the cast throws ClassCastException.
        // The type number itself comes straight from the item.
        int type = ((OrderDetailItem) getItem(position)).getType();
        TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter.getItemViewType");
        return type;
    }

    @Override
    public int getContentViewId(int viewType) {
        long startTime = System.currentTimeMillis();
        int layoutId;
        // Type numbers map one to one to layout resources. Any number not listed here yields 0.
        // Type 0 has a layout, but onCreateViewHolder sends it to its default branch, so it gets a
        // plain BaseHolder and onBindViewHolder binds nothing for it.
        switch (viewType) {
            case 0:
                layoutId = 2131558595;
                break;
            case 3: // dish
                layoutId = 2131558592;
                break;
            case 1: // footer
                layoutId = 2131558593;
                break;
            case 11: // postbox
                layoutId = 2131558598;
                break;
            case 9: // on the way
                layoutId = 2131558596;
                break;
            case 4: // progress
                layoutId = 2131558599;
                break;
            case 5: // progress day
                layoutId = 2131558600;
                break;
            case 8: // warning
                layoutId = 2131558620;
                break;
            case 10: // closet order expired
                layoutId = 2131558619;
                break;
            case 12: // new footer
                layoutId = 2131558594;
                break;
            case 7: // overflow
                layoutId = 2131558597;
                break;
            default:
                layoutId = 0;
                break;
        }
        TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter.getContentViewId");
        return layoutId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final View rootView, final int viewType) {
        long startTime = System.currentTimeMillis();
        long createStartTime = System.currentTimeMillis();
        BaseHolder holder;
        // Each case must match getContentViewId's layout. DishHolder, FooterHolder and
        // ClosetOrderExpiredHolder cast the root view itself, so those layouts' roots must be the
        // matching view classes.
        switch (viewType) {
            case 3:
                holder = new DishHolder(rootView);
                break;
            case 1:
                holder = new FooterHolder(rootView);
                break;
            case 11:
                holder = new PostBoxHolder(rootView);
                break;
            case 9:
                holder = new OnTheWayHolder(rootView);
                break;
            case 4:
                holder = new ProgressHolder(rootView);
                break;
            case 5:
                holder = new ProgressDayHolder(rootView);
                break;
            case 8:
                holder = new WarningHolder(rootView);
                break;
            case 10:
                holder = new ClosetOrderExpiredHolder(rootView);
                break;
            case 12:
                holder = new NewFooterHolder(rootView);
                break;
            case 7:
                holder = new OverFlowHolder(rootView);
                break;
            default:
                holder = new BaseHolder(rootView);
                break;
        }
        TraceLogger.logTrace(createStartTime, "com.lorrara.android.order.DarkOrderDetailListAdapter.createViewHolder");
        TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter.createViewHolder");
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        long startTime = System.currentTimeMillis();
        long bindStartTime = System.currentTimeMillis();
        // Runs the base adapter's binding first, so the type-specific setup below is applied after
        // it.
        super.onBindViewHolder(baseHolder, position);
        int viewType = getItemViewType(position);
        final OrderDetailItem item = (OrderDetailItem) getItem(position);
        switch (viewType) {
            case 3: {
                DishHolder dishHolder = (DishHolder) baseHolder;
                // Position 1 is the only one treated as first. The same check controls the
                // dividers in the on-the-way and overflow cases.
                boolean isFirst = position == 1;
                long holderStartTime = System.currentTimeMillis();

                ViewGroup.LayoutParams lp = dishHolder.dishView.getLayoutParams();
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    // The margins are set in both branches because holders are recycled: a row
                    // reused away from position 1 would otherwise keep the 10dp top margin. If the
                    // root's parent does not use margin layout params, the margins are left as
                    // they are.
                    if (isFirst) {
                        ((ViewGroup.MarginLayoutParams) lp).setMargins(0, DisplayUtils.dpToPxInt(10.0F), 0, 0);
                    } else {
                        ((ViewGroup.MarginLayoutParams) lp).setMargins(0, 0, 0, 0);
                    }
                }

                // The shared widths and showPrice go to every dish row, so all rows line up their
                // price and count text the same way.
                dishHolder.dishView.bindDish(item.getOrderDishModel(), this.showPrice, this.priceWidth, this.countWidth);
                TimingReporter.report("com.lorrara.android.order.DarkOrderDetailListAdapter.onBindDishHolder", System.currentTimeMillis() - holderStartTime);
                break;
            }
            case 1: {
                FooterHolder footerHolder = (FooterHolder) baseHolder;
                OrderFooterInfo footer = item.getOrderFooterInfo();
                long holderStartTime = System.currentTimeMillis();
                // Hands the whole footer object to the row's root view, which is the footer view
                // itself.
                footerHolder.footerView.setOrderFooterInfo(footer);
                TimingReporter.report("com.lorrara.android.order.DarkOrderDetailListAdapter.onBindFooterHolder", System.currentTimeMillis() - holderStartTime);
                break;
            }
            case 12: {
                NewFooterHolder newFooterHolder = (NewFooterHolder) baseHolder;
                OrderFooterInfoNew footerInfo = item.getOrderFooterInfoNew();
                long holderStartTime = System.currentTimeMillis();

                // Visibility follows two flags. With a discount and a non-empty detail list, all
                // views show. With a discount and an empty list, only the price and discount rows
                // show. With no discount and a non-empty list, only the total view shows. With
                // neither, all of them are hidden.
                boolean isDiscount = footerInfo.isDiscount();
                boolean showAdditionalItems = CollectionUtils2.isNotEmpty(footerInfo.getDetailList());
                DisplayUtils.setVisible(isDiscount, newFooterHolder.orderPriceLayout, newFooterHolder.discountLayout);
                DisplayUtils.setVisible(isDiscount && showAdditionalItems, newFooterHolder.discountDividerView);
                DisplayUtils.setVisible(showAdditionalItems, newFooterHolder.totalAndDetailView);
                // Price texts are written only when the discount rows are visible; without a
                // discount the hidden views keep whatever text they had before.
                if (isDiscount) {
                    newFooterHolder.orderPriceView.setText(footerInfo.getOrderPrice());
                    newFooterHolder.discountPriceLabelView.setText(footerInfo.getDiscountPriceLabel());
                    newFooterHolder.discountPriceView.setText(footerInfo.getDiscountPrice());
                }

                // setData runs even when the detail list is empty and the view is hidden, so the
                // total view always gets this item's values.
                newFooterHolder.totalAndDetailView.setData(footerInfo.getTotalPrice(), footerInfo.getDetailList());

                TraceLogger.logTrace(holderStartTime, "com.lorrara.android.order.DarkOrderDetailListAdapter.onBindNewFooterHolder");
                break;
            }
            case 5: {
                ProgressDayHolder progressDayHolder = (ProgressDayHolder) baseHolder;
                long holderStartTime = System.currentTimeMillis();
                progressDayHolder.dayView.setText(item.getDay());
                TimingReporter.report("com.lorrara.android.order.DarkOrderDetailListAdapter.onBindProgressDayHolder", System.currentTimeMillis() - holderStartTime);
                break;
            }
            case 4: {
                ProgressHolder progressHolder = (ProgressHolder) baseHolder;
                long holderStartTime = System.currentTimeMillis();
                progressHolder.timeView.setText(item.getTime());
                // LinkMovementMethod lets link spans in the activity text respond to taps. The
                // text itself is set later by an ActivityTextRunnable posted to the view's message
                // queue, so it lands after this bind call returns.
                progressHolder.activityView.setLinksClickable(true);
                progressHolder.activityView.setMovementMethod(LinkMovementMethod.getInstance());
                progressHolder.activityView.post(new ActivityTextRunnable(item, progressHolder));
                TimingReporter.report("com.lorrara.android.order.DarkOrderDetailListAdapter.onBindProgressHolder", System.currentTimeMillis() - holderStartTime);
                break;
            }
            case 8: {
                WarningHolder warningHolder = (WarningHolder) baseHolder;
                Warning warningInfo = item.getWarning();
                long holderStartTime = System.currentTimeMillis();
                warningHolder.warningView.setText(warningInfo.getText());
                // Color codes are taken without a leading "#": "FF0000" becomes "#FF0000". A code
                // that Color.parseColor cannot read throws IllegalArgumentException here. The
                // background is a shape from ViewUtils.createShape in the parsed background color.
                warningHolder.warningView.setTextColor(Color.parseColor("#" + warningInfo.getTextColorCode()));
                GradientDrawable drawable = ViewUtils.createShape(Color.parseColor("#" + warningInfo.getBackgroundColorCode()));
                warningHolder.warningView.setBackground(drawable);
                TimingReporter.report("com.lorrara.android.order.DarkOrderDetailListAdapter.onBindWaringHolder", System.currentTimeMillis() - holderStartTime);
                break;
            }
            case 10: {
                ClosetOrderExpiredHolder expiredHolder = (ClosetOrderExpiredHolder) baseHolder;
                Warning warning = item.getWarning();
                long holderStartTime = System.currentTimeMillis();
                // Same styling as the warning row, but applied to the row's root TextView, using
                // the item's Warning data.
                expiredHolder.expiredView.setText(warning.getText());
                expiredHolder.expiredView.setTextColor(Color.parseColor("#" + warning.getTextColorCode()));
                GradientDrawable drawable = ViewUtils.createShape(Color.parseColor("#" + warning.getBackgroundColorCode()));
                expiredHolder.expiredView.setBackground(drawable);
                TimingReporter.report("com.lorrara.android.order.DarkOrderDetailListAdapter.onBindClosetOrderExpiredHolder", System.currentTimeMillis() - holderStartTime);
                break;
            }
            case 9: {
                OnTheWayHolder onTheWayHolder = (OnTheWayHolder) baseHolder;
                boolean isFirst = position == 1;
                long holderStartTime = System.currentTimeMillis();
                // The divider is hidden only on the row at position 1 and shown everywhere else.
                // The true and false branches both run because the holder may be recycled.
                DisplayUtils.setVisible(!isFirst, onTheWayHolder.dividerView);
                TraceLogger.logTrace(holderStartTime, "com.lorrara.android.order.DarkOrderDetailListAdapter.onBindOnTheWayHolder");
                break;
            }
            case 11: {
                PostBoxHolder postBoxHolder = (PostBoxHolder) baseHolder;
                OrderPostBoxInfo postBoxInfo = item.getOrderPostBoxInfo();
                long holderStartTime = System.currentTimeMillis();
                String postboxCode = postBoxInfo.getPostboxCode();
                // The postbox block shows only for a non-empty code. When it is hidden, its text
                // views keep their old text, which is harmless while they stay hidden.
                if (!RichTextUtils.isEmpty(postboxCode)) {
                    postBoxHolder.orderPostboxLayout.setVisibility(View.VISIBLE);
                    postBoxHolder.orderPostboxIconTextView.setText(postboxCode);
                    postBoxHolder.orderPostboxTextTextView.setText(postBoxInfo.getPickUpMessage());
                } else {
                    postBoxHolder.orderPostboxLayout.setVisibility(View.GONE);
                }
                TraceLogger.logTrace(holderStartTime, "com.lorrara.android.order.DarkOrderDetailListAdapter.onBindPostBoxViewHolder");
                break;
            }
            case 7: {
                OverFlowHolder overFlowHolder = (OverFlowHolder) baseHolder;
                boolean isFirst = position == 1;
                long holderStartTime = System.currentTimeMillis();
                // Same rule as the on-the-way row: the divider is hidden only at position 1.
                DisplayUtils.setVisible(!isFirst, overFlowHolder.dividerView);
                TraceLogger.logTrace(holderStartTime, "com.lorrara.android.order.DarkOrderDetailListAdapter.onBindOverFlowHolder");
                break;
            }
            default: {
                break;
            }
        }
        // Sends both start times, taken one right after the other, under the same method name in a
        // single call.
        TraceLogger.logTracePair(bindStartTime, "com.lorrara.android.order.DarkOrderDetailListAdapter.onBindViewHolder",
                startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter.onBindViewHolder");
    }


    public static class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(View itemView) {
            super(itemView);
            long startTime = System.currentTimeMillis();
            ButterKnife.bind(this, itemView);
            TimingReporter.report("com.lorrara.android.order.DarkOrderDetailListAdapter$BaseHolder.<init>", System.currentTimeMillis() - startTime);
        }
    }

    public static class FooterHolder extends BaseHolder {
        /**
         * Set by casting the root view, so a footer layout whose root is not a
         * DarkOrderDishListFooterView throws ClassCastException when the holder is created.
         */
        public DarkOrderDishListFooterView footerView;

        public FooterHolder(View itemView) {
            super(itemView);
            long startTime = System.currentTimeMillis();
            footerView = (DarkOrderDishListFooterView) itemView;
            TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$FooterHolder.<init>");
        }
    }

    public static class NewFooterHolder extends BaseHolder {

        /**
         * Filled during BaseHolder's constructor by the matching binding, before this class's
         * constructor body runs.
         */
        @BindView(R.id.order_price_layout)
        public View orderPriceLayout;
        @BindView(R.id.order_price)
        public TextView orderPriceView;
        @BindView(R.id.discount_group)
        public View discountLayout;
        @BindView(R.id.discount_dividerView)
        public View discountDividerView;
        @BindView(R.id.discount)
        public TextView discountPriceLabelView;
        @BindView(R.id.discount_price)
        public TextView discountPriceView;
        @BindView(R.id.totalAndDetailView)
        public OrderNewPayTotalDetailLayout totalAndDetailView;

        public NewFooterHolder(View itemView) {
            super(itemView);
            long startTime = System.currentTimeMillis();
            TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$NewFooterHolder.<init>");
        }
    }

    public static class ProgressHolder extends BaseHolder {
        @BindView(R.id.progress_time)
        public TextView timeView;
        @BindView(R.id.progress_activity)
        public TextView activityView;

        public ProgressHolder(View itemView) {
            super(itemView);
            long startTime = System.currentTimeMillis();
            TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$ProgressHolder.<init>");
        }
    }

    public static class ProgressDayHolder extends BaseHolder {
        @BindView(R.id.progress_day)
        public TextView dayView;

        public ProgressDayHolder(View itemView) {
            super(itemView);
            long startTime = System.currentTimeMillis();
            TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$ProgressDayHolder.<init>");
        }
    }

    /**
     * Its one field is the root view cast to DarkOrderDishItemView, so the dish layout's root must
     * be that class.
     */
    public static class DishHolder extends BaseHolder {
        public DarkOrderDishItemView dishView;

        public DishHolder(View itemView) {
            super(itemView);
            long startTime = System.currentTimeMillis();
            dishView = (DarkOrderDishItemView) itemView;
            TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$DishHolder.<init>");
        }
    }

    public static class WarningHolder extends BaseHolder {
        @BindView(R.id.warning_text)
        public TextView warningView;

        public WarningHolder(View itemView) {
            super(itemView);
            long startTime = System.currentTimeMillis();
            TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$WarningHolder.<init>");
        }
    }

    public static class ClosetOrderExpiredHolder extends BaseHolder {
        /**
         * The root view itself, so the expired-order layout must have a TextView as its root.
         */
        public TextView expiredView;

        public ClosetOrderExpiredHolder(View itemView) {
            super(itemView);
            long startTime = System.currentTimeMillis();
            expiredView = (TextView) itemView;
            TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$ClosetOrderExpiredHolder.<init>");
        }
    }

    public static class OnTheWayHolder extends BaseHolder {
        /**
         * Filled by ButterKnife inside super(); the adapter toggles it by position.
         */
        @BindView(R.id.divider)
        public View dividerView;

        public OnTheWayHolder(View itemView) {
            super(itemView);
            long startTime = System.currentTimeMillis();
            TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$OnTheWayHolder.<init>");
        }
    }

    public static class PostBoxHolder extends BaseHolder {
        @BindView(R.id.order_postbox)
        public View orderPostboxLayout;
        @BindView(R.id.order_postbox_icon)
        public TextView orderPostboxIconTextView;
        @BindView(R.id.order_postbox_text)
        public TextView orderPostboxTextTextView;
        /**
         * Bound and required in the layout, but onBindViewHolder never reads it.
         */
        @BindView(R.id.view_postbox_underline)
        public View postboxUnderline;

        public PostBoxHolder(View itemView) {
            super(itemView);
            long startTime = System.currentTimeMillis();
            TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$PostBoxHolder.<init>");
        }
    }

    public static class OverFlowHolder extends BaseHolder {
        /**
         * Looked up by the same id as OnTheWayHolder's divider, and shown or hidden by the same
         * position-1 rule.
         */
        @BindView(R.id.divider)
        public View dividerView;

        public OverFlowHolder(View itemView) {
            super(itemView);
            long startTime = System.currentTimeMillis();
            TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$OverFlowHolder.<init>");
        }
    }
}
