package io.sentry

import android.view.View
import androidx.viewbinding.ViewBinding
import app.calendar2.CalendarDayFragment
import app.orders.view.ScanPayFragment
import app.ui5.startPay
import com.lorrara.android.common.beans.CalendarItem
import com.lorrara.android.common.beans.CalendarItemCheckStatus
import com.lorrara.android.common.beans.QrPayResult
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * R8-merged app class (the package is the build's, not Sentry's; the Firebase field descriptor
 * builder that CommonUtils names j1_2 is mapped to the real class instead). kind selects the role
 * of a and c. Written here: kind 11, the binding of the real-name list page (a: its root, c: the
 * list); kind 22, the answer to a calendar day's status check (a: the CalendarDayFragment, c: the
 * items it has loaded, which take the fresh statuses and show again); kind 9, the answer to a scan
 * pay's third-party payment (a: the ScanPayFragment): the wallet app is started with the answer's
 * pay parameters, while the page's polling follows the order.
 */
class j1_2 : ViewBinding, SingleObserver<Any?> {
    @JvmField val kind: Int
    @JvmField val a: Any?
    @JvmField var c: Any?

    /** Kind 28 (a cluster renderer's marker look-ups): b: item to marker, c: marker to item, set by the renderer. */
    @JvmField var b: Any? = null
    @JvmField val flag: Boolean

    constructor(a: Any?, c: Any?, kind: Int) {
        this.kind = kind
        this.a = a
        this.c = c
        this.flag = false
    }

    constructor(a: Any?, flag: Boolean, c: Any?, kind: Int) {
        this.kind = kind
        this.a = a
        this.c = c
        this.flag = flag
    }

    constructor(kind: Int, flag: Boolean) : this(null, flag, null, kind)

    override fun getRoot(): View = a as View

    override fun onSubscribe(d: Disposable) {}

    /** Kind 22: each status goes to the loaded item of its time and tab. */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any) {
        when (kind) {
            9 -> {
                val fragment = a as ScanPayFragment
                val pay = (result as QrPayResult).pay
                fragment.needThirdPay = pay != null
                if (pay != null) startPay(fragment.requireActivity(), pay, fragment)
            }
            22 -> {
                val items = c as MutableList<CalendarItem>?
                for (status in result as List<CalendarItemCheckStatus>) {
                    items?.firstOrNull {
                        it.targetTime == status.targetTime && it.userTab?.uniqueId == status.uuid
                    }?.status = status.status
                }
                (a as CalendarDayFragment).showItems(items)
            }
            else -> throw UnsupportedOperationException("j1_2 kind $kind")
        }
    }

    /** Kind 22: without fresh statuses the loaded items show as they are. */
    @Suppress("UNCHECKED_CAST")
    override fun onError(e: Throwable) {
        when (kind) {
            9 -> ScanPayFragment.onPayError(a as ScanPayFragment, e)
            22 -> (a as CalendarDayFragment).showItems(c as MutableList<CalendarItem>?)
            else -> throw UnsupportedOperationException("j1_2 kind $kind", e)
        }
    }
}
