/*
 * Screen where the user enters a charge amount, pays through a third-party channel, then confirms
 * the charge and refreshes the balance. onViewCreated reads the balance arguments, sets
 * balanceType and collects the enabled channels into paymentFlags, then wires up the amount filter
 * and AmountTextWatcher. When the pay dialog reports a channel, onThirdPay sends the recharge,
 * either to the special-account endpoint or as a /Pay/charge task. An Alipay success or a
 * PaymentEvent then runs confirmCharge, which for ordinary balances posts /Pay/chargeconfirm and
 * maps the reply to showChargeStatus. The action button doubles as the progress indicator:
 * showProgressDialog animates it and dismissProgressDialog restores its static image.
 */
package com.lorrara.android.payment;

import android.content.IntentFilter;
import android.graphics.drawable.Animatable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.lorrara.android.R;
import com.lorrara.android.pay.AlipayBroadcastReceiver;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import shared.trace.agent.log.TraceLogger;
import shared.helper.kit.ext.util.BillUtils;
import shared.timing.agent.report.TimingReporter;
import shared.app.main.base.model.BalanceArgs;
import shared.app.main.base.model.BalanceDetail;
import shared.app.main.base.model.ChargeResult;
import shared.app.main.base.model.ApiResponse;
import shared.app.main.base.model.CorpBase;
import shared.app.main.base.model.DiscountFormula;
import shared.app.main.base.model.PayDialogData;
import shared.app.main.base.model.PayInfo;
import shared.app.main.base.model.UserInfo;
import shared.app.main.base.dialog.PayDialog;
import shared.app.main.base.request.BalanceRequest;
import shared.app.main.base.input.AmountInputFilter;
import shared.app.main.base.util.RichTextUtils;
import shared.app.main.base.util.ToastUtil;
import shared.app.main.base.BaseFragment3;
import shared.app.main.base.CardManager;
import shared.app.main.base.api.callback.ApiCallback;
import shared.app.main.base.api.callback.ApiError;
import shared.app.main.base.api.request.SpecialRechargeParams;
import shared.app.main.base.api.request.SpecialAccountObject;
import shared.app.main.base.api.response.ApiResult;
import shared.app.main.image.ImageUtil;
import shared.app.main.payment.ActionClickListener;
import shared.app.main.payment.BalanceCallback;
import shared.app.main.payment.HandleClickListener;
import shared.app.main.payment.TipsClickListener;
import shared.app.main.payment.ThirdPayCallback;
import shared.app.main.payment.RequestTask;
import shared.app.main.event.PaymentEvent;

import j.b.n_2;

import java.util.List;

public class ChargeFragment extends BaseFragment3 implements PayDialog.Listener, AlipayBroadcastReceiver.PayCallback {
    @BindView
    public ImageView actionBtn;
    /**
     * Balance kind taken from the fragment arguments. The value "SpecialPersonalBalance" switches
     * onViewCreated, onThirdPay and confirmCharge onto the special-account path; any other value,
     * including null, takes the ordinary path.
     */
    public String balanceType;
    // Bit set of enabled payment channels (2 = WeChat, 4 = Alipay)
    public int paymentFlags = 0;
    public String pendingMessage;
    /**
     * Animation started by showProgressDialog; it is null until the first call, which is why
     * dismissProgressDialog checks it.
     */
    public Animatable progressAnimation;
    /**
     * Checked in onThirdPay and dismissed if it is still showing before the recharge starts.
     */
    public PayDialog progressDialog;
    @BindView
    public ImageView handleView;
    @BindView
    public EditText amountView;
    @BindView
    public TextView tipsView;
    @BindView
    public TextView giftTipsView;
    @BindView
    public TextView giftView;
    public SlidingUpPanelLayout.SimplePanelSlideListener panelListener;
    public SlidingUpPanelLayout slidingPanel;
    /**
     * Account id forwarded to the special recharge request; it comes from the same BalanceArgs as
     * balanceType.
     */
    public String specialAccountId;
    /**
     * Threshold and gift rule read from the special account. When it is null, updateGiftView
     * computes zero and keeps the gift hint hidden.
     */
    public DiscountFormula discountFormula;
    public BalanceDetail balanceDetail;
    /**
     * Transaction reference sent as "usertrans" with /Pay/chargeconfirm; its value is read at the
     * moment confirmCharge runs.
     */
    public String userTrans;
    public PayInfo payInfo;
    public static final int defaultValue;

