package Hf

/**
 * kotlin.collections' CollectionsKt (R8 package Hf) under the R8 names the callers use: [E] is
 * first, [G] firstOrNull (its result is read as nullable), [N] last.
 */
object r_2 {
    @JvmStatic
    fun <T> E(list: List<T>): T = list.first()

    @JvmStatic
    fun <T> G(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> N(list: List<T>): T = list.last()
}
