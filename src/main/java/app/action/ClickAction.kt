package app.action

/**
 * R8-merged click action: kind selects what a tap does with [target]. Written here: kind 4, the
 * card button of an order comment (target: the () -> Unit it runs). Other kinds belong to their
 * callers' owners, who add them here.
 */
class ClickAction(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            4 -> (target as () -> Unit)()
            else -> throw UnsupportedOperationException("ClickAction kind $kind")
        }
    }
}
