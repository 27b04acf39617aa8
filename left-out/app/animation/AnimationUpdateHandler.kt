// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
package app.animation

import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout
import com.airbnb.lottie.x
import com.google.android.material.internal.ClippableRoundedCornerLayout
import drawable.ProgressDrawable
import effects.FadeEffect
import interpolation.Interpolation

// AnimationUpdateHandler.onAnimationUpdate, when (kind) branches:
            0 -> {
                val clippableRoundedCornerLayout = target as ClippableRoundedCornerLayout
                val obj = valueAnimator.animatedValue
                val float = obj as Float
                clippableRoundedCornerLayout.a(clippableRoundedCornerLayout.left.toFloat(), clippableRoundedCornerLayout.top.toFloat(), clippableRoundedCornerLayout.right.toFloat(), clippableRoundedCornerLayout.bottom.toFloat(), float)
            }
            3 -> {
                val drawable = target as x

                // Redraw directly when async updates are enabled, otherwise push the progress to the layer
                val asyncUpdates = drawable.M
                // A null setting falls back to the shared default.
                val effectiveAsyncUpdates = if (asyncUpdates == null) {
                    com.airbnb.lottie.d_2.a
                } else {
                    asyncUpdates
                }
                if (effectiveAsyncUpdates == com.airbnb.lottie.a_2.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    val compositionLayer = drawable.p
                    // Without a composition layer this frame updates nothing.
                    if (compositionLayer != null) {
                        compositionLayer.update(drawable.b.a())
                    }
                }
            }
            4 -> {
                val drawerLayout = target as DrawerLayout

                val scrimAlpha = com.google.android.material.navigation.a_2.a
                // Base scrim color 0x99000000 with its alpha faded out over the animation
                drawerLayout.setScrimColor(ColorUtils.setAlphaComponent(-1728053248, Interpolation.interpolate(valueAnimator.animatedFraction, scrimAlpha, 0)))
            }
            5 -> {
                val progressDrawable = target as ProgressDrawable
                val progress = valueAnimator.animatedValue as Float
                // An unchanged value skips the redraw.
                if (progressDrawable.progress != progress) {
                    progressDrawable.progress = progress
                    progressDrawable.invalidateSelf()
                }
            }
            6 -> {
                val updateTarget = target as com.google.android.material.internal.d_2
                val animatedValue = valueAnimator.animatedValue as Float
                updateTarget.a(animatedValue)
            }
            7 -> {
                val fieldTarget = target as com.google.android.material.textfield.i
                val alpha = valueAnimator.getAnimatedValue() as Float
                fieldTarget.d.setAlpha(alpha)
            }
            else -> {
                val fadeEffect = target as FadeEffect
                val fadeFraction = valueAnimator.animatedValue as Float
                // The fraction is scaled to an integer alpha from 0 to 255 and truncated, e.g. 0.5
                // gives 127.
                fadeEffect.content.setAlpha((255f * fadeFraction).toInt())
                fadeEffect.fadeFraction = fadeFraction
            }
