@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Hf

/**
 * kotlin.collections' CollectionsKt (R8 package Hf, as r_2) under the R8 name the Java callers use:
 * [o] is collectionSizeOrDefault (an ArrayList's initial capacity when copying an iterable).
 */
object s_2 {
    @JvmStatic
    fun o(iterable: Iterable<*>, default: Int): Int = iterable.collectionSizeOrDefault(default)
}
