package com.amap.api.col._3sl

import android.content.Intent
import app.dispatch2.ResultException
import app.join.EmailBindFragment
import app.lambda.SwitchLambda
import app.order.detail.BaseOrderDetailFragment
import com.lorrara.android.account.CaptchaActivity
import com.lorrara.android.common.utils.AccountField
import io.reactivex.Observable
import android.graphics.drawable.Animatable
import android.view.View
import app.cardbind.CardNumberFragment
import app.model.SearchEvent
import com.lorrara.android.R
import com.lorrara.android.common.api.responses.ResultResponse
import com.lorrara.android.common.utils.ToastHelper
import app.dispatch2.ApiCallback
import app.dispatch2.ApiException
import app.remark.RemarkFragment
import io.reactivex.SingleObserver
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import app.permission.Permission
import app.permission.PermissionRequester
import io.reactivex.disposables.Disposable
import app.di.AccountSession
import app.face.ui.AccountFragment
import app.util3.DisplayUtils
import com.lorrara.android.common.beans.MapWrapper
import com.lorrara.android.common.utils.LogUtils
import app.map.MarkerItem
import app.map.geo.Point2
import cluster.StaticCluster
import map.cluster.ClusterItem
import maps.cluster.render.ClusterIconHolder

/**
 * R8-merged app class (the package is the build's, not the map SDK's); kind selects the role of a
 * and b. Written here: kind 14, a one-view binding (a: the root, b: the view itself: the alert
 * bar of the cafeteria pay page); kind 26, the answer to sending an email bind code (a: the
 * EmailBindFragment, b: the captcha it was sent with, or null); kind 12, the permission
 * requester's request step (a: the PermissionRequester, b: the permissions); kind 19, the account
 * page's nearby restaurants (a: the AccountFragment, b: its AccountSession); kind 2, the map
 * cluster managers' grouping of items. The other kinds (DispatchRunnable 1 and 10, ScanPayFragment
 * 11) belong to their callers' owners, who add them here.
 */
class R4_2 : SingleObserver<Any>, ApiCallback, Function<Any, Any> {
    /**
     * Kind 12: one Permission per permission, in order: granted and policy-revoked ones at once,
     * the others when the fragment gets their result; those not yet pending are asked for in one
     * request (code 42).
     */
    override fun apply(trigger: Any): Any {
        val requester = a as PermissionRequester
        @Suppress("UNCHECKED_CAST")
        val permissions = b as Array<String>
        val fragment = requester.helper.l()
        val results = ArrayList<Observable<Permission>>(permissions.size)
        val unrequested = ArrayList<String>()
        for (permission in permissions) {
            if (requester.isGranted(permission)) {
                results.add(Observable.just(Permission(permission, true, false)))
                continue
            }
            val activity = fragment.requireActivity()
            if (activity.packageManager.isPermissionRevokedByPolicy(permission, activity.packageName)) {
                results.add(Observable.just(Permission(permission, false, false)))
                continue
            }
            @Suppress("UNCHECKED_CAST")
            var subject = fragment.pendingRequests[permission] as PublishSubject<Permission>?
            if (subject == null) {
                unrequested.add(permission)
                subject = PublishSubject.create()
                fragment.pendingRequests[permission] = subject
            }
            results.add(subject!!)
        }
        if (unrequested.isNotEmpty()) fragment.requestPermissions(unrequested.toTypedArray(), 42)
        return Observable.concat(Observable.fromIterable(results))
    }

    @JvmField val kind: Int
    @JvmField val a: Any?
    @JvmField val b: Any?
    @JvmField val flag: Boolean

    constructor(a: Any?, b: Any?, kind: Int) {
        this.kind = kind
        this.a = a
        this.b = b
        this.flag = false
    }

    constructor(a: Any?, flag: Boolean, b: Any?, kind: Int) {
        this.kind = kind
        this.a = a
        this.b = b
        this.flag = flag
    }

    /**
     * Kind 2: the cluster managers' grouping of map items (a: the items, a merchant's
     * ClusterIconHolder or a restaurant's MarkerItem; algorithm.AuthRepository keeps it). Each
     * item not yet taken starts a cluster at its own position with every untaken item within a
     * 100-unit square around it, on a 256-unit world scaled by the zoom.
     */
    constructor(kind: Int) : this(ArrayList<Any?>(), null, kind)

    @Suppress("UNCHECKED_CAST")
    fun addClusterItems(items: Collection<*>) {
        synchronized(a!!) { (a as ArrayList<Any?>).addAll(items) }
    }

    @Suppress("UNCHECKED_CAST")
    fun clearClusterItems() {
        synchronized(a!!) { (a as ArrayList<Any?>).clear() }
    }

