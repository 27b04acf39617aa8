package app.menu

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.order.model.ItemCategory
import app.order.model.ItemSource

/** A menu list page: its title, flag and item states (GroupActions 1 fills them from an app.items.UiResult). */
class MenuListViewModel : ViewModel() {
    val title = mutableStateOf("")
    val flagState = mutableStateOf(false)
    val items = mutableStateListOf<ItemState>()
    private var state = MenuListState(false)

    fun updateTitle(title: String) {
        this.title.value = title
    }

    fun currentState(): MenuListState = state

    fun setState(state: MenuListState) {
        this.state = state
    }
}

data class MenuListState(val flag: Boolean)

/** One list item: where it came from, its category, position and label, its id and value. */
data class ItemState(
    val source: ItemSource,
    val category: ItemCategory,
    val index: Int,
    val label: String?,
    val id: String,
    val value: Any? = null,
)
