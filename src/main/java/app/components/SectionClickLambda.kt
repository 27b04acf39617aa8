package app.components

/** A rating section header's tap (kind 19): hands the section to the header click callback, which opens or closes it. */
class SectionClickLambda(val onHeaderClick: Function1<*, *>, val section: Any?, val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (onHeaderClick as (Any?) -> Any?)(section)
}
