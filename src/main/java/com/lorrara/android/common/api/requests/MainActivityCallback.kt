/*
 * Routes RxJava results into MainActivity: as a Boolean SingleObserver it opens the scan-pay
 * screen or shows a hint, and as a Consumer it stores a theme or terms response chosen by mode.
 * Subscriptions join the activity's disposables, and errors run the activity's cleanup before a
 * toast.
 */
package com.lorrara.android.common.api.requests

import android.os.Bundle
import android.view.View
import com.lorrara.android.R
import com.lorrara.android.common.beans.RegulationTermsWrapper
import com.lorrara.android.common.beans.ThemeColor
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.ToastHelper
import com.lorrara.android.home.MainActivity
import io.reactivex.disposables.Disposable
import app.dispatch2.ResultException
import io.reactivex.functions.Consumer
import io.reactivex.SingleObserver as ResultConsumer
import app.ui6.PermissionUtils
import app.orders.view.ScanPayFragment
import app.di.AccountSession

/**
 * mode 0 casts accepted values to ThemeColor and any other mode to RegulationTermsWrapper, so a
 * mismatched value throws.
 */
class MainActivityCallback(val activity: MainActivity, val mode: Int) : Consumer<Any>, ResultConsumer<Boolean> {
    override fun onSubscribe(d: Disposable)         { activity.disposables.add(d) }
    override fun onError(e: Throwable)              {
        // The toast shows errorDescription for a ResultException and a generic network message
        // otherwise.
        activity.onCleanup(); LogUtils.logThrowable(e)
        ToastHelper.showToastMessage(
            if (e is ResultException) e.errorDescription else activity.getString(R.string.error_msg_network_error))
    }

    override fun onSuccess(result: Boolean) {
        if (result) {
            activity.bubbleView.visibility = View.GONE
            val name   = activity.restaurantName  ?: ""
            // qrCodeUrl must be set before a true result arrives, or !! throws; a null restaurant
            // name becomes empty.
            val qr     = activity.qrCodeUrl!!
            val amount = activity.scanPayAmount
            activity.showFragment(
                ScanPayFragment().apply {
                    arguments = Bundle().apply {
                        putString("restaurant", name); putString("qrcode", qr)
                        // The amount key is written only when scanPayAmount is non-null.
                        amount?.let { putLong("scanPayAmountInCent", it.toLong()) }
                    }
                }, ScanPayFragment::class.java.name)
        } else {
            MainActivity.initialValue
            ToastHelper.showToast(R.string.clear_cache_hint)
        }
    }

    override fun accept(value: Any) {
        when (mode) {
            0    -> { // theme bean
                // Night mode is on when themeList has any entry, off when null or empty.
                val isDark = (value as ThemeColor).themeList.isNullOrEmpty().not()
                AccountSession.getInstance(activity).also {
                    it.nightMode = isDark
                    it.preferences.edit().putBoolean("nightMode", isDark).apply()
                }
            }
            else -> { // regulation terms
                (value as RegulationTermsWrapper).terms?.let { terms ->
                    PermissionUtils.getPreferences(activity).edit().apply {
                        // Only a non-null terms object updates the stored version.
                        putLong("regulation_version", terms.version); apply()
                    }
                }
            }
        }
    }
}
