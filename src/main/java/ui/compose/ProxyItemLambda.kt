/*
 * Acts as a one-argument function over a list fixed at construction. The argument is converted to
 * an Int position and the element at that position is fetched, so the only thing a caller can
 * observe is whether the cast or the fetch throws. switchId selects a branch, but every branch
 * runs the same steps, so switchId never changes the outcome.
 */
package ui.compose

import kotlin.jvm.internal.Lambda

/**
 * Arity-1 lambda whose behaviour is picked by switchId; every switchId treats the
 * argument as a list index.
 */
class ProxyItemLambda(
    val items: List<Any?>,
    val switchId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Returns null for every branch.
     */
    override fun invoke(p1: Any?): Any? {
        // The branches differ only in their case label. Values 0 to 24 and 26 to 28 are listed,
        // and all other values reach else.
        when (switchId) {
            0 -> {
                // A non-Number argument or null makes this cast throw. Fractional numbers are
                // truncated toward zero, so 2.9 reads position 2.
                val index = (p1 as Number).toInt()
                // Positions below 0, or at or beyond items.size, throw IndexOutOfBoundsException.
                // With 3 items, positions 0 to 2 pass and 3 throws.
                items.get(index)
                return null
            }

            1 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            2 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            3 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            4 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            5 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            6 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            7 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            8 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            9 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            10 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            11 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            12 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            13 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            14 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            15 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            16 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            17 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            18 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            19 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            20 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            21 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            22 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            23 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            24 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            // No branch exists for 25, so that value takes the else path with the same steps.
            26 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            27 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            28 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            else -> {
                // The else branch also covers negative switchId values and anything above 28.
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }
        }
    }
}