    public ChargeFragment() {
        long timingSessionId = System.currentTimeMillis();
        TraceLogger.log(timingSessionId, "com.lorrara.android.payment.ChargeFragment.<init>");
    }

    /**
     * Computes the gift for an amount in cents as the number of whole thresholds reached times the
     * gift per threshold, then shows the formatted gift in giftTipsView or hides that view.
     * Example: 25050 cents with threshold 10000 and gift 500 gives floor(2.505) = 2, so 1000; 9999
     * cents gives 0 and the view is hidden.
     */
    public static void updateGiftView(final ChargeFragment fragment, final float amountInCent) {
        long timingSessionId = System.currentTimeMillis();
        long updateStart = System.currentTimeMillis();
        final DiscountFormula formula = fragment.discountFormula;
        long giftStart = System.currentTimeMillis();
        int currentGift;
        if (formula == null) {
            TraceLogger.log(giftStart, "com.lorrara.android.common.utils.DataUtils.getCurrentGift");
            currentGift = 0;
        }
        else {
            final int threshold = formula.getThreshold();
            final int gift = formula.getGift();
            // The cast applies to the floor result before the multiplication, so the product is
            // computed as an int.
            currentGift = (int) Math.floor(amountInCent / threshold) * gift;
            TraceLogger.log(giftStart, "com.lorrara.android.common.utils.DataUtils.getCurrentGift");
        }
        // Visibility 0 is View.VISIBLE and 8 is View.GONE.
        if (currentGift > 0) {
            fragment.giftTipsView.setText(fragment.getString(R.string.charge_gift_not_released, RichTextUtils.formatPrice(currentGift)));
            fragment.giftTipsView.setVisibility(0);
        }
        else {
            fragment.giftTipsView.setVisibility(8);
        }
        TraceLogger.logBoth(updateStart, "com.lorrara.android.payment.ChargeFragment.updateGiftView", timingSessionId, "com.lorrara.android.payment.ChargeFragment.access$100");
    }

    /**
     * Static entry point the confirm callback uses to reach showChargeStatus; it only adds timing
     * around the call.
     */
    public static void applyChargeStatus(final ChargeFragment fragment, final boolean succeeded) {
        long timingSessionId = System.currentTimeMillis();
        fragment.showChargeStatus(succeeded);
        TimingReporter.report("com.lorrara.android.payment.ChargeFragment.access$300", System.currentTimeMillis() - timingSessionId);
    }
    
    @Override
    public void onPayCancelled() {
        // A cancellation is only traced; the progress indicator and the amount are left untouched
        // here.
        TraceLogger.log(System.currentTimeMillis(), "com.lorrara.android.payment.ChargeFragment.onAliPayCancel");
    }
    
    /**
     * Called through AlipayBroadcastReceiver.PayCallback by the receiver that onThirdPay
     * registers; it moves straight on to confirming the charge.
     */
    @Override
    public void onPaySucceeded() {
        long timingSessionId = System.currentTimeMillis();
        confirmCharge();
        TimingReporter.report("com.lorrara.android.payment.ChargeFragment.onAliPaySuccess", System.currentTimeMillis() - timingSessionId);
    }
    
