package io.sentry.clientreport

import app.dispatch2.ApiException
import bus.MobileBoundEvent
import com.lorrara.android.common.beans.OAuthToken
import com.lorrara.android.common.utils.LogUtils
import app.di.AccountSession
import app.join.BindMobileFragment
import app.join.JoinAccountFragment
import app.join.JoinFragment
import app.join.MobileBindAction
import app.join.RealNameEditFragment
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import app.util3.StringUtils

/**
 * Shared implementation of several callbacks; [role] selects the behaviour and [target] holds the object it works on.
 * The app's roles: 14 BindMobileFragment's binding, 15
 * RealNameEditFragment's error, 17 JoinFragment's mobile field, the rest JoinAccountFragment's
 * login (role 13, a CaptchaActivity of another version, is not kept). The build also merged library lambdas into this class (Coil's memory cache and size
 * resolver, AppCompat's cascading menu hover, Compose's depth-sorted node set and text selection,
 * CameraX quirks and dynamic ranges, ML Kit's Firelog event, RxJava's array function); those stand
 * in their libraries, which the build uses, and are not repeated here.
 */
class MultiRoleAdapter : Consumer<Any>, SingleObserver<Any> {

    @JvmField
    val role: Int

    @JvmField
    var target: Any? = null

    constructor(target: Any?, role: Int) {
        this.role = role
        this.target = target
    }

    override fun accept(o: Any) {
        when (role) {
            15 -> {
                val error = o as Throwable
                val fragment = target as RealNameEditFragment
                fragment.cleanupActivity()
                fragment.showError(error)
            }
            else -> {
                val text = (o as CharSequence).toString()
                val button = (target as JoinFragment).mobileGoBtn
                // Visibility 0 shows the button and 8 hides it, so it appears only while the text
                // is a mobile number.
                button.visibility = if (StringUtils.isPhoneNumber(text)) 0 else 8
            }
        }
    }

    override fun onSubscribe(d: Disposable) {
        when (role) {
            // Role 11 ignores subscriptions; the other roles hand them to the owner's disposables.
            11 -> {}
            14 -> {
                (target as BindMobileFragment).disposables.add(d)
            }
            else -> {
                (target as JoinAccountFragment).disposables.add(d)
            }
        }
    }

    override fun onError(e: Throwable) {
        when (role) {
            11 -> {}
            14 -> {
                val fragment = target as BindMobileFragment
                fragment.cleanupActivity()
                fragment.showError(e)
            }
            else -> {
                val fragment = target as JoinAccountFragment
                fragment.onResetState()
                // API errors show the server's message; any other failure shows a fixed string
                // resource.
                if (e is ApiException) {
                    fragment.showToast(e.errorMessage)
                } else {
                    fragment.showToast(2131953277)
                }
            }
        }
    }

    override fun onSuccess(o: Any) {
        when (role) {
            14 -> {
                val bound = o as Boolean
                val fragment = target as BindMobileFragment
                fragment.postEvent(MobileBoundEvent())
                LogUtils.logObject(bound)
                fragment.runWhenReady(MobileBindAction(fragment, 5))
            }
            else -> {
                val token = o as OAuthToken
                val fragment = target as JoinAccountFragment
                fragment.onResetState()
                // The token is saved before onLoginSuccess runs, so the stored session is already
                // in place.
                AccountSession.getInstance(fragment.hostActivity).saveToken(token, true)
                fragment.onLoginSuccess(token)
            }
        }
    }
}
