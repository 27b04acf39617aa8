package io.sentry.clientreport

import android.view.View
import app.join.BindMobileFragment
import app.join.MobileBindAction
import com.bumptech.glide.Glide
import com.lorrara.android.account.CaptchaActivity
import com.lorrara.android.common.beans.Captcha
import com.lorrara.android.common.views.DanceMarker
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * R8-merged app class (the package is the build's, not Sentry's); kind selects what b is and
 * does. Written here: kind 6, the calendar week view's event listener, which only carries its
 * CalendarFragment (b) for the fragment to read back; kind 11, a throttled click stream's consumer
 * that runs the action b (CalendarDayFragment's tip); kind 13, a new captcha for CaptchaActivity
 * (b); kind 14, the answer to unbinding a mobile number (b: the BindMobileFragment). The other
 * roles (the checkout and cart adapters) belong to their
 * callers' owners, who add them here; as BaseInjectActivity's view-model extras holder, b holds
 * the extras and l() tells that there are none yet.
 */
class a_2(@JvmField var b: Any?, @JvmField val kind: Int) : DanceMarker, SingleObserver<Any>, Consumer<Any> {

    /** Kind 11: each click that passes the throttle runs the action. */
    @Suppress("UNCHECKED_CAST")
    override fun accept(click: Any) {
        when (kind) {
            11 -> (b as () -> Unit).invoke()
            else -> throw UnsupportedOperationException("a_2 kind $kind")
        }
    }

    /** The view-model extras holder role (BaseInjectActivity): no extras yet. */
    fun l(): Boolean = b == null

    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(result: Any) {
        when (kind) {
            13 -> {
                val activity = b as CaptchaActivity
                activity.captcha = result as Captcha
                Glide.with(activity).load(result.code).into(activity.captchaImage)
                activity.refreshView.isEnabled = true
                activity.refreshView.clearAnimation()
                activity.captchaImage.alpha = 1.0f
            }
            14 -> {
                val fragment = b as BindMobileFragment
                fragment.cleanupActivity()
                MobileBindAction(fragment, 5).invoke()
            }
            else -> throw UnsupportedOperationException("a_2 kind $kind")
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            13 -> {
                val activity = b as CaptchaActivity
                activity.refreshView.isEnabled = true
                activity.refreshView.clearAnimation()
                activity.captchaImage.alpha = 1.0f
                activity.tipView.visibility = View.VISIBLE
            }
            14 -> {
                val fragment = b as BindMobileFragment
                fragment.cleanupActivity()
                fragment.showError(e)
            }
            else -> throw UnsupportedOperationException("a_2 kind $kind", e)
        }
    }
}
