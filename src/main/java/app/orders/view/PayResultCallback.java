/*
 * Kotlin Function2 taking a result code and message for an UnpaidOrdersFragment. Both branches log
 * the pair and return null. Kind 0 passes false to setPayResult, which shows the failure toast and
 * reloads the list. Every other kind only hides the loading overlay.
 */
package app.orders.view;

import com.lorrara.android.common.utils.LogUtils;
import kotlin.jvm.functions.Function2;

public final class PayResultCallback implements Function2 {
    public final int kind;
    public final UnpaidOrdersFragment owner;
    public PayResultCallback(UnpaidOrdersFragment owner, int kind) { this.kind = kind; this.owner = owner; }
    @Override public final Object invoke(Object p0, Object p1) {
        Object nullConst = null;
        switch (this.kind) {
            case 0: {
                // p0 must be an Integer and p1 a String. The casts throw ClassCastException
                // otherwise, though null passes both.
                Integer codeval = (Integer) p0;
                String msg = (String) p1;
                UnpaidOrdersFragment unpaidOrdersFragmentThis = this.owner;
                LogUtils.logString("success " + codeval + ":" + msg);
                (unpaidOrdersFragmentThis).setPayResult(false);
                return nullConst;
            }
            default: {
                // Same casts as kind 0. Only the log prefix and the follow-up call differ.
                Integer codeval = (Integer) p0;
                String msg = (String) p1;
                UnpaidOrdersFragment self = this.owner;
                LogUtils.logString("complete " + codeval + ":" + msg);
                (self).hideLoading();
                return null;
            }
        }
    }
}