    @Suppress("UNCHECKED_CAST")
    fun getClusters(zoom: Int): Set<ClusterItem> {
        val items = synchronized(a!!) { ArrayList(a as ArrayList<Any?>) }
        val positions = items.map { if (it is MarkerItem) it.getPosition() else (it as ClusterIconHolder).clusterItem.latLng }
        // Spherical Mercator onto a unit square (y grows southward).
        val points = positions.map {
            val sin = Math.sin(Math.toRadians(it.latitude))
            Point2(it.longitude / 360.0 + 0.5, Math.log((1 + sin) / (1 - sin)) * 0.5 / (-2 * Math.PI) + 0.5)
        }
        val halfSpan = 100.0 / Math.pow(2.0, zoom.toDouble()) / 256.0 / 2.0
        val taken = BooleanArray(items.size)
        val clusters = LinkedHashSet<ClusterItem>()
        for (i in items.indices) {
            if (taken[i]) continue
            val cluster = StaticCluster(positions[i])
            for (j in i until items.size) {
                if (!taken[j] && Math.abs(points[j].x - points[i].x) <= halfSpan && Math.abs(points[j].y - points[i].y) <= halfSpan) {
                    taken[j] = true
                    cluster.items.add(items[j])
                }
            }
            clusters.add(cluster)
        }
        return clusters
    }

    override fun onSubscribe(d: Disposable) {
        when (kind) {
            10 -> (a as RemarkFragment).subscriptions.add(d)
            26 -> (a as EmailBindFragment).disposables.add(d)
            7 -> (a as BaseOrderDetailFragment).disposables.add(d)
            19 -> (a as AccountFragment).disposables.add(d)
        }
    }

    /** Kind 26: the code is on its way; the countdown runs and the code page shows. */
    override fun onSuccess(result: Any) {
        when (kind) {
            26 -> {
                val fragment = a as EmailBindFragment
                fragment.cleanupActivity()
                fragment.codeView.reset()
                fragment.codeView.setupCodeSendStatusView(true)
                if (fragment.bindState != AccountField.CODE) fragment.showCodePage()
            }
            // Kind 7: OrderDetailFragment3's meal-via-QR-code flag; the page continues with it (b: the continuation).
            7 -> (b as SwitchLambda?)?.invoke(result)
            // Kind 10: the edited remarks are saved; they become the stored ones, and the submit button is back.
            10 -> {
                val fragment = a as RemarkFragment
                fragment.remarks.forEach { it.remark = it.localRemark }
                endRemarkSubmit(fragment)
            }
            // Kind 19: the nearby restaurants' answer on the account page (b: the AccountSession): the
            // map flag is kept and the map entry shows with it.
            19 -> {
                val active = (result as MapWrapper).isActive
                (b as AccountSession).setActiveMap(active)
                DisplayUtils.setVisible(active, (a as AccountFragment).statusView)
            }
            else -> throw UnsupportedOperationException("R4_2 kind $kind")
        }
    }

    /**
     * Kind 26: the send failed. A send refused with LIMITED and made without a captcha asks for
     * one (the answer comes back to the fragment as request 2); any other failure is shown.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            26 -> {
                val fragment = a as EmailBindFragment
                fragment.cleanupActivity()
                fragment.codeView.reset()
                fragment.codeView.setupCodeSendStatusView(false)
                if (b == null && e is ResultException && e.code == "LIMITED") {
                    fragment.startActivityForResult(Intent(fragment.hostActivity, CaptchaActivity::class.java), 2)
                } else {
                    fragment.showError(e)
                }
            }
            7 -> (a as BaseOrderDetailFragment).onError(e)
            10 -> {
                endRemarkSubmit(a as RemarkFragment)
                (a as RemarkFragment).showError(e)
            }
            19 -> LogUtils.logThrowable(e)
            else -> throw UnsupportedOperationException("R4_2 kind $kind", e)
        }
    }

    /**
     * Kind 1: the bind's answer (a: the CardNumberFragment, b: the card number); the card icon stops loading. A bound card
     * (OK) is said, the page goes back to the card pager (its back, pendingExit: past the scanner), which loads the cards
     * again with that card chosen (SearchEvent); a refused one shows the server's reason under the field.
     */
    override fun onResult(obj: Any?) {
        val fragment = a as CardNumberFragment
        fragment.releaseIcon()
        val result = obj as ResultResponse
        if (result.resultCode == "OK") {
            fragment.pendingExit = true
            ToastHelper.show(R.string.s_7f1300ef)
            fragment.activity.onBackPressed()
            fragment.postEvent(SearchEvent().apply { query = b as String })
        } else {
            fragment.hintView.text = result.resultDescription
            fragment.hintView.isEnabled = true
            fragment.numberInput.setBackgroundResource(2131231668)
        }
    }

    /** Kind 1: binding the card number failed; the icon stops loading and the error is shown. */
    override fun onError2(apiException: ApiException) {
        val fragment = a as CardNumberFragment
        fragment.releaseIcon()
        fragment.showError(apiException)
    }

    /** The remark submit is over: the spinner (b) stops and hides, the submit button shows again. */
    private fun endRemarkSubmit(fragment: RemarkFragment) {
        (b as Animatable).stop()
        fragment.loadingView.visibility = View.GONE
        fragment.confirmButton.visibility = View.VISIBLE
    }

    companion object {
        /** ConstraintLayout compose's HorizontalAnchorable.linkTo in its default-argument form (R8 merged it here), as [AnchorLinks.linkTo]. */
        @JvmStatic
        fun G(anchor: androidx.constraintlayout.compose.HorizontalAnchorable, target: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) =
            AnchorLinks.linkTo(anchor, target, margin, mask)
    }
}
