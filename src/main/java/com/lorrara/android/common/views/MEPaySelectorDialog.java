/*
 * Shows a bottom-anchored payment chooser with WeChat Pay and Alipay buttons, the amount to pay
 * and an expandable breakdown of other payment items. The constructor inflates and binds the
 * layout, and the nested Builder then fills in price, breakdown and button visibility on that same
 * instance before show. A tap on a payment button calls PaySelectorListener.onPaySelected with
 * code 2 for WeChat or 6 for Alipay, plus the stored PayOrderModel. The cancel button and the
 * outer background both cancel the dialog, and the details arrow runs a 150 ms animation that
 * opens the breakdown.
 */
package com.lorrara.android.common.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrara.android.R;
import com.lorrara.android.common.beans.PayItemModel;
import com.lorrara.android.common.model.PayOrderModel;
import com.lorrara.android.common.util.AmountParser;
import app.ui5.CollectionUtils2;
import com.lorrara.android.common.util.MoneyFormatter;
import com.lorrara.android.common.utils.ToastHelper;
import com.lorrara.android.common.utils.ViewUtils;
import com.lorrara.android.toolkit.wechat.WechatUtils;
import com.lorrara.android.toolkit.display.DensityUtils;

public class MEPaySelectorDialog extends Dialog {
    @BindView(R.id.pay_selector_alipay_btn)
    ImageButton aliPayBtn;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.fakeParentLayout)
    View fakeParentLayout;
    PaySelectorListener listener;
    @BindView(R.id.moreInfoLayout)
    View moreInfoLayout;
    @BindView(R.id.moreInfoScrollView)
    View moreInfoScrollView;
    @BindView(R.id.moreInfoView)
    ImageView moreInfoView;
    private int moreInfoMargin;
    private PayOrderModel payModel;
    @BindView(R.id.pay_price_view)
    TextView payPriceTv;
    @BindColor(R.color.white_40_opacity)
    int paymentColor;
    @BindView(R.id.paymentList)
    LinearLayout paymentList;
    @BindView(R.id.pay_selector_wechatpay_btn)
    ImageButton wechatPayBtn;

    /**
     * Each setter changes the one dialog created in the constructor and returns the builder for
     * chaining. Views are written immediately, so the setters depend on the binding done in the
     * dialog constructor.
     */
    public static final class Builder {
        public MEPaySelectorDialog dialog;

        public Builder(Context context) {
            this.dialog = new MEPaySelectorDialog(context);
        }

        public final Builder setListener(PaySelectorListener paySelectorListener) {
            this.dialog.listener = paySelectorListener;
            return this;
        }

        /**
         * Sets the headline to the model's third-party amount. When the item list is non-empty, it
         * shows the details arrow and appends one line per item to paymentList; otherwise it hides
         * the arrow. Rows are added without clearing earlier ones, so a second call lists the
         * items again.
         */
        public final Builder setPayModel(PayOrderModel payOrderModel) {
            boolean b;
            MEPaySelectorDialog mEPaySelectorDialog = this.dialog;
            mEPaySelectorDialog.payModel = payOrderModel;
            mEPaySelectorDialog.payPriceTv.setText(mEPaySelectorDialog.getContext().getString(R.string.pay_price_with, new Object[]{MoneyFormatter.format(payOrderModel.getThirdPay())}));
            if (CollectionUtils2.isNotEmpty(payOrderModel.getPayItemModelList())) {
                b = true;
            } else {
                b = false;
            }
            ViewUtils.setVisible(b, new View[]{mEPaySelectorDialog.moreInfoView});
            if (b) {
                ViewUtils.adjustSpacing(mEPaySelectorDialog.moreInfoView, mEPaySelectorDialog.moreInfoMargin);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = DensityUtils.dpToPx(14.0f);
                for (PayItemModel payItemModel : payOrderModel.getPayItemModelList()) {
                    TextView textView = new TextView(mEPaySelectorDialog.getContext());
                    textView.setTextColor(mEPaySelectorDialog.paymentColor);
                    textView.setText(mEPaySelectorDialog.getContext().getString(R.string.pay_with, new Object[]{payItemModel.getName(), MoneyFormatter.format(payItemModel.getAmountInCent())}));
                    mEPaySelectorDialog.paymentList.addView(textView, layoutParams);
                }
            }
            return this;
        }

        /**
         * Treats i as a bit mask in which bit 4 sets Alipay visibility and bit 2 enables WeChat.
         * For example, 6 shows Alipay and shows WeChat only if it is installed. Exactly 2 hides
         * Alipay and shows WeChat without checking. A value of 4 shows Alipay and leaves WeChat's
         * visibility unchanged.
         */
        public final Builder setVisiblePayTypes(int i) {
            boolean z = true;
            MEPaySelectorDialog mEPaySelectorDialog = this.dialog;
            boolean z2 = (i & 4) > 0;
            View[] viewArr = new View[1];
            viewArr[0] = mEPaySelectorDialog.aliPayBtn;
            ViewUtils.setVisible(z2, viewArr);
            if ((i & 2) <= 0) {
                z = false;
            }
            if (z) {
                if (i == 2) {
                    ViewUtils.setVisible(true, new View[]{mEPaySelectorDialog.wechatPayBtn});
                } else {
                    ViewUtils.setVisible(WechatUtils.isWechatInstalled(mEPaySelectorDialog.getOwnerActivity()), new View[]{mEPaySelectorDialog.wechatPayBtn});
                }
            }
            return this;
        }

        public final Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.dialog.setOnCancelListener(onCancelListener);
            return this;
        }

        public final MEPaySelectorDialog show() {
            this.dialog.show();
            return this.dialog;
        }
    }

    /**
     * onPaySelected receives code 2 or 6 and the stored model, which is null if setPayModel was
     * never called. onWechatNotInstalled fires only from the WeChat button.
     */
    public interface PaySelectorListener {
        void onPaySelected(int i, PayOrderModel payOrderModel);

        void onWechatNotInstalled();
    }

    /**
     * The context must be an Activity because it is cast for setOwnerActivity; any other Context
     * throws ClassCastException.
     */
    MEPaySelectorDialog(Context context) {
        super(context, R.style.BottomDialogStyle);
        setOwnerActivity((Activity) context);
        Window window = getWindow();
        // Without a window nothing is inflated or bound, and every view field stays null.
        if (window != null) {
            // Feature 1 is FEATURE_NO_TITLE, which has to be requested before setContentView.
            window.requestFeature(1);
            setContentView(R.layout.layout_pay_selector_dialog);
            ButterKnife.bind(this, window.getDecorView());
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.getDecorView().setBackgroundColor(context.getResources().getColor(R.color.fully_transparent));
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 80 is
            // Gravity.BOTTOM, so the sheet spans the full width along the bottom edge.
            attributes.width = -1;
            attributes.height = -2;
            attributes.gravity = 80;
        }
        this.moreInfoMargin = DensityUtils.dpToPx(12.0f);
    }

    /**
     * Replaces the headline with an amount parsed from a string and hides the details arrow,
     * leaving paymentList and the stored model untouched.
     */
    public static void showPriceText(MEPaySelectorDialog mEPaySelectorDialog, String str) {
        mEPaySelectorDialog.moreInfoView.setVisibility(View.GONE);
        mEPaySelectorDialog.payPriceTv.setText(mEPaySelectorDialog.getContext().getString(R.string.pay_price_with, new Object[]{MoneyFormatter.format(AmountParser.parse(str))}));
    }

    @OnClick(R.id.pay_selector_wechatpay_btn)
    void wechatPayClick() {
        // Installation is checked again at click time, independent of any check made in
        // setVisiblePayTypes.
        if (WechatUtils.isWechatInstalled(getOwnerActivity())) {
            if (this.listener != null) {
                this.listener.onPaySelected(2, this.payModel);
            }
        } else {
            if (this.listener != null) {
                this.listener.onWechatNotInstalled();
            }
            // The toast is shown whether or not a listener is set.
            ToastHelper.show(R.string.install_before_wechat_pay);
        }
    }

    @OnClick(R.id.pay_selector_alipay_btn)
    void aliPayClick() {
        if (this.listener != null) {
            this.listener.onPaySelected(6, this.payModel);
        }
    }

    @OnClick(R.id.cancel_btn)
    void cancelClick() {
        cancel();
    }

    @OnClick(R.id.moreInfoView)
    void moreInfo() {
        // The target height comes from moreInfoLayout's last measurement, so that layout must
        // already have been measured when the arrow is tapped.
        int measuredHeight = this.moreInfoLayout.getMeasuredHeight();
        ValueAnimator duration = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f}).setDuration(150);
        duration.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ViewGroup.LayoutParams layoutParams = MEPaySelectorDialog.this.moreInfoScrollView.getLayoutParams();
                // For example, at animated value 0.5 with a 400 px target, the scroll view is 200
                // px tall and the arrow is at half opacity.
                layoutParams.height = (int) (floatValue * ((float) measuredHeight));
                MEPaySelectorDialog.this.moreInfoScrollView.setLayoutParams(layoutParams);
                MEPaySelectorDialog.this.moreInfoView.setAlpha(1.0f - floatValue);
            }
        });
        duration.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                // Hiding and disabling the arrow at the end keeps a later tap from replaying the
                // expansion.
                MEPaySelectorDialog.this.moreInfoView.setVisibility(View.GONE);
                MEPaySelectorDialog.this.moreInfoView.setClickable(false);
            }
        });
        duration.start();
    }

    @OnClick(R.id.fakeParentLayout)
    void fakeBgClick() {
        cancel();
    }
}
