/*
 * One function object whose integer mode picks an unrelated transformation of an untyped input.
 * Modes 0–12 copy a UserBindedState with a loading flag changed. Modes 14–24 copy a
 * MealRestaurantState, resetting UI states or loading flags. Modes 25 and up build strings from
 * cart spec groups and items. The string modes call fresh instances for per-item formatting: 25
 * uses 26 or 27, and 28 uses the else branch. Each cast is unchecked, so a mismatched input throws
 * ClassCastException.
 */
package app.login2

import app.auth4.EMPTY_RESULT as IdleUiState
import app.talvonex.isSku
import app.mealplan.MealRestaurantState
import app.order.model.CartSpecGroup
import app.order.model.CartSpecItem
import app.sorting.SortComparator

class StateReducer(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> (p1 as UserBindedState).copy(loading = false)
            1 -> (p1 as UserBindedState).copy(loading = true)
            2 -> (p1 as UserBindedState).copy(loading = false)
            3 -> (p1 as UserBindedState).copy(loading = true)
            4 -> (p1 as UserBindedState).copy(centerLoading = false)
            5 -> (p1 as UserBindedState).copy(centerLoading = true)
            6 -> (p1 as UserBindedState).copy(centerLoading = false)
            7 -> (p1 as UserBindedState).copy(loading = false)
            8 -> (p1 as UserBindedState).copy(loading = true)
            9 -> (p1 as UserBindedState).copy(loading = false)
            10 -> (p1 as UserBindedState).copy(loading = false)
            11 -> (p1 as UserBindedState).copy(loading = false)
            12 -> (p1 as UserBindedState).copy(loading = true)
            // empty navigation options
            13 -> Unit
            14 -> (p1 as MealRestaurantState).copy(refreshUiState = IdleUiState, loadMoreUiState = IdleUiState)
            15 -> (p1 as MealRestaurantState).copy(uiState = IdleUiState)
            16 -> (p1 as MealRestaurantState).copy(loading = false)
            17 -> (p1 as MealRestaurantState).copy(loading = true)
            18 -> (p1 as MealRestaurantState).copy(loading = false)
            19 -> (p1 as MealRestaurantState).copy(uiState = IdleUiState)
            20 -> (p1 as MealRestaurantState).copy(uiState = IdleUiState)
            21 -> (p1 as MealRestaurantState).copy(uiState = IdleUiState)
            22 -> (p1 as MealRestaurantState).copy(centerLoading = false)
            23 -> (p1 as MealRestaurantState).copy(centerLoading = true)
            24 -> (p1 as MealRestaurantState).copy(centerLoading = false)
            // A SKU group joins item names, each followed by a space. Other groups join "/ name"
            // segments and strip the first "/ ". For example, A×2 and B×1 give "/ A x2 / B ",
            // which becomes "A x2 / B ".
            25 -> {
                val spec = p1 as CartSpecGroup
                val items = spec.items
                if (isSku(spec.type)) {
                    items.joinToString("") { StateReducer(26)(it) as String }
                } else {
                    items.joinToString("") { StateReducer(27)(it) as String }.removePrefix("/ ")
                }
            }
            26 -> {
                val item = p1 as CartSpecItem
                "${item.name} "
            }
            27 -> {
                val item = p1 as CartSpecItem
                val name = item.name
                val count = item.count
                // A count of zero or below contributes nothing, so the next item's slash becomes
                // the stripped prefix.
                if (count > 1) "/ $name x$count " else if (count == 1) "/ $name " else ""
            }
            // The group name is followed by each item's key, with items sorted by
            // SortComparator(12). An empty group yields "" rather than the bare name.
            28 -> {
                val cartSpec = p1 as CartSpecGroup
                val items: Collection<CartSpecItem> = cartSpec.items
                if (!items.isEmpty()) {
                    "${cartSpec.name}${items.sortedWith(SortComparator(12)).joinToString("") { StateReducer(29)(it) as String }}"
                } else {
                    ""
                }
            }
            else -> {
                // The key joins id, count, name and price with no separators. For example, id 5,
                // count 2, name Tea, price 0 and original price 300 give "52Tea300".
                val item = p1 as CartSpecItem
                val price = item.price
                // falls back to the second price when the first one is zero
                "${item.id}${item.count}${item.name}${if (price.price == 0L) item.originalPrice.price else price.price}"
            }
        }
    }
}
