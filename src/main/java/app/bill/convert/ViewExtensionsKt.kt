/*
 * Builds drop-shadow bitmaps from drawable resources and provides View helpers for fading,
 * inflation, margins and system-bar insets. The two shadow presets fix color, blur and offset,
 * then call createBlurredShadowBitmap, which masks, tints, blurs and redraws the shape. The inset
 * helpers act only on API 35 and up; the RecyclerView and View forms then request insets at once
 * or, if detached, add an AttachInsetsListener.
 */
@file:JvmName("ViewExtensionsKt")

package app.bill.convert

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.util3.DisplayUtils
import app.ui5.DrawableResolver
import app.ui6.StatusBarHeightProvider
import app.orders.view.AnimatorEndListener
import app.balance.OrderCheckListener
import app.map2.BottomInsetAction
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.lorrara.android.R

/**
 * Uses a 3 dp blur and a 2 dp downward offset in the shared shadow color, and returns null if the
 * drawable is missing.
 */
internal fun createShadowBitmap(drawableRes: Int, context: Context): Bitmap? = createBlurredShadowBitmap(drawableRes, context, ContextCompat.getColor(context, R.color.shadow_color), DisplayUtils.dpToPx(3.0f), DisplayUtils.dpToPx(2.0f))

/**
 * Like createShadowBitmap but with a 4 dp blur at the same offset.
 */
internal fun createLargeShadowBitmap(drawableRes: Int, context: Context): Bitmap? = createBlurredShadowBitmap(drawableRes, context, ContextCompat.getColor(context, R.color.shadow_color), DisplayUtils.dpToPx(4.0f), DisplayUtils.dpToPx(2.0f))

/**
 * The output matches the drawable's size, so any blur reaching past its bounds is cut off; returns
 * null when DrawableResolver gives no drawable.
 */
internal fun createBlurredShadowBitmap(drawableRes: Int, context: Context, color: Int, blurRadius: Float, offsetY: Float): Bitmap? {
    val sourceBitmap = DrawableResolver.getDrawable(context, drawableRes)?.toBitmap()
    if (sourceBitmap != null) {
        // ALPHA_8 keeps only coverage, so this bitmap is a mask whose color comes later from the
        // paint.
        val intermediateBitmap = Bitmap.createBitmap(sourceBitmap.width, sourceBitmap.height, Bitmap.Config.ALPHA_8)
        val transformWithoutOffset = Matrix().apply({
            setRectToRect(
                RectF(0.0f, 0.0f, sourceBitmap.width.toFloat(), sourceBitmap.height.toFloat()),
                RectF(0.0f, 0.0f, sourceBitmap.width.toFloat(), sourceBitmap.height.toFloat()),
                Matrix.ScaleToFit.CENTER
            )
        })

        // Same transform shifted down by the shadow offset
        val transformWithOffset = Matrix(transformWithoutOffset).apply({
            postTranslate(0.0f, offsetY)
        })

        // Keep only the part of the shape that the shifted copy does not cover
        Canvas(intermediateBitmap).apply({
            drawBitmap(sourceBitmap, transformWithoutOffset, Paint(Paint.ANTI_ALIAS_FLAG))
            // SRC_OUT keeps the shifted copy only where the unshifted draw left transparency, so
            // in the overlap what remains is the band the shape gains by moving offsetY down.
            drawBitmap(sourceBitmap, transformWithOffset, Paint(Paint.ANTI_ALIAS_FLAG).apply({
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
            }))
        })

        val blurredBitmap = Bitmap.createBitmap(sourceBitmap.width, sourceBitmap.height, Bitmap.Config.ARGB_8888)
        Canvas(blurredBitmap).apply({
            // An alpha-only bitmap is drawn in the paint's color, which turns the mask into the
            // shadow color before BlurMaskFilter softens it.
            drawBitmap(intermediateBitmap, 0f, 0f, Paint().apply({
                isAntiAlias = true
                setColor(color)
                maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
                isFilterBitmap = true
            }))
            // Drawn last and unshifted so the shape sits on top of its shadow.
            drawBitmap(sourceBitmap, transformWithoutOffset, null)
        })

        intermediateBitmap.recycle()

        return blurredBitmap
    }
    return null
}

/**
 * Fades to alpha 0 over 300 ms; setListener replaces any earlier listener on this view's animator,
 * and alpha is not restored afterwards.
 */
internal fun View.fadeOutView(endAction: Runnable) =
    animate()
        .alpha(0.0f)
        .setDuration(300L)
        .setListener(
            AnimatorEndListener(this, endAction, 14))
        .start()

/**
 * Padding clipping is turned off so rows scroll under the bottom bar. Unlike the RecyclerView form
 * this never requests insets, so the padding waits for the next dispatch.
 */
internal fun ListView.applyEdgeToEdgeListView() {
    if (Build.VERSION.SDK_INT >= 35) {
        setClipToPadding(false)

        ViewCompat.setOnApplyWindowInsetsListener(this, bottomInsetPadding)
    }
}

