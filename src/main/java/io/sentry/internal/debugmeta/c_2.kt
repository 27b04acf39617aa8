package io.sentry.internal.debugmeta

import app.join.BindMobileFragment
import app.join.MobileBindAction
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * R8-merged app class (the package is the build's, not Sentry's); kind selects the role of target
 * and value. Written here: kind 26, the answer to binding a new mobile number (target: the
 * BindMobileFragment, value: the number). The other kinds (CalendarDayFragment 24,
 * SearchActivity 18, the checkout debug meta) belong to their callers' owners, who add them here.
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
            else -> throw UnsupportedOperationException("c_2 kind $kind", e)
        }
    }
}
