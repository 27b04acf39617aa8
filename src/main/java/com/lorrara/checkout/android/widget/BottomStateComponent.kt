/*
 * Draws the checkout screen's bottom area from a BottomState. applyState either shows a status row
 * (icon, title, description and small tip) or shows a payment button, and then fades the button
 * container in. For each state, setBottomAreaConfig first sets which views are visible; the branch
 * then fills in text, icons and colors taken from CheckoutSdk.environment. A looping rotation on
 * the status icon runs only for PlayingBottomState, and every other handled branch cancels it. In
 * the Enable, Payment and Close states, button clicks go to the block stored by
 * setOnClickListener, and currentState stops an equal state from being drawn again.
 */
package com.lorrara.checkout.android.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import binding.BillDetailBinding
import com.lorrara.checkout.android.R
import com.lorrara.checkout.core.android.log.SdkLog
import app.checkout.CheckoutSdk
import app.ui5.StreamAndErrorUtils
import app.ui5.ThemeHelper

internal class BottomStateComponent : FrameLayout {

    /**
     * The binding is inflated with this view as its parent during construction, so every child
     * view exists before the first applyState.
     */
    private val binding = BillDetailBinding.inflate(LayoutInflater.from(context),this)

    /**
     * Turns from 0 to 359 degrees once per second, forever, at a linear rate so the spinner keeps
     * an even speed. autoCancel stops any other animator on the same target and property when this
     * one starts. The animator is built on first use, so a component that never shows a playing
     * state never creates it.
     */
    private val rotationAnim by lazy {
        ObjectAnimator.ofFloat(binding.statusIcon,"rotation",0f,359f).apply {
            this.setAutoCancel(true)
            this.duration = 1000
            this.interpolator = LinearInterpolator()
            this.repeatCount = ObjectAnimator.INFINITE
            // Both listeners clear any view animation left on statusIcon. The builder also sends
            // cancel events to the start action, so cancelling clears it too.
            addListener(this.onStart {
                binding.statusIcon.clearAnimation()
            })
            addListener(this.onEnd {
                binding.statusIcon.clearAnimation()
            })
        }
    }
    /**
     * Each icon is tinted once, on first use, with the environment color read at that moment. A
     * later change to that color does not re-tint an icon that already exists.
     */
    private val errorIcon by lazy {
        val icon = ThemeHelper.getTintedDrawable(R.drawable.ic_lorrara_icon_error,CheckoutSdk.environment.errorColor,context)
        icon
    }
    private val successIcon by lazy {
        val icon = ThemeHelper.getTintedDrawable(R.drawable.ic_lorrara_icon_success,CheckoutSdk.environment.successColor,context)
        icon
    }
    private val timeoutIcon by lazy {
        val icon = ThemeHelper.getTintedDrawable(R.drawable.ic_lorrara_icon_replace,CheckoutSdk.environment.primaryColor,context)
        icon
    }
    private val loadingIcon by lazy {
        val icon = ThemeHelper.getTintedDrawable(R.drawable.ic_lorrara_icon_loading,CheckoutSdk.environment.primaryColor,context)
        icon
    }
    private val warningIcon by lazy {
        val icon = ThemeHelper.getTintedDrawable(R.drawable.ic_lorrara_icon_warning,CheckoutSdk.environment.warningColor,context)
        icon
    }

    /**
     * Read-only view of currentState for callers outside the class.
     */
    val bottomState: BottomState
        get() = currentState

