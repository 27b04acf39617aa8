package app.shared

/** The shared list that app.about.AboutContentLambda 9 reads before it logs a completion; it holds nothing. */
object SharedLists {
    @JvmField
    val items: List<Any?> = emptyList()
}
