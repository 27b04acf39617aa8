package app.cart.detail

/** Which characters a remark may not hold. */
object RadixValidator {
    /** Emoji (surrogate halves) and other pictographic symbols are dropped from a remark. */
    fun isExcluded(c: Char): Boolean =
        Character.getType(c) == Character.SURROGATE.toInt() || Character.getType(c) == Character.OTHER_SYMBOL.toInt()
}
