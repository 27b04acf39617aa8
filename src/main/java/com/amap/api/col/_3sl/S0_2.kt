package com.amap.api.col._3sl

import android.view.View
import app.balance.AccountScene
import app.dispatch2.ApiCallback
import app.dispatch2.ApiException
import app.join.AccountRestoreFragment
import com.lorrara.android.common.api.responses.RestoreAccountInfoResponse
import com.lorrara.android.common.beans.BillModelWrapper
import com.lorrara.android.common.beans.NoMoreBill
import com.lorrara.android.common.beans.RxBalanceAndBill
import io.reactivex.functions.Function
import me.drakeet.multitype.Items
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * R8-merged app class (the package is the build's, not the map SDK's); kind selects the role of a
 * and b. Written here: kind 25, the answer to the account-restore query (a: the
 * AccountRestoreFragment, b: the token it was asked with), by callback or as a Single: the
 * account's wipe-out state shows on the page; kind 17, a later page of a personal balance's bills
 * (b: the scene its rows show on). The other kinds (ScanPayFragment 10, OrderDetailFragment3 7, the permission requester's helper, the
 * error page binding) belong to their callers' owners, who add them here.
 */
class S0_2 : ApiCallback, SingleObserver<Any>, Function<Any?, Any> {
    @JvmField val kind: Int
    @JvmField val a: Any?
    @JvmField val b: Any?

    constructor(a: Any?, b: Any?, kind: Int) {
        this.kind = kind
        this.a = a
        this.b = b
    }

    /** The permission requester's helper (a: the requester, b: its fragment manager); l() is its fragment. */
    constructor(requester: app.permission.PermissionRequester, fragmentManager: androidx.fragment.app.FragmentManager) : this(requester, fragmentManager, -2)

    private var permissionFragment: app.permission.PermissionFragment? = null

    /** The requester's fragment: the one already added under the tag, else a new one added now. */
    fun l(): app.permission.PermissionFragment {
        permissionFragment?.let { return it }
        val fragmentManager = b as androidx.fragment.app.FragmentManager
        var fragment = fragmentManager.findFragmentByTag(PERMISSION_TAG) as app.permission.PermissionFragment?
        if (fragment == null) {
            fragment = app.permission.PermissionFragment()
            fragmentManager.beginTransaction().add(fragment, PERMISSION_TAG).commitNow()
        }
        permissionFragment = fragment
        return fragment
    }

    /** The error page binding (EvviDorSorryFragment): a the root, b the container, c the progress bar. */
    @JvmField var c: Any? = null

    constructor(root: android.widget.RelativeLayout, container: app.binding.ContainerBinding, progressBar: android.widget.ProgressBar) : this(root, container, -1) {
        c = progressBar
    }

    /** Kind 17: the page's bills, each told its scene, then NoMoreBill after the last page. */
    override fun apply(value: Any): Any {
        val wrapper = value as BillModelWrapper
        val page = RxBalanceAndBill()
        val items = Items()
        page.items = items
        page.isHasMore = wrapper.isHasMore
        if (!wrapper.list.isNullOrEmpty()) {
            for (bill in wrapper.list) {
                bill.setBillPage(b as AccountScene)
                items.add(bill)
            }
            page.lastUniqueId = wrapper.lastUniqueId
            if (!wrapper.isHasMore) items.add(NoMoreBill())
        }
        return page
    }

    override fun onResult(obj: Any?) {
        when (kind) {
            25 -> {
                val fragment = a as AccountRestoreFragment
                fragment.stopLoading()
                val info = (obj as RestoreAccountInfoResponse).data
                fragment.contentFrame.visibility = View.VISIBLE
                fragment.statusView.text = info.deleteTime
                fragment.descriptionView.text = info.markTime
            }
            else -> throw UnsupportedOperationException("S0_2 kind $kind")
        }
    }

    override fun onError2(apiException: ApiException) {
        when (kind) {
            25 -> {
                val fragment = a as AccountRestoreFragment
                fragment.stopLoading()
                fragment.showError(apiException)
            }
            else -> throw UnsupportedOperationException("S0_2 kind $kind", apiException)
        }
    }

    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(result: Any) = onResult(result)

    override fun onError(e: Throwable) {
        when (kind) {
            25 -> {
                val fragment = a as AccountRestoreFragment
                fragment.stopLoading()
                fragment.showError(e)
            }
            else -> throw UnsupportedOperationException("S0_2 kind $kind", e)
        }
    }

    companion object {
        const val PERMISSION_TAG = "PermissionRequester"
    }
}
