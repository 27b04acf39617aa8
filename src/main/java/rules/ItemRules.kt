package rules

/** How a summary line is laid out by its kind. */
object ItemRules {
    /** A line of the compact kind shows only its title and count. */
    fun isCompact(kind: Int): Boolean = kind == model.ItemSummary.KIND_COMPACT
}
