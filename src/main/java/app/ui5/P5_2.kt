@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui5

/**
 * An R8-merged holder of kotlin.collections steps under the R8 name the Java callers use:
 * [m] is CollectionsKt.throwCountOverflow (a count past Int.MAX_VALUE).
 */
object P5_2 {
    @JvmStatic
    fun m() = throwCountOverflow()
}
