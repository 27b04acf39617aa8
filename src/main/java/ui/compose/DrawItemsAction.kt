/*
 * For kind 0, 1 or 2, reads the element of items at index v and returns null; other kinds return
 * null at once. A non-Number v or an out-of-range index throws.
 */
package ui.compose

class DrawItemsAction(
    val items: ArrayList<*>,
    val kind: Int,
) : (Any?) -> Any? {
    override operator fun invoke(v: Any?): Any? {
        when (kind) {
            0 -> {
                items[(v as Number).toInt()]
                return null
            }

            1 -> {
                items[(v as Number).toInt()]
                return null
            }

            2 -> {
                items[(v as Number).toInt()]
                return null
            }
        }
        return null
    }
}
