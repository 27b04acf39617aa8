package lazylayout

/** The key of a lazy layout's item at an index (BillDispatcher 11). */
fun interface ItemKeyProvider {
    fun keyAt(index: Int): Any
}
