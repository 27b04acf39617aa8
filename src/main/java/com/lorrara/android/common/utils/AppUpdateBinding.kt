package com.lorrara.android.common.utils

import app.join.EmailBindAction
import app.cart.detail.setScreenBrightness
import app.join.EmailBindFragment
import app.order.detail.BaseOrderDetailFragment
import app.order.detail.BillResultHandler
import com.lorrara.android.common.beans.OrderNew
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * R8-merged class: kind selects the role and what target and value are. Kind 24: the answer to
 * binding a new email (value: the address) on EmailBindFragment. Kind 25: the background refresh
 * of the nearby restaurants (target: the AccountSession, value: the caller's disposables), whose
 * answer keeps the map flag. Other kinds belong to their callers' owners (ReminderListFragment 12,
 * AppUpdateActivity 13, TaskRunner 1) and are added here by them.
 */
class AppUpdateBinding(
    @JvmField val target: Any?,
    @JvmField val flag: Boolean,
    @JvmField val value: Any?,
    @JvmField val kind: Int
) : SingleObserver<Any>, app.dispatch2.ApiCallback {

    /** Kind 1 (TaskRunner 11): the answer to the card query of a scanned code (target: CardScannerFragment, value: the code). */
    constructor(target: Any?, value: Any?, kind: Int) : this(target, false, value, kind)

    /** Kind 1: the queried card's number closes the scan; a failed query shows why and keeps the scanner. */
    override fun onResult(obj: Any?) {
        val card = (obj as com.lorrara.android.common.api.responses.CardQueryResponse).data
        (target as app.cardbind.CardScannerFragment).finishScanning(card?.cardNumber ?: value as String?)
    }

    override fun onError2(apiException: app.dispatch2.ApiException) {
        ToastHelper.showToastMessage(apiException.errorDescription ?: apiException.errorMessage ?: "")
    }

    /** Binding kinds (12 the reminder list page): the layout root, as its readers name it. */
    val root: android.view.View get() = target as android.view.View

    /** Kind 12: the included part (the network error binding). */
    val content: Any? get() = value

    /** Kind 13 (AppUpdateActivity): the force-update frame. */
    val forceUpdateView: Any? get() = value

    override fun onSubscribe(d: Disposable) {
        when (kind) {
            24 -> (target as EmailBindFragment).disposables.add(d)
            7 -> (target as BaseOrderDetailFragment).disposables.add(d)
            25 -> (value as io.reactivex.disposables.CompositeDisposable).add(d)
        }
    }

    /** Kind 24: the bind went through; the account takes the new email and the page closes. */
    override fun onSuccess(result: Any) {
        when (kind) {
            24 -> {
                val fragment = target as EmailBindFragment
                fragment.cleanupActivity()
                fragment.userAccount.email = value as String
                EmailBindAction(fragment, 3).invoke()
            }
            // Kind 7: a payment-version-1 order's transaction for OrderDetailFragment3 (value: the order).
            7 -> BillResultHandler(target as BaseOrderDetailFragment, value as OrderNew, 7).onSuccess(result)
            25 -> (target as app.di.AccountSession).setActiveMap((result as com.lorrara.android.common.beans.MapWrapper).isActive)
            else -> throw UnsupportedOperationException("AppUpdateBinding kind $kind")
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            24 -> {
                val fragment = target as EmailBindFragment
                fragment.cleanupActivity()
                fragment.showError(e)
            }
            7 -> (target as BaseOrderDetailFragment).onError(e)
            else -> LogUtils.logThrowable(e)
        }
    }

    /**
     * The card QR pages' screen brightness: full while a card code shows on a resumed page (show),
     * the system's otherwise. view is the page's root.
     */
    fun update(activity: android.app.Activity?, view: android.view.View?, show: Boolean) {
        activity?.setScreenBrightness(if (show) 1f else -1f)
    }

    companion object {
        private val shared by lazy { AppUpdateBinding(null, false, null, 1) }

        /** The one brightness helper the card QR pages share. */
        @JvmStatic
        fun getInstance(): AppUpdateBinding = shared
    }
}
