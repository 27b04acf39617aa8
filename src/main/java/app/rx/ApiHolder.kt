package app.rx

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * An R8-merged (target, kind) observer. Kind 5: hands a request's answer (or its failure) to the
 * suspended caller whose continuation is the target (CheckoutHelper.awaitCheckoutResult).
 */
class ApiHolder(@JvmField val target: Any, @JvmField val kind: Int) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {}

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(value: Any) {
        (target as Continuation<Any>).resume(value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onError(e: Throwable) {
        (target as Continuation<Any>).resumeWithException(e)
    }
}
