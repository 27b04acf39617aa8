package app.closet.web

import android.os.SystemClock
import app.dispatch2.ResponseErrorException
import com.lorrara.android.common.beans.BoxStatus
import com.lorrara.android.common.beans.BoxStatus.BoxState
import com.lorrara.android.common.beans.ClosetBoxOpenStatus
import com.lorrara.android.common.beans.ClosetClickBean
import com.lorrara.android.common.beans.ClosetStatus
import com.lorrara.android.common.utils.LogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Handles the open-box API response for a tapped box.
 *
 * ### Success path
 * Updates each box's [BoxStatus.openRequestTime] from the server-stamped time, then
 * either starts the [BoxStatusPoller] (when [startPolling] is `true` and no poller is running
 * for the closet) or immediately marks all boxes as [BoxState.OPENED]
 * and notifies the JavaScript layer.
 *
 * ### Failure path
 * The server's error message is passed to `showToast`, all requested boxes are marked as
 * [BoxState.OPEN_FAILED] and reported to the WebView. If [startPolling] is `false` and every
 * box of the closet is in `OPEN_FAILED`/`TIMEOUT_OPEN_FAILED` state,
 * `app.closetBoxNetworkError` is also called.
 */
class BoxOpenObserver(
    private val fragment: ClosetFragment,
    private val closetStatus: ClosetStatus,
    private val clickBean: ClosetClickBean,
    private val startPolling: Boolean,
    private val closetKey: Int
) : SingleObserver<ClosetBoxOpenStatus> {

    override fun onSubscribe(disposable: Disposable) {
        fragment.disposables.add(disposable)
    }

    override fun onError(e: Throwable) {
        LogUtils.logErrorThrowable(e)
        if (e is ResponseErrorException) {
            // Only a ResponseErrorException carries a message to show. Other errors produce no
            // toast, but the page is still told below.
            fragment.showToast(e.errorMessage)
        }
        val statusMap = closetStatus.statusMap
        for (boxNumber in clickBean.boxNumbers) {
            val boxStatus = statusMap[boxNumber]
            if (boxStatus != null) {
                // Boxes missing from the map are not marked, but they are still reported to the
                // page through clickBean.
                boxStatus.state = BoxState.OPEN_FAILED
            }
        }
        fragment.notifyOpenFailed(clickBean)
        // The network-error signal needs every box of the closet, not just the requested ones, to
        // be in OPEN_FAILED or TIMEOUT_OPEN_FAILED. An empty map counts as all failed.
        if (!startPolling) {
            var allDone = true
            for (boxStatus: BoxStatus? in fragment.statusMapOf(
                closetKey
            ).values) {
                // A null status throws.
                if (boxStatus!!.state == BoxState.OPEN_FAILED) {
                    continue
                }
                if (boxStatus.state == BoxState.TIMEOUT_OPEN_FAILED) {
                    continue
                }
                allDone = false
                break
            }
            if (allDone) {
                fragment.evaluateJs("javascript:app.closetBoxNetworkError('$closetKey')")
            }
        }
    }

    override fun onSuccess(openStatus: ClosetBoxOpenStatus) {
        if (startPolling) {
            val statusMap = closetStatus.statusMap
            for (boxNumber in openStatus.boxNumberList) {
                val status = statusMap[boxNumber]
                if (status != null) {
                    // The server time becomes the baseline for both the stale-result guards and
                    // the 10 s timeout in BoxCheckObserver.
                    status.openRequestTime = openStatus.updateTime
                    status.localOpenRequestTime = SystemClock.elapsedRealtime()
                }
            }
            val tasks = fragment.pollingTasks
            val key = closetKey
            val existing = tasks[key]
            // At most one live poller per closet. A tap while polling reuses it, and it reads the
            // freshly stamped boxes on its next tick.
            if (existing == null || existing.isDisposed) {
                val poller = BoxStatusPoller(fragment, key)
                // The first tick comes after 1 s. Ticks are observed on the main thread, so state
                // changes and WebView calls happen there.
                Observable.interval(1L, 1L, TimeUnit.SECONDS)
                    .onTerminateDetach()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(poller)
                tasks[key] = poller
                fragment.disposables.add(poller)
            }
        } else {
            // Without polling, server acceptance counts as opened right away. Only boxes in the
            // response list change state, but the page is told about the whole clickBean.
            val statusMap = closetStatus.statusMap
            for (boxNumber in openStatus.boxNumberList) {
                val status = statusMap[boxNumber]
                if (status != null) {
                    status.openRequestTime = openStatus.updateTime
                    status.state = BoxState.OPENED
                }
            }
            fragment.notifyOpening(clickBean)
        }
    }
}
