package Hf

/**
 * kotlin.collections' CollectionsKt (R8 package Hf) under the R8 names the callers use: [E] is
 * first and [N] last (firstOrNull is collections.CollectionUtils.firstOrNull).
 */
object r_2 {
    @JvmStatic
    fun <T> E(list: List<T>): T = list.first()

    @JvmStatic
    fun <T> N(list: List<T>): T = list.last()
}
