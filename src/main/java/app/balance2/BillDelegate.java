/*
 * Binds bill records into list rows. createViewHolder inflates the row layout and caches its child
 * views in a BillViewHolder, and bindViewHolder fills those views from a BillModel. Binding splits
 * into two paths. The withdraw path is driven by the indicator map's async status and checkout
 * entries. The path for every other bill type picks the amount text, the label and amount colors,
 * the recharge activity line and one indicator badge. Holders are reused across rows, so each
 * branch sets or clears each view's visibility, text and color rather than relying on layout
 * defaults.
 */
package app.balance2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.core.impl.F_2;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrara.android.common.beans.BillAmount;
import com.lorrara.android.common.beans.BillModel;
import com.lorrara.android.common.beans.IndicatorViewModel;
import com.lorrara.android.common.utils.DateUtils2;
import com.lorrara.android.common.views.DirectionTextView;

import app.adapter.BaseRecyclerAdapter;
import app.balance.AccountScene;
import app.bill.convert.CommonUtils;
import app.dispatch.StringUtils;
import app.ui5.BillUtils;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;

public final class BillDelegate extends BaseRecyclerAdapter {
    /**
     * Fixed pixel width given to the amount view on rows whose type is neither recharge nor
     * withdraw. The int cast truncates, so 120.7 becomes 120.
     */
    public final float amountWidth;