    /**
     * Starts the recharge for the channel and amount chosen in the pay dialog. It closes any open
     * progress dialog, registers for the Alipay result broadcast when needed, shows the button
     * progress, then sends either the special-account request or the /Pay/charge task.
     */
    @Override
    public void onThirdPay(final PayInfo p, final PayDialogData payDialogData) {
        long timingSessionId = System.currentTimeMillis();
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        // The dialog data already holds the amount in cents, and it is sent unchanged.
        final int value = payDialogData.getThirdPayInCent();
        final int nativeTradeType = p.getPayType();
        long rechargeStart = System.currentTimeMillis();
        // Pay type 6 is Alipay, 2 is WeChat
        if (6 == nativeTradeType) {
            // Registered before the request goes out, so the result broadcast has a listener when
            // it arrives; the receiver gets this fragment as its PayCallback.
            LocalBroadcastManager.getInstance(this.getHostContext()).registerReceiver(new AlipayBroadcastReceiver(this), new IntentFilter("com.lorrara.oyster.PAY_RESULT"));
        }
        this.showProgressDialog();
        if ("SpecialPersonalBalance".equals(this.balanceType)) {
            final String accountId = this.specialAccountId;
            long requestStart = System.currentTimeMillis();
            // Nested ternary: type 2 gives "WECHAT_APP", type 6 gives "ALIPAY_APP", and any other
            // type gives an empty string.
            final String tradeType = nativeTradeType != 2 ? nativeTradeType != 6 ? "" : "ALIPAY_APP" : "WECHAT_APP";
            final n_2 result = BillUtils.getResult(new SpecialAccountObject<>(), "/specialaccount/requestrecharge", new SpecialRechargeParams(accountId, value, tradeType));
            TimingReporter.report("com.lorrara.android.common.api.requests.SpecialAccountObject$Companion.recharge", System.currentTimeMillis() - requestStart);
            // The reply is handled by BalanceCallback, which is given this fragment and the pay
            // type.
            result.b(new BalanceCallback(this, nativeTradeType));
        }
        else {
            final ThirdPayCallback callback = new ThirdPayCallback(this, nativeTradeType);
            long requestStart = System.currentTimeMillis();
            final RequestTask task = new RequestTask<>();
            task.setCallback(callback);
            task.putInt("amount", value);
            task.putInt("type", nativeTradeType);
            task.putString("source", "3");
            // Runs on the shared thread pool rather than AsyncTask's serial default executor, so
            // it does not queue behind other tasks; afterwards it is handed to addTask.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/Pay/charge");
            TimingReporter.report("com.lorrara.android.payment.PaymentObject.charge", System.currentTimeMillis() - requestStart);
            this.addTask(task);
        }
        TraceLogger.logBoth(rechargeStart, "com.lorrara.android.payment.ChargeFragment.recharge", timingSessionId, "com.lorrara.android.payment.ChargeFragment.onThirdPay");
    }
    
    @Override
    public void onNeedInstallWechat() {
        long timingSessionId = System.currentTimeMillis();
        // Only delegates to BillUtils, using the host context.
        BillUtils.installWechat(this.getHostContext());
        TimingReporter.report("com.lorrara.android.payment.ChargeFragment.onNeedInstallWechat", System.currentTimeMillis() - timingSessionId);
    }
    
    @Override
    public void dismissProgressDialog() {
        long timingSessionId = System.currentTimeMillis();
        // Null until showProgressDialog has run at least once.
        if (this.progressAnimation != null) {
            this.progressAnimation.stop();
        }
        // Swaps the animated drawable back to the static button image, undoing showProgressDialog.
        this.actionBtn.setImageBitmap(ImageUtil.decodeBitmap(R.drawable.img_charge_normal, this.actionBtn.getContext()));
        this.setProgressVisible(false);
        TimingReporter.report("com.lorrara.android.payment.ChargeFragment.dismissProgressDialog", System.currentTimeMillis() - timingSessionId);
    }
    
    @Override
    public void showProgressDialog() {
        long timingSessionId = System.currentTimeMillis();
        this.actionBtn.setImageResource(R.drawable.anim_charge_progress);
        // The cast requires anim_charge_progress to load as an Animatable drawable; otherwise it
        // throws ClassCastException.
        this.progressAnimation = (Animatable)this.actionBtn.getDrawable();
        this.progressAnimation.start();
        this.setProgressVisible(true);
        TimingReporter.report("com.lorrara.android.payment.ChargeFragment.showProgressDialog", System.currentTimeMillis() - timingSessionId);
    }
    
