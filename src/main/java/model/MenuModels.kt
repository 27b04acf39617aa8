package model

/** The menu mapper's name for a spec group's option. */
typealias SpecItem = app.order.model.SpecItemV1

/** The menu mapper's name for where a product was put on the menu (its calendar, section and their stock and limits). */
typealias ProductContext = app.order.model.ProductAttachInfo

/**
 * A product line of a summary cell (ComposableItemContent variant 2): its title and count, its detail
 * (header label, kind, chosen options, note) and its entry rows.
 */
data class ItemSummary(val title: String?, val count: Int?, val detail: Detail, val entries: List<app.order.model.KeyValue>) {
    data class Detail(val header: Header, val kind: Int, val options: List<Option>, val note: String?)
    data class Header(val label: String)
    data class Option(val name: String)

    companion object {
        /** The kind of a line that shows only its title and count. */
        const val KIND_COMPACT = 1
    }
}