internal fun RecyclerView.applyEdgeToEdgeRecyclerView() {
    if (Build.VERSION.SDK_INT >= 35) {
        setClipToPadding(false)

        ViewCompat.setOnApplyWindowInsetsListener(this, bottomInsetPadding)

        if (isAttachedToWindow()) {
            ViewCompat.requestApplyInsets(this)
        } else {
            addOnAttachStateChangeListener(AttachInsetsListener(0))
        }
    }
}

/**
 * Makes the same attach-dependent request as the RecyclerView form, with an OrderCheckListener as
 * the insets listener and clipping left untouched.
 */
internal fun View.applyEdgeToEdgeView(infoRes: Int) {
    if (Build.VERSION.SDK_INT >= 35) {
        ViewCompat.setOnApplyWindowInsetsListener(this, OrderCheckListener(infoRes))

        if (isAttachedToWindow()) {
            ViewCompat.requestApplyInsets(this)
        } else {
            addOnAttachStateChangeListener(AttachInsetsListener(1))
        }
    }
}

/**
 * attachToRoot is false: the parent only supplies layout params, and the caller adds the view.
 */
internal fun inflateView(viewGroup: ViewGroup, layoutRes: Int): View =
    LayoutInflater.from(viewGroup.context).inflate(layoutRes, viewGroup, false)

/** The extension form of CommonUtils.postActionOnView that the face screens call. */
internal fun View.postActionOnView(action: () -> Any?) = CommonUtils.postActionOnView(this, action)

/**
 * Throws ClassCastException unless the params are MarginLayoutParams; reassigning them makes the
 * view lay out again.
 */
internal fun View.setBottomMargin(margin: Int) {
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.bottomMargin = margin
    setLayoutParams(layoutParams)
}

/**
 * Below API 35 block runs at once with margin; from API 35 block and margin go instead to a
 * BottomInsetAction installed as the insets listener.
 */
internal fun View.applyInsetsOrInvoke(margin: Int, block: (Int) -> Unit) {
    if (Build.VERSION.SDK_INT >= 35) {
        ViewCompat.setOnApplyWindowInsetsListener(this, BottomInsetAction(block, margin, 4))

        if (isAttachedToWindow()) {
            ViewCompat.requestApplyInsets(this)
        } else {
            addOnAttachStateChangeListener(AttachInsetsListener(2))
        }
    } else {
        block.invoke(margin)
    }
}

/**
 * Sets the height, not a margin, though the cast still needs MarginLayoutParams.
 */
internal fun setStatusBarHeight(view: View) {
    val layoutParamsCopy = view.getLayoutParams() as ViewGroup.MarginLayoutParams
    val statusBarHeight = StatusBarHeightProvider.getStatusBarHeight(view.context.applicationContext)
    layoutParamsCopy.height = statusBarHeight
    view.setLayoutParams(layoutParamsCopy)
}

internal fun View.applyStatusBarTopMargin(addExtraMargin: Boolean): Int {
    val layoutParamsCopy = layoutParams as ViewGroup.MarginLayoutParams
    val statusBarHeight = StatusBarHeightProvider.getStatusBarHeight(context.applicationContext)

    // With addExtraMargin the old top margin is replaced by 20 dp; without it the old margin is
    // kept, so calls stack: 16 px plus a 24 px status bar gives 40, then 64.
    layoutParamsCopy.topMargin = (if (addExtraMargin) DisplayUtils.dpToPxInt(20.0f) else layoutParamsCopy.topMargin) + statusBarHeight

    setLayoutParams(layoutParamsCopy)

    // Reads the margin back, returning 0 if the params are no longer MarginLayoutParams.
    val updatedLayoutParams = getLayoutParams() as? ViewGroup.MarginLayoutParams
    return if (updatedLayoutParams != null) updatedLayoutParams.topMargin else 0
}

/** Pads a scrolling view's bottom by the system bars, replacing the last inset padding. */
private val bottomInsetPadding = OnApplyWindowInsetsListener { view, insets ->
    view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
    // Returned unconsumed so child views still receive the insets.
    insets
}

/** Lays the list out again before the cart panel shows it, so its fixed height fits the new rows. */
fun prepareView(view: View?) {
    // A null view is ignored.
    view?.requestLayout()
}

/** The extension form of CommonUtils.postRunnableOnView that the cart's address rows call. */
internal fun View.postRunnableOnView(runnable: Runnable) = CommonUtils.postRunnableOnView(this, runnable)

/** Runs the runnable on each click of this view, dropping clicks within delaySeconds of the last. */
internal fun View.postRunnableOnViewDelayed(runnable: Runnable, delaySeconds: Long) =
    CommonUtils.postRunnableOnViewDelayed(this, runnable, delaySeconds)

/** The two-argument form of CommonUtils.getViewColor that the welcome screen's terms view calls. */
internal fun getViewColor(colorRes: Int, view: View): Int = CommonUtils.run { view.getViewColor(colorRes) }
