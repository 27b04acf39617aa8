package listing

/** Hands a list its current items. */
fun interface ListSource {
    fun items(): List<*>
}
