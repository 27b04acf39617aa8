package app.closet.web

import com.lorrara.android.common.api.requests.ClosetApiRequest
import io.reactivex.observers.DisposableObserver

/**
 * Polls the box-status endpoint once per second and delegates each response to a fresh
 * [BoxCheckObserver].
 *
 * Started by [BoxOpenObserver] when polling is requested and stopped when no boxes remain
 * in the [com.lorrara.android.common.beans.BoxStatus.BoxState.OPENING] state
 * (see [ClosetFragment.stopPollingIfIdle]).
 */
class BoxStatusPoller(
    private val fragment: ClosetFragment,
    private val closetKey: Int
) : DisposableObserver<Long>() {
    /**
     * Each tick sends a new request with its own observer without waiting for the previous
     * response, so responses can overlap or arrive out of order.
     */
    override fun onNext(t: Long) {
        // Throws if this closet's status map has not been set up yet.
        val statusMap = fragment.statusMapOf(closetKey)
        val request = ClosetApiRequest.checkBoxOpened(fragment.closetOrder.corpOrderIdForClear)
        val consumer = BoxCheckObserver(fragment, statusMap, closetKey)
        request.subscribe(consumer)
    }
    /**
     * Errors from the interval itself are ignored; request errors go to BoxCheckObserver.onError.
     */
    override fun onError(t: Throwable) {}
    override fun onComplete() {}
}
