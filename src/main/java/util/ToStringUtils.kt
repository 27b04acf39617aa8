package util

/** The tail of a generated toString: the list, then the closing character (StallOrderWithStatus). */
object ToStringUtils {
    @JvmStatic
    fun appendList(builder: StringBuilder, list: List<*>?, end: Char): String = builder.append(list).append(end).toString()
}