    @Override
    public int getContentViewId() {
        long timingSessionId = System.currentTimeMillis();
        TraceLogger.log(timingSessionId, "com.lorrara.android.payment.ChargeFragment.getContentViewId");
        return R.layout.fragment_charge;
    }
    
    /**
     * Finishes a payment. Special-account charges need no confirmation and are shown as succeeded
     * at once. Otherwise the balance is refreshed, the progress indicator is shown, and
     * /Pay/chargeconfirm is sent with userTrans; its reply decides whether success is shown.
     */
    public final void confirmCharge() {
        long timingSessionId = System.currentTimeMillis();
        if ("SpecialPersonalBalance".equals(this.balanceType)) {
            this.showChargeStatus(true);
            TimingReporter.report("com.lorrara.android.payment.ChargeFragment.chargeConfirm", System.currentTimeMillis() - timingSessionId);
            return;
        }
        this.showProgressDialog();
        this.sendRequest(new BalanceRequest(this.balanceType));
        // Read into a local before the callback and task are built, so the request carries the
        // value current at this call.
        final String userTrans = this.userTrans;
        final ApiCallback callback = new ApiCallback() {
            {
                long timingSessionId = System.currentTimeMillis();
                TraceLogger.log(timingSessionId, "com.lorrara.android.payment.ChargeFragment$5.<init>");
            }

            @Override
            public void onError(final ApiError apiError) {
                long timingSessionId = System.currentTimeMillis();
                ChargeFragment.applyChargeStatus(ChargeFragment.this, true);
                ChargeFragment.this.dismissProgressDialog();
                TimingReporter.report("com.lorrara.android.payment.ChargeFragment$5.onError", System.currentTimeMillis() - timingSessionId);
            }

            @Override
            public void onResult(final Object result) {
                long timingSessionId = System.currentTimeMillis();
                final ApiResponse apiResult = (ApiResult) result;
                long resultStart = System.currentTimeMillis();
                // Success needs both an "OK" result code and a ChargeResult that reports success;
                // any other code counts as failure without reading the data.
                if ("OK".equals(apiResult.getResultCode())) {
                    ChargeFragment.applyChargeStatus(ChargeFragment.this, ((ChargeResult)apiResult.getData()).isSucceed());
                }
                else {
                    ChargeFragment.applyChargeStatus(ChargeFragment.this, false);
                }
                // Runs in both branches after the status is applied, ending the progress started
                // before the request.
                ChargeFragment.this.dismissProgressDialog();
                TimingReporter.report("com.lorrara.android.payment.ChargeFragment$5.onResult", System.currentTimeMillis() - resultStart);
                TimingReporter.report("com.lorrara.android.payment.ChargeFragment$5.onResult", System.currentTimeMillis() - timingSessionId);
            }
        };
        long requestStart = System.currentTimeMillis();
        final RequestTask task = new RequestTask<>();
        task.setCallback(callback);
        task.putString("usertrans", userTrans);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/Pay/chargeconfirm");
        TimingReporter.report("com.lorrara.android.payment.PaymentObject.chargeConfirm", System.currentTimeMillis() - requestStart);
        this.addTask(task);
        TimingReporter.report("com.lorrara.android.payment.ChargeFragment.chargeConfirm", System.currentTimeMillis() - timingSessionId);
    }
    
    @Override
    public void onDestroy() {
        final long timingSessionId = System.currentTimeMillis();
        // Detached before super.onDestroy so the panel stops calling back into this fragment.
        this.slidingPanel.removePanelSlideListener(this.panelListener);
        super.onDestroy();
        TraceLogger.log(timingSessionId, "com.lorrara.android.payment.ChargeFragment.onDestroy");
    }
    
