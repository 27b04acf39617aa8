package app.sorting

import app.order.model.CartSpecItem

/** Orders a cart line's spec items as the menu lists them (kind 12: by index; login2 StateReducer). */
class SortComparator(val kind: Int) : Comparator<CartSpecItem> {
    override fun compare(first: CartSpecItem, second: CartSpecItem): Int = first.index.compareTo(second.index)
}
