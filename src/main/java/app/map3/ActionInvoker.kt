/*
 * Defers handing a merchant detail to a callback: when invoked it passes either the detail itself
 * or its phone numbers joined into one string.
 */
package app.map3

import app.order.model.MapMerchantDetail

/**
 * Passes [value] (or, in mode 1, its phone list joined with "、") to [callback].
 */
class ActionInvoker(
    @JvmField val mode: Int,
    @JvmField val callback: Function1<Any?, Unit>,
    @JvmField val value: MapMerchantDetail?,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                value!!
                callback(value)
            }
            // A null detail or phone list gives an empty string; a list [a, b] gives "a、b".
            1 -> {
                (value?.phoneList ?: emptyList()).joinToString("、").also(callback)
            }
            else -> {
                value!!
                callback(value)
            }
        }
        return Unit
    }
}