    public BillDelegate(float amountWidth) {
        this.amountWidth = amountWidth;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        BillViewHolder viewHolder = (BillViewHolder) holder;
        // The item must be a BillModel and the holder a BillViewHolder built by createViewHolder,
        // or these casts throw ClassCastException.
        BillModel element = (BillModel) item;
        View itemView = viewHolder.itemView;
        View activityContainer = viewHolder.activityContainer;
        View indicatorBackground = viewHolder.indicatorBackground;
        DirectionTextView directionText = viewHolder.directionText;
        TextView statusText = viewHolder.statusText;
        TextView priceText = viewHolder.priceText;
        Context context = itemView.getContext();
        viewHolder.labelText.setText(element.getLabel());
        viewHolder.dateText.setText(DateUtils2.formatTimestamp(element.getCreateTime(), "yyyy.MM.dd HH:mm"));
        String type = element.getBillType();
        // Recharge and withdraw rows keep whatever width the amount view's layout params already
        // hold. All other types are forced to amountWidth.
        if(!"recharge".equals(type) && !"withdraw".equals(type)) {
            ViewGroup.LayoutParams lp = priceText.getLayoutParams();
            lp.width = ((int)this.amountWidth);
            priceText.setLayoutParams(lp);
        }

        // The signed amount is computed once from the cent amount and bill type. It is reused by
        // the withdraw path and by the shown-price path below.
        String price = BillUtils.formatSignedAmount(element.getAmountInCent(), type);
        // Default label color. Only a PROCESSING withdrawal or an expired recharge replaces it.
        int labelColor = 2131099703;
        if("withdraw".equals(type)) {
            // Withdraw rows never show the recharge activity line.
            activityContainer.setVisibility(View.GONE);
            Map billIndicator = element.getIndicators();
            boolean failed = false;
            // Only PROCESSING and FAIL change anything. PROCESSING swaps the label text and color,
            // FAIL marks the row as failed, and any other status keeps the label set above.
            if(billIndicator.containsKey("asyncWithdrawStatus")) {
                String asyncStatus = (String)billIndicator.get("asyncWithdrawStatus");
                switch(asyncStatus) {
                    case "PROCESSING": {
                        viewHolder.labelText.setText(2131953375);
                        labelColor = 2131099704;
                        break;
                    }
                    case "FAIL": {
                        failed = true;
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }

            // A Fail checkout value also marks the row failed and clears the badge. Any other
            // non-null value becomes the badge text with fixed colors. A missing entry clears the
            // badge, so a recycled row keeps no old badge.
            String checkoutCash = (String)billIndicator.get("CheckoutPersonalBalance");
            if("Fail".equals(checkoutCash)) {
                directionText.setText(null);
                directionText.setTextColor(0);
                indicatorBackground.setBackground(null);
                failed = true;
            }
            else if(checkoutCash != null) {
                directionText.setText(checkoutCash);
                directionText.setTextColor(ContextCompat.getColor(context, 2131099836));
                indicatorBackground.setBackgroundResource(2131099690);
                directionText.setDirection(1);
            }
            else {
                directionText.setText(null);
                directionText.setTextColor(0);
                indicatorBackground.setBackground(null);
            }

            // Applied after the status switch so that a PROCESSING color override takes effect.
            viewHolder.labelText.setTextColor(ContextCompat.getColor(context, labelColor));

            // A failure from either source hides the amount and shows a fixed status text in its
            // place.
            if(failed) {
                priceText.setVisibility(View.GONE);
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(2131952283);
                statusText.setTextColor(ContextCompat.getColor(context, 2131099750));
            }
            else {
                priceText.setText(price);
                priceText.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.GONE);
                priceText.setTextColor(ContextCompat.getColor(context, 2131099750));
            }
        }
        else {
            // Meal point bills show the point count, not money. For example, 50 points on a
            // recharge show as +50, and on any other type as 50 with no sign.
            if(AccountScene.MEAL_POINT == element.getBillPage()) {
                String mealPoint_ = String.valueOf(element.getMealPoint());
                if("recharge".equals(type)) {
                    mealPoint_ = StringUtils.concat("+", mealPoint_);
                }

                priceText.setText(mealPoint_);
                priceText.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.GONE);
            }
            else if(!element.isShowPrice()) {
                if(element.getUserPaidInCent() > 0) {
                    priceText.setText(BillUtils.formatSignedAmount(element.getUserPaidInCent(), type));
                    priceText.setVisibility(View.VISIBLE);
                    statusText.setVisibility(View.GONE);
                }
                else {
                    priceText.setVisibility(View.GONE);
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText(2131952307);
                    statusText.setTextColor(viewHolder.statusTextColors);
                }
            }
            else if(element.getAmountInCent() > 0) {
                priceText.setText(price);
                priceText.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.GONE);
            }
            else {
                priceText.setVisibility(View.GONE);
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(2131952307);
                statusText.setTextColor(viewHolder.statusTextColors);
            }

            // a subsidy or meal point recharge whose validity has already ended
            boolean expired;
            // A validTo of 0 or less counts as no end date, so such recharges never expire.
            // Otherwise a validTo earlier than the current clock time marks the row expired.
            if((AccountScene.SUBSIDY.equals(element.getBillPage()) || AccountScene.MEAL_POINT.equals(element.getBillPage())) && "recharge".equals(type) && element.getValidTo() > 0 && element.getValidTo() < System.currentTimeMillis()) {
                expired = true;
            }
            else {
                expired = false;
            }

            // Expired already implies recharge here, so only expired subsidy or meal point
            // recharges get the separate label color.
            if("recharge".equals(type) && expired) {
                labelColor = 2131099702;
            }

            viewHolder.labelText.setTextColor(ContextCompat.getColor(context, labelColor));
            int typeIndex;
            // Maps the type string to an index that is used only to choose the amount color. An
            // unknown type gives -1 and lands in the default color.
            switch(type) {
                case "deduct": {
                    typeIndex = 2;
                    break;
                }
                case "gift": {
                    typeIndex = 1;
                    break;
                }
                case "recharge": {
                    typeIndex = 0;
                    break;
                }
                case "refund": {
                    typeIndex = 3;
                    break;
                }
                case "withdraw": {
                    typeIndex = 6;
                    break;
                }
                case "rebate": {
                    typeIndex = 4;
                    break;
                }
                case "consume": {
                    typeIndex = 7;
                    break;
                }
                case "resetbalance": {
                    typeIndex = 5;
                    break;
                }
                default: {
                    typeIndex = -1;
                }
            }

            int priceColor;
            // Recharge and gift use one color while valid and another once expired. Deduct shares
            // the valid recharge color, and refund, rebate and resetbalance share one color.
            // Consume and unknown types take the default.
            switch(typeIndex) {
                case 0: 
                case 1: {
                    priceColor = expired ? 2131099698 : 2131099697;
                    break;
                }
                case 2: {
                    priceColor = 2131099697;
                    break;
                }
                case 3: 
                case 4: 
                case 5: {
                    priceColor = 2131099700;
                    break;
                }
                default: {
                    priceColor = 2131099699;
                }
            }

            priceText.setTextColor(ContextCompat.getColor(context, priceColor));
            BillAmount rechargeActivityAmount = element.getRechargeActivityAmount();
            // The activity line shows only when an activity amount exists and is positive.
            // Otherwise it is hidden, so a recycled row drops it.
            if(rechargeActivityAmount != null && rechargeActivityAmount.getAmount() > 0) {
                activityContainer.setVisibility(View.VISIBLE);
                viewHolder.activityText.setText(rechargeActivityAmount.getDisplayAmount());
            }
            else {
                activityContainer.setVisibility(View.GONE);
            }

            // Each indicator key and value is printed to standard output before the badge is
            // chosen.
            Map billIndicator2 = element.getIndicators();
            // This iterator is created before the print loop but walked only by the while loop
            // below. The for-each takes its own iterator, so both passes see every entry.
            Iterator iterator = billIndicator2.entrySet().iterator();
            for(Object indicator: billIndicator2.entrySet()) {
                Map.Entry entry = (Map.Entry)indicator;
                System.out.println("Key = " + ((String)entry.getKey()) + ", Value = " + ((String)entry.getValue()));
            }

            // the last matching indicator wins
            IndicatorViewModel invasiveVm = null;
            // Refund-type, refunding, deduct and makeup keys each set a fixed badge text with
            // fixed colors, and period builds a date text. Other keys are skipped. Which match
            // counts as last depends on the map's iteration order.
            while(iterator.hasNext()) {
                Object nextIndicator = iterator.next();
                Map.Entry entry1 = (Map.Entry)nextIndicator;
                switch(((String)entry1.getKey())) {
                    case "refund":
                    case "rebate":
                    case "refundtobalance": {
                        invasiveVm = new IndicatorViewModel(context.getString(2131952364), 2131099836, 2131099690);
                        break;
                    }
                    case "refunding": {
                        invasiveVm = new IndicatorViewModel(context.getString(2131952366), 2131099836, 2131099690);
                        break;
                    }
                    case "deduct": {
                        invasiveVm = new IndicatorViewModel(context.getString(2131952361), 2131099836, 2131099690);
                        break;
                    }
                    case "makeup": {
                        invasiveVm = new IndicatorViewModel(context.getString(2131952362), 2131099837, 2131099809);
                        break;
                    }
                    case "period": {
                        String periodType = (String)entry1.getValue();
                        long createTime = element.getCreateTime();
                        long validFrom = element.getValidFrom();
                        long validTo = element.getValidTo();
                        boolean legacy = element.isLegacy();
                        Calendar createTimeCalendar = Calendar.getInstance();
                        createTimeCalendar.setTimeInMillis(createTime);
                        Calendar validFromCalendar = Calendar.getInstance();
                        validFromCalendar.setTimeInMillis(validFrom);
                        Calendar validToCalendar = Calendar.getInstance();
                        validToCalendar.setTimeInMillis(validTo);
                        // Field 1 is Calendar.YEAR, so these are the years of creation, start and
                        // end in the default time zone.
                        int createYear = createTimeCalendar.get(1);
                        int validFromYear = validFromCalendar.get(1);
                        int validToYear = validToCalendar.get(1);
                        // loads the shared date format symbols
                        DateFormatSymbols symbols = DateUtils2.dateFormatSymbols;
                        // Both end-date forms are built up front so each period case can pick one.
                        String validToText = DateUtils2.formatTimestamp(validToCalendar.getTimeInMillis(), "MM.dd");
                        String validToFullText = DateUtils2.formatTimestamp(validToCalendar.getTimeInMillis(), "yyyy.MM.dd");
                        // the year is left out only when all three dates fall in the same year
                        boolean sameYear = createYear == validFromYear && createYear == validToYear;
                        // Example: a bill created and started in one year but ending in the next
                        // has sameYear false. Till and daily then show yyyy.MM.dd, and the
                        // repeating kinds show both dates with years.
                        switch(periodType) {
                            case "till": {
                                if(!sameYear) {
                                    validToText = validToFullText;
                                }

                                periodType = context.getString(2131952367, validToText);
                                break;
                            }
                            case "daily": {
                                if(!sameYear) {
                                    validToText = validToFullText;
                                }

                                periodType = context.getString(2131952360, validToText);
                                break;
                            }
                            // Always ignores the end date. Legacy bills get a fixed text, and
                            // others show only the start date with its year.
                            case "always": {
                                if(legacy) {
                                    periodType = context.getString(2131952359);
                                    break;
                                }

                                periodType = context.getString(2131952368, DateUtils2.formatTimestamp(validFrom, "yyyy.MM.dd"));
                                break;
                            }
                            // The three repeating kinds share one text resource holding the start
                            // and end dates, both short or both full.
                            case "cycle":
                            case "monthly":
                            case "weekly": {
                                if(!sameYear) {
                                    periodType = context.getString(2131952087, DateUtils2.formatTimestamp(validFromCalendar.getTimeInMillis(), "yyyy.MM.dd"), validToFullText);
                                }
                                else {
                                    periodType = context.getString(2131952087, DateUtils2.formatTimestamp(validFromCalendar.getTimeInMillis(), "MM.dd"), validToText);
                                }

                                break;
                            }
                            // An unknown period kind yields an empty text, which the check below
                            // turns into no change.
                            default: {
                                periodType = "";
                            }
                        }

                        // An empty text leaves any badge chosen from an earlier entry in place.
                        if(!TextUtils.isEmpty(periodType)) {
                            invasiveVm = new IndicatorViewModel(periodType, 2131099837, 2131099809);
                            break;
                        }

                        break;
                    }
                    default: {
                        break;
                    }
                }
            }

            // Expired rows never show a badge, even when an indicator matched. The else branch
            // clears the text, color and background so a reused row loses its old badge.
            if(!expired && invasiveVm != null) {
                directionText.setText(invasiveVm.getText());
                directionText.setTextColor(ContextCompat.getColor(context, invasiveVm.getTextColor()));
                indicatorBackground.setBackgroundResource(invasiveVm.getBgColor());
                directionText.setDirection(1);
            }
            else {
                directionText.setText(null);
                directionText.setTextColor(0);
                indicatorBackground.setBackground(null);
            }
        }
        // After all views are set, posts an F_2 built from the element and 17 to the row view with
        // a 1 ms delay.
        CommonUtils.postRunnableOnViewDelayed(itemView, new F_2(element, 17), 1L);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates without attaching to the parent, since RecyclerView attaches rows itself.
        View v = inflater.inflate(2131558581, parent, false);
        BillViewHolder viewHolder = new BillViewHolder(v);
        viewHolder.labelText = v.findViewById(2131362586);
        viewHolder.dateText = v.findViewById(2131363016);
        viewHolder.priceText = v.findViewById(2131361907);
        viewHolder.statusText = v.findViewById(2131362302);
        // The status view's original color list is saved once here, before any bind can change it,
        // so later binds can restore it.
        viewHolder.statusTextColors = viewHolder.statusText.getTextColors();
        viewHolder.directionText = v.findViewById(2131362421);
        viewHolder.indicatorBackground = v.findViewById(2131362420);
        viewHolder.topDivider = v.findViewById(2131362213);
        viewHolder.activityContainer = v.findViewById(2131362005);
        viewHolder.activityText = v.findViewById(2131362007);
        return viewHolder;
    }
}