    /**
     * Handles a PaymentEvent by running the same confirmation as an Alipay success.
     */
    public void onEvent(final PaymentEvent paymentEvent) {
        long timingSessionId = System.currentTimeMillis();
        this.confirmCharge();
        TimingReporter.report("com.lorrara.android.payment.ChargeFragment.onEvent", System.currentTimeMillis() - timingSessionId);
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        long timingSessionId = System.currentTimeMillis();
        super.onViewCreated(view, bundle);
        // Without arguments or BalanceArgs, balanceType stays null and paymentFlags stays 0, so
        // the ordinary path runs with no channel bits set.
        if (this.getArguments() != null) {
            final BalanceArgs balanceArgs = (BalanceArgs)this.getArguments().getSerializable("balance");
            if (balanceArgs != null) {
                this.balanceType = balanceArgs.getType();
                this.specialAccountId = balanceArgs.getSpecialAccountId();
                if ("SpecialPersonalBalance".equals(this.balanceType)) {
                    this.balanceDetail = (BalanceDetail)this.getArguments().getSerializable(BalanceDetail.class.getSimpleName());
                    if (this.balanceDetail != null) {
                        this.tipsView.setVisibility(0);
                        this.tipsView.setText(R.string.special_charge_tips);
                        BillUtils.setClickListener(this.tipsView, new TipsClickListener(this));
                        this.discountFormula = this.balanceDetail.getSpecialAccount().getDiscountFormula();
                        if (this.discountFormula != null) {
                            this.giftView.setText(BillUtils.formatDiscount(this.discountFormula));
                            this.giftView.setVisibility(0);
                        }
                        // Only "alipay" and "openWechat" set bits; other entries are skipped, and
                        // a repeated entry just ORs the same bit again.
                        final List<String> includedPaymentList = this.balanceDetail.getIncludedPaymentList();
                        if (BillUtils.isNotEmpty(includedPaymentList)) {
                            for (final String s : includedPaymentList) {
                                if ("alipay".equals(s)) {
                                    this.paymentFlags |= 4;
                                }
                                else {
                                    if (!"openWechat".equals(s)) {
                                        continue;
                                    }
                                    this.paymentFlags |= 2;
                                }
                            }
                        }
                    }
                }
                else {
                    // For other balance kinds, the channels come from the stored user's company
                    // list. A company's payment value is ORed in only when its special-account use
                    // matches this balance kind, so companies with payments 2 and 4 give flags of
                    // 6.
                    final UserInfo userInfo = CardManager.getInstance(this.getContext()).getUserInfo();
                    if (userInfo != null) {
                        for (final CorpBase corpBase : userInfo.getCorpList()) {
                            if ("SpecialPersonalBalance".equals(this.balanceType)) {
                                if (!corpBase.isUseSpecialAccount()) {
                                    continue;
                                }
                                this.paymentFlags |= corpBase.getPayment();
                            }
                            else {
                                if (corpBase.isUseSpecialAccount()) {
                                    continue;
                                }
                                this.paymentFlags |= corpBase.getPayment();
                            }
                        }
                    }
                }
            }
        }
        this.handleView.setOnClickListener(new HandleClickListener(this));
        // Input passes through AmountInputFilter before AmountTextWatcher sees it. The action
        // button starts with the static image and a throttled click listener.
        this.amountView.setFilters(new InputFilter[] { new AmountInputFilter() });
        this.amountView.addTextChangedListener(new AmountTextWatcher(this));
        this.actionBtn.setImageBitmap(ImageUtil.decodeBitmap(R.drawable.img_charge_normal, this.actionBtn.getContext()));
        BillUtils.setThrottledClickListener(this.actionBtn, 1L, new ActionClickListener(this));
        TimingReporter.report("com.lorrara.android.payment.ChargeFragment.onViewCreated", System.currentTimeMillis() - timingSessionId);
    }
    
    /**
     * On success, collapses the sliding panel, shows a toast and requests a fresh balance; on
     * failure it changes nothing on screen.
     */
    public final void showChargeStatus(final boolean b) {
        long timingSessionId = System.currentTimeMillis();
        if (b) {
            this.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            ToastUtil.show(R.string.charge_status_success);
            this.sendRequest(new BalanceRequest(this.balanceType));
        }
        TraceLogger.log(timingSessionId, "com.lorrara.android.payment.ChargeFragment.showChargeStatus");
    }
    
    static {
        defaultValue = 0;
    }
}
