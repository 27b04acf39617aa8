package app.composables

import kotlin.jvm.internal.Lambda

/**
 * One-argument lambda shared by list composables; [kind] selects the body:
 * 0 reads the list element at the given index and returns null,
 * 1 tests the argument for equality with [target],
 * any other kind returns [target] for every index.
 */
class ListItemLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val index = (p1 as Number).toInt()
                (target as List<*>)[index]
                // Only the index lookup runs, so an index outside the list still throws
                // IndexOutOfBoundsException before null is returned.
                null
            }
            1 -> p1 == target
            else -> {
                (p1 as Number).toInt()
                target
            }
        }
    }
}