    /**
     * Starts as InitBottomState, which applyState does not draw. Writing this field directly skips
     * drawing, and the next applyState compares against whatever value was stored.
     */
    @JvmField internal var currentState: BottomState = InitBottomState
    /**
     * The button listeners read this at click time, so a block set after a state was applied still
     * gets later clicks. While it is null, clicks do nothing.
     */
    @JvmField internal var clickBlock: ((BottomStateComponent) -> Unit)? = null


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context,attrs)
    constructor(context: Context, attrs: AttributeSet?,defStyle: Int) : super(context,attrs,defStyle)

    /**
     * The check uses data class equality: applying EnableBottomState("Pay") twice leaves the views
     * and the fade untouched, while a different text redraws.
     */
    fun applyState(state: BottomState) {
        if (currentState == state) return

         when (state) {
            is PlayingBottomState -> {
                binding.run {
                    val text = state.text
                    // Status row with the small tip hidden and no description.
                    setBottomAreaConfig(false, false,false)
                    statusIcon.setImageDrawable(loadingIconDrawable)
                    // Cancelling before start makes each playing state restart the turn from 0
                    // degrees instead of continuing from the old angle.
                    rotationAnim.cancel()
                    titleView.text = text
                    // Color.parseColor throws IllegalArgumentException if the environment color is
                    // not a color string it can parse.
                    titleView.setTextColor(Color.parseColor(CheckoutSdk.environment.primaryColor))
                    rotationAnim.start()
                }
            }
            is SuccessBottomState -> {
                binding.run {
                    setBottomAreaConfig(false, false,false)
                    rotationAnim.cancel()
                    statusIcon.setImageDrawable(successIconDrawable)
                    titleView.text = StreamAndErrorUtils.getDefaultErrorText(R.string.ui5lib_payResult_Success_top_hint)
                    titleView.setTextColor(Color.parseColor(CheckoutSdk.environment.successColor))
                }
            }
            is FailBottomState -> {
                val code = state.code
                val msg = state.msg
                val desc = state.desc

                // Example: FailBottomState(30001, "x") ignores msg and desc and shows the warning
                // icon, the fixed not-success title and description, and "30001" as the small tip.
                // FailBottomState(500, "Declined") shows "Declined" in the error color with "500"
                // below it and no description, because desc defaults to empty.
                when (code) {
                    // These codes show the generic not-success hint instead of the returned message
                    30010,
                    30013,
                    30018,
                    30001,
                    30012,
                    30017,
                    30000,
                    30011,
                    30016,
                    10000,
                    30008,
                    30009 -> {

                        binding.run {
                            setBottomAreaConfig(false, true,true)
                            rotationAnim.cancel()
                            statusIcon.setImageDrawable(warningIconDrawable)
                            titleView.text = StreamAndErrorUtils.getDefaultErrorText(R.string.ui5lib_payResult_NotSuccess_top_hint)
                            titleView.setTextColor(Color.parseColor(CheckoutSdk.environment.warningColor))
                            descView.text = StreamAndErrorUtils.getDefaultErrorText(R.string.ui5lib_payResult_NotSuccess_desc)
                            smallTipView.text = code.toString()
                        }
                    }
                    else ->{
                        binding.run {
                            // The description row is shown only when desc is non-empty.
                            setBottomAreaConfig(false, true, desc.isNotEmpty())
                            rotationAnim.cancel()
                            statusIcon.setImageDrawable(errorIconDrawable)
                            titleView.text = msg
                            titleView.setTextColor(Color.parseColor(CheckoutSdk.environment.errorColor))
                            descView.text = desc
                            smallTipView.text = code.toString()
                        }
                    }
                }

            }
            is EnableBottomState -> {
                val text = state.text
                binding.run {
                    // Button only: the small tip is invisible and the description is gone.
                    setBottomAreaConfig(value = true,enable = false,detail =  false)
                    statusIcon.clearAnimation()
                    rotationAnim.cancel()
                    paymentMethodView.run {
                        // The button label gets the environment's enabledBackColor and a fixed
                        // white as its two colors.
                        bindTitle(text, enableColor = CheckoutSdk.environment.enabledBackColor, disableColor = "#FFFFFF")
                        // Replaces any earlier listener on the button with one that forwards to
                        // clickBlock.
                        setOnClickListener {
                            this@BottomStateComponent.clickBlock?.invoke(this@BottomStateComponent)
                        }
                    }
                }
            }
            is PaymentBottomState -> {
                val paymentButton = state.paymentButton
                binding.run {
                    // Button only, bound to the payment button data carried by the state.
                    setBottomAreaConfig(true,  false,false)
                    statusIcon.clearAnimation()
                    rotationAnim.cancel()
                    paymentMethodView.run {
                        bindPaymentMethod(paymentButton)
                        setOnClickListener {
                            this@BottomStateComponent.clickBlock?.invoke(this@BottomStateComponent)
                        }
                    }
                }
            }
            is TimeoutBottomState -> {
                val tip = state.tip
                val smallTip = state.smallTip
                binding.run {
                    // Status row with the small tip shown, no description and no spinner.
                    setBottomAreaConfig(false, true,false)
                    rotationAnim.cancel()
                    statusIcon.setImageDrawable(timeoutIconDrawable)
                    titleView.text = tip
                    titleView.setTextColor(Color.parseColor(CheckoutSdk.environment.primaryColor))
                    smallTipView.text = smallTip
                }
            }
            is DisableBottomState -> {
                val text = state.text
                binding.run {
                    setBottomAreaConfig(value = true,enable = false,detail =  false)
                    statusIcon.clearAnimation()
                    rotationAnim.cancel()
                    paymentMethodView.run {
                        bindTitle(text, enableColor = CheckoutSdk.environment.enabledColor, disableColor = CheckoutSdk.environment.disabledColor)
                        // setBottomAreaConfig has just re-enabled the button, so disabling has to
                        // come after that call. Removing the listener keeps clicks from reaching
                        // clickBlock.
                        this.setOnClickListener(null)
                        this.isEnabled = false
                    }
                }
            }
            is CloseBottomState -> {
                val text = state.text
                binding.run {
                    setBottomAreaConfig(true, false,false)
                    statusIcon.clearAnimation()
                    rotationAnim.cancel()
                    paymentMethodView.run {
                        // Unlike the disabled state, the label's second color here is the primary
                        // color, and clicks still reach clickBlock.
                        bindTitle(text, enableColor = CheckoutSdk.environment.enabledColor, disableColor = CheckoutSdk.environment.primaryColor)
                        setOnClickListener {
                            this@BottomStateComponent.clickBlock?.invoke(this@BottomStateComponent)
                        }
                    }
                }
            }
            else -> {
            }
        }

        // Stored after drawing. States with no branch above, such as InitBottomState, change no
        // views but are still stored and still trigger the fade below.
        this.currentState = state

        binding.run {
            // A new fade from transparent to opaque over 500 ms runs on every state change.
            // autoCancel stops an earlier fade still running on the container, and a repeat count
            // of 0 plays it once.
            val animation = ObjectAnimator.ofFloat(binding.bottomBtnContainer, "alpha", 0f, 1f).apply {
                this.setAutoCancel(true)
                this.duration = 500
                this.repeatCount = INITIAL_VALUE
                this.interpolator = AccelerateDecelerateInterpolator()
            }
            animation.start()
        }
    }

    /**
     * value true shows only the button and hides the status icon, title and description; value
     * false does the reverse. enable switches the small tip between VISIBLE and INVISIBLE, so its
     * space stays reserved either way. detail sets the description last, overriding the
     * value-based line. The button is re-enabled on every call, and only value is logged.
     */
    private fun setBottomAreaConfig(value: Boolean, enable: Boolean,detail: Boolean) {
        val s1 = "bottomAreaConfig:: value:$value"

        SdkLog.logInfo(s1)

        binding.run {
            this.paymentMethodView.isEnabled = true
            this.paymentMethodView.visibility = if (value) VISIBLE else GONE
            this.statusIcon.visibility = if (value) GONE else VISIBLE
            this.titleView.visibility = if (value) GONE else VISIBLE
            this.descView.visibility = if (value) GONE else VISIBLE
            this.smallTipView.visibility =  if (enable) VISIBLE else INVISIBLE
            this.descView.visibility =  if (detail) VISIBLE else GONE
        }
    }

    /**
     * Overload that takes a Kotlin block rather than a View.OnClickListener. It only stores the
     * block; applyState attaches it to the button.
     */
    fun setOnClickListener(block: (BottomStateComponent) -> Unit) {
        this.clickBlock = block
    }

    /**
     * Reading any of these getters builds and tints its lazy icon on first access.
     */
    private val errorIconDrawable: Drawable
        get() = this.errorIcon

    private val loadingIconDrawable: Drawable
        get() = this.loadingIcon

    private val successIconDrawable: Drawable
        get() = this.successIcon

    private val timeoutIconDrawable: Drawable
        get() = this.timeoutIcon

    private val warningIconDrawable: Drawable
        get() = this.warningIcon

    /**
     * Returns a listener that runs action on both start and cancel events. The receiver animator
     * is not used.
     */
    private fun ObjectAnimator.onStart(action: () -> Unit): Animator.AnimatorListener =
        getAnimationListener {
            onAnimationStart = action
        }

    /**
     * Returns a listener that runs action when the animation ends.
     */
    private fun ObjectAnimator.onEnd(action: () -> Unit): Animator.AnimatorListener =
        getAnimationListener {
            onAnimationEnd = action
        }

    /**
     * Configures a fresh builder with the given block and returns the listener it builds.
     */
    private inline fun getAnimationListener(function:  AnimationListenerBuilder.() -> Unit): Animator.AnimatorListener  =
        AnimationListenerBuilder().run {
            this.function()
            build()
        }

    /**
     * Holds optional callbacks that the built listener reads each time an event fires, so changing
     * them after build still takes effect. Repeat events are ignored.
     */
    private class AnimationListenerBuilder {
        var onAnimationEnd: (() -> Unit)? = null
        var onAnimationStart: (() -> Unit)? = null
        fun build(): Animator.AnimatorListener {
            val animatorListener = object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }
                override fun onAnimationEnd(animation: Animator) {
                    this@AnimationListenerBuilder.onAnimationEnd?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                    this@AnimationListenerBuilder.onAnimationStart?.invoke()
                }

                override fun onAnimationStart(animation: Animator) {
                    this@AnimationListenerBuilder.onAnimationStart?.invoke()
                }
            }
            return animatorListener
        }
    }

    companion object {

        /**
         * Repeat count for the fade, so it plays once.
         */
        private const val INITIAL_VALUE = 0

    }
}
