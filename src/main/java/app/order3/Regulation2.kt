/*
 * Groups a named list of ItemUrl entries with its CategoryType and an optional UrlInfo4, and
 * toString prints it as Regulation.
 */
package app.order3

import api.input.CategoryType

data class Regulation2(
    val items: List<ItemUrl>,
    val name: String,
    val type: CategoryType,
    val urlInfo: UrlInfo4?
) {
    override fun toString(): String {
        return "Regulation(items=$items, name=$name, type=$type, urlInfo=$urlInfo)"
    }
}
