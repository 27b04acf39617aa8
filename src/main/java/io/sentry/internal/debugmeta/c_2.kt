package io.sentry.internal.debugmeta

import app.calendar2.CalendarDayFragment
import app.join.BindMobileFragment
import com.lorrara.android.common.api.requests.ReminderResultCallback
import com.lorrara.android.common.beans.CalendarItemListResponse
import app.join.MobileBindAction
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * R8-merged app class (the package is the build's, not Sentry's); kind selects the role of target
 * and value. Written here: kind 26, the answer to binding a new mobile number (target: the
 * BindMobileFragment, value: the number); kind 24, a calendar day's items (target: the
 * CalendarDayFragment, value: the pull-to-refresh callback or null). The other kinds
 * (SearchActivity 18, the checkout debug meta) belong to their callers' owners, who add them here.
 */
class c_2 : SingleObserver<Any> {
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val value: Any?
    @JvmField val flag: Boolean

    constructor(target: Any?, value: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.value = value
        this.flag = false
    }

    constructor(target: Any?, flag: Boolean, value: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.value = value
        this.flag = flag
    }

    override fun onSubscribe(d: Disposable) {
        when (kind) {
            26 -> (target as BindMobileFragment).disposables.add(d)
            24 -> (target as CalendarDayFragment).disposables.add(d)
        }
    }

    /** Kind 26: the number is bound; the account takes it and the page closes (MobileBindAction's success). */
    override fun onSuccess(result: Any) {
        when (kind) {
            26 -> {
                val fragment = target as BindMobileFragment
                fragment.cleanupActivity()
                fragment.userAccount.mobileAccount?.mobileNumber = value as String
                MobileBindAction(fragment, 6).invoke()
            }
            24 -> {
                val fragment = target as CalendarDayFragment
                val days = (result as CalendarItemListResponse).dateList
                fragment.showItems(days?.firstOrNull()?.calendarItemList?.toMutableList() ?: ArrayList())
                (value as ReminderResultCallback?)?.onResult(result)
            }
            else -> throw UnsupportedOperationException("c_2 kind $kind")
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            26 -> {
                val fragment = target as BindMobileFragment
                fragment.cleanupActivity()
                fragment.showError(e)
            }
            24 -> {
                val fragment = target as CalendarDayFragment
                fragment.cleanupActivity()
                fragment.placeholderView?.visibility = android.view.View.VISIBLE
                fragment.showError(e)
            }
            else -> throw UnsupportedOperationException("c_2 kind $kind", e)
        }
    }
}
