package restaurant

import androidx.compose.runtime.mutableStateOf
import app.errors.EventListener
import app.errors.MapStateSource
import app.errors.PlainBaseViewModel as BaseViewModel

/** Asks the restaurant list to tell the user the tapped restaurant has no menu today. */
object ShowNoMenuTip : EventListener

/** The restaurant list's filter changed to [filter] (null: all restaurants). */
data class FilterSelectedEvent(val filter: String?) : EventListener

/** The restaurant list page's state: the applied filter, and whether the no-menu tip shows. */
data class RestaurantListState(val filter: String?, val showNoMenuTip: Boolean) : MapStateSource

/**
 * The restaurant list page: its search bar (open, query) and filter (the chosen one and its
 * shown name); the list itself follows [uiState].
 */
class RestaurantListViewModel : BaseViewModel() {
    val searchActive = mutableStateOf(false)
    val searchText = mutableStateOf("")
    val selectedFilter = mutableStateOf<String?>(null)
    val selectedFilterName = mutableStateOf("")
    /** The filter bar's label while a filter is applied. */
    val defaultFilterName: String = ""

    override fun buildState(): MapStateSource = RestaurantListState(null, false)

    override fun handleEvent(event: EventListener) {
        when (event) {
            ShowNoMenuTip -> reduce { RestaurantListState((this as RestaurantListState).filter, true) }
            is FilterSelectedEvent -> reduce { RestaurantListState(event.filter, (this as RestaurantListState).showNoMenuTip) }
        }
    }
}
