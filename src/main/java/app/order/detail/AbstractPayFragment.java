/*
 * Base fragment for paying orders: it holds the payment state, starts the multipay request and
 * reacts to pay dialog and WeChat result callbacks, leaving refreshPayView and setPayResult to
 * subclasses. A third-party choice arrives through startThirdPay, which records it and calls
 * requestMultiPay; that sets paying and sends the request with a MultiPayCallback. Success through
 * onSuccess or a zero WeChat code calls setPayResult(false), while the cancel paths clear paying.
 */
package app.order.detail;

import android.app.Dialog;
import android.os.AsyncTask;

import app.di.AccountSession;
import app.di.TitleFragment;
import app.executor.MultiPayCallback;
import app.model.NameEvent;
import app.pay.dialog.PayDialog;
import app.pay.dialog.ThirdPayListener;
import app.payment3.PayCallback;
import app.ui5.AppHelper;

import com.lorrara.android.R;
import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.beans.OrderNeedPayInfo;
import com.lorrara.android.common.beans.PrePayInfo;
import com.lorrara.android.common.beans.ThirdPay;
import com.lorrara.android.common.utils.LogUtils;
import com.lorrara.android.common.utils.StringUtils;

import java.util.List;
import wechat.PayResultEvent;

public abstract class AbstractPayFragment extends TitleFragment
        implements PayCallback, ThirdPayListener {
    public PrePayInfo prePayInfo;
    public PayDialog progressDialog;
    public String uniqueIds;
    public OrderNeedPayInfo orderNeedPayInfo;
    public List payMethods;
    public String tpwId;
    public boolean autoPay;
    /**
     * True from requestMultiPay until a cancel, resetPaying or onDestroy; while set, a named back
     * event only shows a toast.
     */
    public boolean paying;
    public ThirdPay thirdPay;
    public PayResultSubscriber resultSubscription;

    public void onEvent(NameEvent param) {
        if (isNamed(param.name)) {
            if (this.paying) {
                this.showToast(R.string.paying);
                return;
            }
            setBackNavigation(false);
            activity.onBackPressed();
        }
    }

    public void onEvent(PayResultEvent callback) {
        int code = callback.errCode;
        if (code == 0) {
            setPayResult(false);
            return;
        }
        if (code == -2) {
            resetPaying();
            return;
        }
        // Any other code is only logged, so paying stays true.
        LogUtils.logObject(code);
    }

    public abstract void refreshPayView();

    public abstract void setPayResult(boolean param);

    public void resetPaying() {
        this.paying = false;
    }

    public final void requestMultiPay(int thirdType, PrePayInfo prePayInfo, boolean autoPay) {
        this.autoPay = autoPay;
        this.paying = true;
        this.setBackNavigation(true);
        String tpwId = this.tpwId;
        String uniqueIds = this.uniqueIds;
        MultiPayCallback callback = new MultiPayCallback(this, thirdType, prePayInfo);
        LorraraRequest request = new LorraraRequest(20);
        request.listener = callback;
        // A thirdType of -1 sends no tradeType; in addIntParam the value comes before the key.
        if (-1 != thirdType) {
            request.addIntParam(thirdType, "tradeType");
        }
        // tpwId is sent only when non-empty; startThirdPay fills it for pay type 13.
        if (StringUtils.isNotEmpty(tpwId)) {
            request.addParam("tpwId", tpwId);
        }
        request.addParam("uniqueIdArray", uniqueIds);
        request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/pay/multipay");
        addTask(request);
    }

    @Override
    public final void onCancel2() {
        resetPaying();
    }

    @Override
    public final void onCancel() {
        // Writes the flag directly, so an override of resetPaying does not run on this path.
        this.paying = false;
        AppHelper.showDefaultDialog(this.activity);
        refreshPayView();
    }

    @Override
    public void onDestroy() {
        this.cleanupActivity();
        Dialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            progressDialog.cancel();
        }
        // The result subscription is taken out of the fragment's disposables before
        // super.onDestroy runs.
        PayResultSubscriber resultSubscription = this.resultSubscription;
        if (resultSubscription != null) {
            disposables.delete(resultSubscription);
        }
        this.paying = false;
        super.onDestroy();
    }

    @Override
    public final void onSuccess() {
        setPayResult(false);
    }

    @Override
    public final void startThirdPay(ThirdPay param, PrePayInfo prePayInfo) {
        Dialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        this.thirdPay = param;
        if (param.getPayType() == 13) {
            this.tpwId = param.getId();
        }
        // The current autoPay field is passed back in, so the flag from the previous request is
        // kept.
        requestMultiPay(param.getPayType(), prePayInfo, autoPay);
        AccountSession.getInstance(this.activity)
                .savePayInfo(this.thirdPay);
    }
}
