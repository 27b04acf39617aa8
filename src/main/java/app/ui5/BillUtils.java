/*
 * Static helpers for the bill pages. They build signed amount text, send the transaction list
 * request for an account scene, and fill or hide a BillPayLayout or TextView from a
 * BillDetailModel. The binders read the view's Context and set views directly, so they belong on
 * the main thread. The later methods are thin aliases that forward to the binders above or to
 * shared date, price, click, dialog and display utilities, so one implementation sits behind
 * several names.
 */
package app.ui5;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.balance.AccountScene;
import app.balance.BillApiRequest;
import app.balance.UserTransListParams;
import app.di.BaseFragment;
import app.model.TargetEvent;
import app.util3.DisplayUtils;

import com.lorrara.android.R;
import com.lorrara.android.common.beans.BillDetailModel;
import com.lorrara.android.common.beans.PayItemModel;
import com.lorrara.android.common.utils.StringUtils;
import com.lorrara.android.common.api.responses.BillResponse;
import app.bill.convert.BillConvertersKt;
import app.event.EventBus;
import com.lorrara.android.common.views.BillPayLayout;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BillUtils {
    /**
     * The sign comes from the type string: recharge and gift get a leading plus; deduct,
     * resetbalance and withdraw get a leading minus; any other type gets the bare formatted price.
     * A null type throws NullPointerException, because a String switch hashes its value.
     */
    public static String formatSignedAmount(int i, String str) {
        String formatPrice = StringUtils.formatPrice(i);
        switch (str) {
            case "recharge":
            case "gift":
                return app.dispatch.StringUtils.INSTANCE.withPrefix("+", formatPrice);
            case "deduct":
            case "resetbalance":
            case "withdraw":
                return app.dispatch.StringUtils.INSTANCE.withPrefix("-", formatPrice);
            default:
                return formatPrice;
        }
    }

    /**
     * Picks the endpoint path from the scene and sends one request carrying the id, scene, paging
     * id and flag in UserTransListParams. It then maps the BillResponse data to a bill model
     * wrapper. A scene not listed leaves path null, and a null scene throws NullPointerException
     * at the enum switch.
     */
    public static io.reactivex.Single fetchTransactionList(long objectId, AccountScene accountScene, String lastId, boolean rechargeAndWithdraw) {
        String path = null;
        switch (accountScene) {
            case USER:
                path = "/payment/userTransList";
                break;
            case SUBSIDY:
                path = "/payment/subsidyTransList";
                break;
            case MEAL_POINT:
                path = "/payment/mealPointTransList";
                break;
            case SPECIAL_ACCOUNT:
                path = "/specialaccount/transdetail";
                break;
            case HOME:
                path = "/payment/mainTransList";
                break;
        }
        return PopupComposablesKt.createSuffixFlowOnce(new BillApiRequest(), path, new UserTransListParams(objectId, accountScene, lastId, rechargeAndWithdraw)).map(response -> BillConvertersKt.toBillModelWrapper(((BillResponse) response).getData()));
    }

    /**
     * str must be as long as str2 or exactly one char longer, otherwise IllegalArgumentException.
     * Chars alternate starting with str, so ("ace", "bd") gives "abcde" and ("ab", "cd") gives
     * "acbd".
     */
    public static String interleave(String str, String str2) {
        if (str.length() - str2.length() < 0 || str.length() - str2.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(str.length() + str2.length());
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            // Covers the last step when str is one char longer, since str2 has no char at that
            // index.
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Wraps the fragment in a TargetEvent and posts it on the default EventBus. What happens next
     * depends on the subscribers.
     */
    public static void postEvent(BaseFragment baseFragment) {
        EventBus.getDefault().post(new TargetEvent(baseFragment));
    }

    /**
     * Binds only when the subsidy change is positive. The title is the refund note for type
     * "refund" and the expand note for any other type, including null. Otherwise the layout is
     * hidden.
     */
    public static void bindSubsidyChange(BillPayLayout billPayLayout, BillDetailModel billDetailModel) {
        Context context = billPayLayout.getContext();
        if (billDetailModel.getSubsidyChangedInCent() > 0) {
            List<PayItemModel> contentList = billDetailModel.getContentList();
            if ("refund".equals(billDetailModel.getType())) {
                billPayLayout.bindData(context.getString(R.string.note_refund), contentList);
                return;
            } else {
                billPayLayout.bindData(context.getString(R.string.note_expand), contentList);
                return;
            }
        }
        billPayLayout.setVisibility(View.GONE);
    }

    /**
     * With a positive user change, the rows are either a single PayItemModel for the whole amount
     * under the cannot-expand label, used when CollectionUtils2 reports the special account list
     * empty, or the special account items themselves.
     */
    public static void bindUserChange(BillPayLayout billPayLayout, BillDetailModel billDetailModel, boolean highlight) {
        Context context = billPayLayout.getContext();
        ArrayList arrayList = new ArrayList();
        int userChangedInCent = billDetailModel.getUserChangedInCent();
        if (userChangedInCent > 0) {
            List<PayItemModel> specialAccountChangedList = billDetailModel.getSpecialAccountChangedList();
            if (CollectionUtils2.isEmpty(specialAccountChangedList)) {
                String string = context.getString(R.string.user_cannot_expand);
                arrayList.add(new PayItemModel(string, userChangedInCent, true, highlight));
            } else {
                for (PayItemModel payItemModel : specialAccountChangedList) {
                    // setIntent(true) is applied to the items the model returned, before they are
                    // added to the rows.
                    payItemModel.setIntent(true);
                }
                arrayList.addAll(specialAccountChangedList);
            }
            // Only type "refund" gets the income label. Any other type, including null, gets the
            // expand label.
            if ("refund".equals(billDetailModel.getType())) {
                billPayLayout.bindData(context.getString(R.string.label_income), arrayList);
                return;
            } else {
                billPayLayout.bindData(context.getString(R.string.label_expand), arrayList);
                return;
            }
        }
        // Zero or negative change hides the layout.
        billPayLayout.setVisibility(View.GONE);
    }

    public static void setTextIfNotEmpty(View view, TextView textView, String text) {
        // Null or empty text passes false to DisplayUtils.setVisible for view and leaves
        // textView's previous text in place.
        boolean isEmpty = TextUtils.isEmpty(text);
        DisplayUtils.setVisible(!isEmpty, view);
        if (!isEmpty) {
            // Centered only when the text fits. getWidth() is 0 before
            // layout, so no centering happens then. Gravity is never reset, so a reused view stays
            // centered.
            if (textView.getPaint().measureText(text) < textView.getWidth()) {
                textView.setGravity(Gravity.CENTER);
            }
            textView.setText(text);
        }
    }

    public static void setStatusText(TextView textView, boolean closing, boolean closedToday) {
        // closing takes precedence over closedToday.
        if (closing) {
            textView.setText(R.string.status_closing);
        } else if (closedToday) {
            textView.setText(R.string.diet_closed_today);
        } else {
            textView.setText(R.string.diet_outside_not_reachable);
        }
    }

    // The names BillDetailFragment3 gives the four binders above.
    public static void bindCorpPay(BillPayLayout billPayLayout, BillDetailModel billDetailModel) {
        bindSubsidyChange(billPayLayout, billDetailModel);
    }

    public static void bindPersonalPay(BillPayLayout billPayLayout, BillDetailModel billDetailModel, boolean highlight) {
        bindUserChange(billPayLayout, billDetailModel, highlight);
    }

    public static void bindOrderTitle(TextView textView, boolean closing, boolean closedToday) {
        setStatusText(textView, closing, closedToday);
    }

    public static void bindRemark(View view, TextView textView, String remark) {
        setTextIfNotEmpty(view, textView, remark);
    }

    // The names the legacy bill pages (com.lorrara.android.payment, pay) give the shared formatters.
    public static String formatDateTime(long timestamp) {
        // Uses a fixed year, month, day, hour and minute pattern, and formatTime returns the same
        // string.
        return com.lorrara.android.common.utils.DateUtils2.formatTimestamp(timestamp, "yyyy.MM.dd HH:mm");
    }

    public static com.lorrara.android.common.beans.BillOrderDetailModel toBillInfo(com.lorrara.android.common.beans.OrderDetail order) {
        return BillConvertersKt.toBillOrderDetailModel(order);
    }

    /**
     * null counts as empty, so callers need no separate null check.
     */
    public static boolean isEmpty(java.util.Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static String formatTime(long timestamp) {
        return formatDateTime(timestamp);
    }

    public static String formatPrice(int cents) {
        return StringUtils.formatPrice(cents);
    }

    /** A click on view runs action, a click within the throttle window of the last one dropped (CommonUtils.postRunnableOnView). */
    public static void setClickListener(View view, Runnable action) {
        app.bill.convert.CommonUtils.postRunnableOnView(view, action);
    }

    public static int dp2px(float dp) {
        return DisplayUtils.dpToPxInt(dp);
    }

    /** Runs task on the main thread after the current message (the legacy pages' deferred steps). */
    public static void runLater(Runnable task) {
        // A new main-looper Handler is built on each call and not kept, so the posted task cannot
        // later be removed through it.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(task);
    }

    public static androidx.appcompat.app.AlertDialog.Builder createDialogBuilder(Context context) {
        return app.compat.UiUtils.createDialogBuilder(context);
    }

    /** A click on view runs action, a click within seconds of the accepted one dropped (CommonUtils.postRunnableOnViewDelayed). */
    public static void setThrottledClick(View view, long seconds, Runnable action) {
        app.bill.convert.CommonUtils.postRunnableOnViewDelayed(view, action, seconds);
    }

    public static String formatMonthDay(java.util.Calendar calendar) {
        // Only the calendar's instant in milliseconds reaches the formatter, so the calendar's own
        // time zone setting is not passed on.
        return com.lorrara.android.common.utils.DateUtils2.formatTimestamp(calendar.getTimeInMillis(), "MM.dd");
    }

    public static String formatFullDate(java.util.Calendar calendar) {
        // Uses the same date-only pattern as formatDate, with the instant taken from the calendar.
        return formatDate(calendar.getTimeInMillis());
    }

    public static String formatDate(long timestamp) {
        return com.lorrara.android.common.utils.DateUtils2.formatTimestamp(timestamp, "yyyy.MM.dd");
    }
}
