/*
 * Reads the disclaimer JSON, app id and app name from the saved state at construction, then reacts
 * to disclaimer events. A ConfirmEvent starts two coroutines in the view model scope, one saving
 * the accepted version and one loading the app's disclaimer through MessageHandler; a CloseEvent
 * does nothing here. The state starts as not loaded, and the screen reads state and effects
 * through aliases over the base class's flows.
 */
package disclaimer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.AuthManager
import app.auth4.LoadedResultState
import app.auth4.TokenStore
import app.cart.detail.requireStateString
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.errors.MapStateSource
import app.order.model.DisclaimerData
import app.repo.GraphqlRequests
import app.settings.GsonUtils
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DisclaimerViewModel(
    savedStateHandle: SavedStateHandle,
    bridge: GraphqlRequests,
    sessionRepository: AuthManager,
    deviceHolder: TokenStore,
) : BaseViewModel<EventListener, MapStateSource, Event>() {
    val bridge: GraphqlRequests

    val sessionRepository: AuthManager

    val deviceHolder: TokenStore

    val disclaimer: DisclaimerData

    val appId: String

    val appName: String

    init {
        this.bridge = bridge
        this.sessionRepository = sessionRepository
        this.deviceHolder = deviceHolder
        // The JSON is parsed with Gson into DisclaimerData, and the !! throws if Gson returns
        // null.
        disclaimer = GsonUtils.gson.fromJson(
            requireStateString(savedStateHandle, "disclaimer"),
            DisclaimerData::class.java,
        )!!
        this.appId = requireStateString(savedStateHandle, "appId")
        this.appName = requireStateString(savedStateHandle, "appName")
    }

    override fun handleEvent(event: EventListener) {
        // An event that is not a DisclaimerEvent makes this cast throw.
        when (event as DisclaimerEvent) {
            CloseEvent -> return
            is ConfirmEvent -> {
                // The two launches run concurrently, with no order between the save and the load.
                viewModelScope.launch { sessionLoadCoroutine(this@DisclaimerViewModel) }
                viewModelScope.launch { loadDisclaimerCoroutine(this@DisclaimerViewModel, appId) }
            }
        }
    }

    /** The screen's names for the effects and the state. */
    val effect get() = events

    /**
     * Unchecked cast of the base state flow; it holds only while every state set is a
     * DisclaimerState.
     */
    @Suppress("UNCHECKED_CAST")
    val disclaimerState: StateFlow<DisclaimerState> get() = uiState as StateFlow<DisclaimerState>

    /** Location refused after the accept: the disclaimer is closed without loading. */
    fun onPermissionsDenied() = sendEvent(CloseEvent)

    /** Location granted after the accept: the accepted version is saved and the app's disclaimer loaded. */
    fun runActionsAfterPermission() = sendEvent(ConfirmEvent)

    override fun buildState(): MapStateSource {
        return DisclaimerState(LoadedResultState(false))
    }
}
