/*
 * Two-argument callback that returns nothing. In every kind it casts the first argument to Int and
 * the second to String, so arguments of other types throw ClassCastException.
 */
package app.qrpayment

class UnusedVarConsumer(
    private val kind: Int
) : Function2<Any?, Any?, kotlin.Unit> {
    override fun invoke(any: Any?, any2: Any?) {
        when (kind) {
            0 -> {
                any as Int
                any2 as String
            }

            1 -> {
                any as Int
                any2 as String
            }

            else -> {
                any as Int
                any2 as String
            }
        }
    }

    /**
     * Shared kind-0 and kind-1 instances, used as the SDK's success and fail callbacks.
     */
    companion object {
        val ignoreZero = UnusedVarConsumer(0)
        val ignoreOne = UnusedVarConsumer(1)
    }
}
