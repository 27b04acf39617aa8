package processing

import io.reactivex.SingleEmitter

/**
 * Posted to a page's content view: kind 11 (the only one) completes the emitter with the value once the
 * view's thread runs it.
 */
class DeferredTask(private val kind: Int, private val page: Any?, private val emitter: SingleEmitter<Any?>, private val value: Any) : Runnable {
    override fun run() {
        emitter.onSuccess(value)
    }
}
