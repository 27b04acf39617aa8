package app.net

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** The answer to one request: its value, or its failure as a LorraraException. */
abstract class LorraraObserver<T : Any> : SingleObserver<T> {
    override fun onSubscribe(d: Disposable) {}

    abstract fun onFailure(throwable: LorraraException)

    override fun onError(e: Throwable) {
        onFailure(e as? LorraraException ?: LorraraException(e))
    }
}
