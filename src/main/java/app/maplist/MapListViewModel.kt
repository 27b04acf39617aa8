/*
 * Drives the map list screen. A load runs once at construction and again each time a Load event
 * goes through sendEvent. Each load collects the repository's MAP_LIST page flow into a
 * MessageHandler bound to this view model.
 */
package app.maplist

import androidx.lifecycle.viewModelScope
import app.auth4.EmptyResultState
import app.checkout.ui.NotificationRepository
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.flow.MessageHandler
import app.settings.NavEntry
import kotlinx.coroutines.launch

class MapListViewModel(val repository: NotificationRepository) : BaseViewModel<EventListener, MapListState, Event>() {

  init {
    // The first load starts directly here, without going through the event path.
    viewModelScope.launch { loadMapList() }
  }

  /**
   * The state starts as EmptyResultState until a load reports back.
   */
  override fun buildState() = MapListState(EmptyResultState)

  /** Loads the list again (the retry of the food map page). */
  fun reload() = sendEvent(MapListEvent.Load)

  /**
   * Only Load is handled; any other event throws.
   */
  override fun handleEvent(event: EventListener) {
    when (event) {
      MapListEvent.Load -> {
        viewModelScope.launch { loadMapList() }
      }

      else -> throw NoWhenBranchMatchedException()
    }
  }

  private suspend fun loadMapList() {
    repository.fetchPage(NavEntry.MAP_LIST).collect(MessageHandler(this, 27))
  }
}
