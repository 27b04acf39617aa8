package app.client

/**
 * A checkout result callback (code, message) over the caller's optional two-argument callback.
 * Kind 4 is the payment's success, kind 5 its failure, kind 6 its cancel; each hands the result on as it came.
 */
class ClientCallback(@JvmField val callback: ((Any?, Any?) -> Any?)?, @JvmField val kind: Int) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        callback?.invoke(code, message)
    }
}
