/*
 * A Glide RequestListener whose successful load runs a step in the host activity, chosen by kind.
 * A failed load returns false and runs nothing. Kind 0 stops target as an Animatable and hides
 * FoodSafeActivity's fakeProgressDialog. Any other kind scales the ImageView to 0.9, sets its
 * alpha to 0, stores it on WelcomeActivity, sets thirdLogoSetup and calls dispatchSplashEnd.
 */
package onetab.view

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.di.BaseActivity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lorrara.android.home.WelcomeActivity
import com.lorrara.android.onetab.assessment.FoodSafeActivity

public class ViewActionTask(
    private val target: Any,
    private val host: BaseActivity,
    private val kind: Int,
) : RequestListener<Drawable> {

    /** A failed logo load changes nothing; Glide handles it as usual. */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

    /** The loaded logo runs the task; Glide still puts it into the view. */
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        run()
        return false
    }

    public fun run() {
        when (kind) {
            0 -> {
                // The target and host must match the kind: for kind 0, an Animatable and a
                // FoodSafeActivity. Otherwise the casts throw ClassCastException.
                val anim = target as Animatable
                anim.stop()
                val view = (host as FoodSafeActivity).fakeProgressDialog
                view.visibility = View.GONE
            }

            else -> {
                val view = target as ImageView
                view.scaleX = 0.9f
                view.scaleY = 0.9f
                view.alpha = 0.0f
                val activity = host as WelcomeActivity
                activity.theThirdLogoView = view
                // thirdLogoSetup is set before dispatchSplashEnd runs, so that call already sees
                // the flag as true.
                activity.thirdLogoSetup = true
                activity.dispatchSplashEnd()
            }
        }
    }
}
