package app.mealplan

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.auth4.UiState
import app.order.model.MenuDayItem

/** Each menu load's latest state, by its cache key. */
class MenuCache {
    val states = mutableMapOf<String, UiState>()
}

/** The menu filter: its chosen items and whether it is open. */
class MenuFilterState {
    val selectedItems = mutableStateListOf<Any?>()
    val expanded = mutableStateOf(false)
}

/** The orders chosen on the menu (by id) and the one in focus. */
class OrderSelection {
    val selectedOrders = mutableStateListOf<String>()
    val focusedOrder = mutableStateOf<MenuDayItem?>(null)
}

/** Whether the pull-to-refresh indicator shows. */
class MenuRefreshState {
    val isRefreshing = mutableStateOf(false)
}
