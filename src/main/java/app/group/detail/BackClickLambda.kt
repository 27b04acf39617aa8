package app.group.detail

/**
 * A callback handed on as a plain Function0; kind tells the call sites apart (5: the checkout
 * SDK's authentication callback), and every kind runs the callback.
 */
class BackClickLambda(private val kind: Int, private val callback: Function0<*>?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
