/*
 * Reveals the overlay image held by an OverlayViewHolder. The reveal starts either from a direct
 * call to run() or from Glide, once a drawable request succeeds. Both Glide callbacks return
 * false, so Glide still applies its own handling to the target. The image starts transparent at
 * 90% scale and, after a 300 ms delay, grows and fades in over 1200 ms. Its end listener gets the
 * optional callback and the holder.
 */
package com.lorrara.android.common.views

import android.view.View
import app.orders.view.AnimatorEndListener
import app.aftersales.PageSelectedEvent
import app.rating.ui.CubicBezierInterpolator
import app.pay.dialog.HideOnEndListener
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ViewRevealAnimation(
    private val holder: OverlayViewHolder,
    private val animateFirst: Boolean,
    private val callback: PageSelectedEvent?,
) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

    /** The loaded logo starts the reveal; Glide still puts it into the view. */
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        run()
        return false
    }

    // Fades the overlay image in while the content and resume views fade out.
    fun run() {
        val imageView = holder.imageView
        imageView.scaleX = 0.9f
        imageView.scaleY = 0.9f
        imageView.alpha = 0f
        // Both lookups throw through !! if the root lacks these ids.
        val firstView: View = holder.rootView.findViewById(co.lorrara.android.R.id.content)!!
        val secondView: View = holder.rootView.findViewById(co.lorrara.android.R.id.layout_resume)!!
        val bezierInterpolator = CubicBezierInterpolator(0f, 0f, 0.58f)
        // When animateFirst is false, the content view keeps its alpha and visibility.
        if (animateFirst) {
            firstView.animate().alpha(0f).setInterpolator(bezierInterpolator)
                .setListener(HideOnEndListener(2, firstView)).start()
        }
        // No duration is set here, so this uses the animator's default length.
        secondView.animate().alpha(0f).scaleX(0.8f).scaleY(0.8f).setInterpolator(bezierInterpolator).start()
        imageView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(1200).setStartDelay(300)
            .setInterpolator(bezierInterpolator).setListener(AnimatorEndListener(callback, holder, 10)).start()
    }
}
