// Not built: Compose text's max-intrinsic-width lambda of its paragraph intrinsics (over its internal measured items) copied under an app package; nothing in the app builds it. Moved verbatim; see README "Left out".
package text.style

/**
 * Returns the largest measure among list.items, as a Float, or 0f when there are no items.
 */
internal class MaxMeasureSelector(
    private val list: MeasureOwner,
    private val mode: Int
) : Function0<Any> {
    // Finds the item with the largest measure and returns that measure, or 0 when there are no items.
    override fun invoke(): Any {
        var maxItem: MeasureItem? = null

        val items = list.items

        if (items.isNotEmpty()) {
            maxItem = items[0]
            var max = measure(maxItem)

            for (i in 1..items.lastIndex) {
                val v = measure(items[i])
                // Strict comparison keeps the earliest item when two measures tie.
                if (max.compareTo(v) < 0) {
                    maxItem = items[i]
                    max = v
                }
            }
        }

        return if (maxItem != null) measure(maxItem) else 0f
    }

    private fun measure(item: MeasureItem): Float {
        // Mode 0 uses the max intrinsic width, and any other mode uses the measured width.
        return if (mode == 0) {
            item.measurable.intrinsics.maxIntrinsicWidth
        } else {
            item.measurable.width
        }
    }
}
