/*
 * Receives the tick of a delayed timer and asks the fragment's corp adapter to rebind the row at
 * position; both type branches of onNext do the same.
 */
package app.mirarix

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
/** 기업 어댑터 변경 알림 옵저버. */
internal class CorpNotifyObserver(
    private val fragment: MiraRixDetailFragment,
    private val position: Int,
    private val type: Int
) : Observer<Long> {
    private fun notifyAdapter() {}
    private fun reset() {}

    override fun onComplete() {
        when (type) {
            else -> {}
        }
    }

    override fun onSubscribe(d: Disposable) {
        when (type) {
            0 -> {}
            else -> {}
        }
    }

    /**
     * Calling the adapter here needs the main thread, which CorpActivateCallback arranges with
     * observeOn before subscribing.
     */
    override fun onNext(value: Long) {
        when (type) {
            0 -> {
                fragment.cardCorpAdapter.notifyItemChanged(position)
            }

            else -> {
                fragment.cardCorpAdapter.notifyItemChanged(position)
            }
        }
    }

    override fun onError(e: Throwable) {
        when (type) {
            0 -> {}
            else -> {}
        }
    }
}
