/*
 * Handles the outcome of one pay-status request for a PayResultSubscriber: switchField 0 reads the
 * value as the Boolean result, any other value reads it as a Throwable. Each outcome acts on the
 * owning AbstractPayFragment by reporting the result, taking its result subscription out of the
 * disposables, reopening the pay dialog or resetting the paying state.
 */
package app.order.detail;

import app.payment.ListenerDispatcher;
import app.dispatch2.ApiException;
import app.pay.dialog.PayDialog;

import com.lorrara.android.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class PayResultConsumer implements Consumer {
    public final int switchField;
    public final PayResultSubscriber owner;

    public PayResultConsumer(PayResultSubscriber owner, int switchField) {
        this.switchField = switchField;
        this.owner = owner;
    }

    @Override
    public final void accept(Object result) {
        switch (switchField) {
            case 0:
                {
                    // Only a true value counts as paid and stops polling; otherwise polling goes on.
                    Boolean success = (Boolean) result;
                    if (Boolean.TRUE.equals(success)) {
                        AbstractPayFragment paidFragment = this.owner.owner;
                        paidFragment.setPayResult(true);
                        paidFragment.disposables.delete(paidFragment.resultSubscription);
                    }
                    return;
                }
            default:
                {
                    Throwable error = (Throwable) result;
                    PayResultSubscriber owner = this.owner;
                    AbstractPayFragment fragment = owner.owner;
                    LogUtils.logThrowable(error);
                    // Errors that are not ApiException skip the code checks and take the general
                    // path below.
                    if (error instanceof ApiException) {
                        String code = ((ApiException) error).getCode();
                        // PROCESSING returns without touching the subscription, so later values
                        // query the status again.
                        if ("PROCESSING".equals(code)) {
                            return;
                        }
                        // A SUCCESS code is treated like a true result.
                        if ("SUCCESS".equals(code)) {
                            fragment.setPayResult(true);
                            fragment.disposables.delete(fragment.resultSubscription);
                            return;
                        }
                        if ("BALANCEINSUFFICIENT".equals(code)) {
                            // fragment.thirdPay must be set here, as startThirdPay does; the flag
                            // goes with the selection the rebuilt dialog preselects.
                            fragment.thirdPay.setBalanceInsufficient(true);
                            ListenerDispatcher builder = new ListenerDispatcher(fragment.activity, fragment.payMethods);
                            PayDialog dialog = (PayDialog) builder.getTarget();
                            dialog.setOnThirdPayListener(fragment);
                            dialog.setOnCancelListener(new PayDialogCancelListener(owner, 1));
                            builder.bindPrePayInfo(fragment.prePayInfo);
                            builder.selectThirdPay(fragment.thirdPay);
                            // Keeping the dialog in progressDialog lets onDestroy and
                            // startThirdPay close it later.
                            fragment.progressDialog = builder.showPayDialog();
                            fragment.disposables.delete(fragment.resultSubscription);
                            fragment.cleanupActivity();
                            // Paying is cleared so the user can pick another method in the
                            // reopened dialog.
                            fragment.resetPaying();
                            return;
                        }
                    }
                    // Any other code and any non-API error show the error and end the paying
                    // state.
                    fragment.showError(error);
                    fragment.disposables.delete(fragment.resultSubscription);
                    fragment.cleanupActivity();
                    fragment.resetPaying();
                    return;
                }
        }
    }
}
