package com.lorrara.android.common.utils

import app.join.EmailBindAction
import app.join.EmailBindFragment
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * R8-merged class: kind selects the role and what target and value are. Kind 24: the answer to
 * binding a new email (value: the address) on EmailBindFragment. Other kinds belong to their
 * callers' owners (ReminderListFragment 12, AppUpdateActivity 13, OrderDetailFragment3 7,
 * NearbyRestaurantCache 25, TaskRunner 1) and are added here by them.
 */
class AppUpdateBinding(
    @JvmField val target: Any?,
    @JvmField val flag: Boolean,
    @JvmField val value: Any?,
    @JvmField val kind: Int
) : SingleObserver<Any> {

    /** Binding kinds (12 the reminder list page): the layout root, as its readers name it. */
    val root: android.view.View get() = target as android.view.View

    /** Kind 12: the included part (the network error binding). */
    val content: Any? get() = value

    /** Kind 13 (AppUpdateActivity): the force-update frame. */
    val forceUpdateView: Any? get() = value

    override fun onSubscribe(d: Disposable) {
        when (kind) {
            24 -> (target as EmailBindFragment).disposables.add(d)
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
            else -> LogUtils.logThrowable(e)
        }
    }
}
