package collections

/**
 * The collection helpers of the Kotlin standard library under the name the R8-built callers use
 * (the compiled forms of joinToString, plus, firstOrNull, addAll).
 */
object CollectionUtils {
    /** joinToString with its compiled default mask: 2 sets the default prefix, 4 the default postfix. */
    @JvmStatic
    fun <T> joinToString(items: Iterable<T>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
                         transform: ((T) -> CharSequence)?, mask: Int): String =
        items.joinToString(separator, if (mask and 2 != 0) "" else prefix ?: "", if (mask and 4 != 0) "" else postfix ?: "",
            transform = transform)

    @JvmStatic
    fun <T> concat(first: Collection<T>, second: Iterable<T>): List<T> = first + second

    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> addAll(target: MutableCollection<in T>, items: Iterable<T>): Boolean = target.addAll(items)
}
