package app.descriptors

/** The checkout wrapper: its pending items; a completion is handed on only when none is left. */
class ItemsSummaryItemAdapter {
    @JvmField
    val items = ArrayList<Any?>()
}
