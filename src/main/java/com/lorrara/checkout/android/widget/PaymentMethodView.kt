/*
 * Shows a payment option as a row with an icon and a title over a ripple background. Every
 * constructor calls initViews, which inflates the row, adds it as a child, looks up both views and
 * stores them in binding. bindPaymentMethod fills the row from a PaymentButton, using bundled
 * images for two method types and loading other icons with Coil. bindTitle hides the icon and
 * shows only text.
 */
package com.lorrara.checkout.android.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.checkout.CheckoutSdk
import com.google.android.material.internal.w_2
import com.lorrara.checkout.android.R
import com.lorrara.checkout.android.model.pay.PaymentButton
import coil.Coil
import coil.request.ImageRequest.Builder as ImageRequestBuilder
import app.ui5.ThemeHelper
import app.ui5.ViewFinder

class PaymentMethodView : FrameLayout {

    /**
     * Lazy, so the cast of binding is deferred to first access, after initViews has assigned the
     * lateinit field.
     */
    val iconView: Lazy<ImageView> = lazy { binding.c as ImageView }
    val titleView: Lazy<CellTextView> = lazy { binding.d as CellTextView }

    val icon: ImageView get() = iconView.value
    val title: CellTextView get() = titleView.value

    lateinit var binding: w_2

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initViews()
    }

    private fun setBackgroundRipple(backgroundColorStr: String?) {
        ThemeHelper.setRippleBackground(binding.b as ConstraintLayout, backgroundColorStr!!)
    }

    fun initViews() {

        val root =
            LayoutInflater.from(getContext()).inflate(R.layout.payment_method_item, this, false)

        // The layout is inflated with attachToRoot false and then added, so root is the layout's
        // own top view and not this FrameLayout.
        addView(root)

        // Binds the inflated layout; reports the first child id that is missing
        var missingId = 2131362381
        val iconImage = ViewFinder.findById(2131362381, root) as ImageView?
        if (iconImage != null) {
            missingId = 2131363022
            val titleText = ViewFinder.findById(2131363022, root) as CellTextView?
            if (titleText != null) {
                binding = w_2(15, root as ConstraintLayout, iconImage, titleText)
                return
            }
        }
        // missingId is updated before each lookup, so the message names whichever view was not
        // found.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)

    }

    /**
     * 根据 paymentMethod 绑定图标和 title
     */
    fun bindPaymentMethod(paymentMethod: PaymentButton) {
        (binding.c as ImageView).visibility = VISIBLE
        // setBackgroundRipple asserts non-null, so backgroundColor must be set or this call
        // throws.
        setBackgroundRipple(paymentMethod.backgroundColor)

        (binding.d as CellTextView).text = paymentMethod.title
        (binding.d as CellTextView).setTextColor(Color.parseColor(CheckoutSdk.environment.TextColorWhite))

        val paymentMethodType = paymentMethod.paymentMethodType

        // The two named types keep the layout's own icon size. Every other type resizes the icon
        // to 20dp square with a 6dp end margin and loads paymentMethod.icon asynchronously into it
        // through Coil's shared loader.
        if (paymentMethodType == "WECHAT_PAY") { //WECHAT_PAY
            (binding.c as ImageView).setImageResource(R.drawable.wechat_icon)
        } else if (paymentMethodType == "ALIPAY") { //ALIPAY
            (binding.c as ImageView).setImageResource(R.drawable.alipay_icon)
        } else {
            val layoutParams: ConstraintLayout.LayoutParams =
                (binding.c as ImageView).layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = ThemeHelper.dpToPx(context, 20f)
            layoutParams.height = ThemeHelper.dpToPx(context, 20f)
            layoutParams.marginEnd = ThemeHelper.dpToPx(context, 6f)
            (binding.c as ImageView).layoutParams = layoutParams
            Coil.imageLoader((binding.c as ImageView).context)
                .enqueue(
                    ImageRequestBuilder((binding.c as ImageView).context)
                        .data(paymentMethod.icon)
                        .target(binding.c as ImageView)
                        .build()
                )
        }


    }

    /**
     * 只有文字，没有图标
     */
    fun bindTitle(title: String, enableColor: String?, disableColor: String?) {
        (binding.c as ImageView).visibility = GONE
        // The background takes enableColor and the text color takes disableColor. Both must be
        // non-null color strings that Color.parseColor accepts.
        setBackgroundRipple(enableColor)
        (binding.d as CellTextView).text = title
        (binding.d as CellTextView).setTextColor(Color.parseColor(disableColor))
    }
}
