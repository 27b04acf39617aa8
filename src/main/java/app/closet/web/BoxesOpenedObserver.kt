package app.closet.web

import com.lorrara.android.common.beans.ClosetClickBean
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * The closet page's delayed step after boxes opened ([ClosetFragment.notifyOpening], a role of the
 * R8-merged class the fragment names AuthRepository): when the timer fires, the page is told that the
 * boxes are open (a guess at the page's call name).
 */
class BoxesOpenedObserver(
    private val fragment: ClosetFragment,
    private val boxNumbers: String,
    private val bean: ClosetClickBean,
) : SingleObserver<Long> {
    override fun onSubscribe(d: Disposable) {
        fragment.disposables.add(d)
    }

    override fun onSuccess(tick: Long) {
        fragment.evaluateJs("javascript:app.openedClosetBox([" + boxNumbers + "], '" + bean.closetId + "')")
    }

    override fun onError(e: Throwable) {
    }
}
