package app.screen

import app.auth4.AuthManager
import androidx.lifecycle.viewModelScope
import app.auth4.EmptyResultState
import app.auth4.TokenStore
import app.errors.BaseViewModel
import app.errors.Event
import app.feed.FeedStore
import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.launch
import api.input.AppLoginV1Input
import api.input.AppProtocolV1Input
import app.auth4.asRetryingFlow
import app.order3.AppLoginV1Query
import app.order3.AppProtocolV1Query
import survey.SwitchFunction

/** The app square's resume event: reload the app list. */
object ResumeEvent : ScreenEvent

/** Sent once the location permission is granted (ClearLoadingCoroutine): the tapped app opens. */
object CalendarEvent : ScreenEvent

/**
 * The app square's view model (AppSquareContent): its state is the app list (uiState) and the
 * tapped app's pre-load (preLoadState); the repositories are handed to the screen's locals.
 */
class SessionViewModel(
    val accountRepository: AuthManager,
    val appRepository: ApolloClient,
    val configRepository: FeedStore,
) : BaseViewModel<ScreenEvent, AppSquareState, Event>() {

    /** The screen's name for the state flow. */
    val titleState get() = uiState

    override fun buildState() = AppSquareState(EmptyResultState, EmptyResultState)

    /** The device store, where the disclaimer page keeps the accepted disclaimer versions (one DataStore per process). */
    val disclaimerPreferences = TokenStore.getInstance(accountRepository.context)

    /** The app tapped last (AppClickEvent), for the disclaimer and link pre-loads. */
    var selectedAppId = ""
    var selectedAppName = ""

    /** ResumeEvent reloads the app list (AppSquareLoader); a tapped app is remembered and its disclaimer checked. */
    override fun handleEvent(event: ScreenEvent) {
        when (event) {
            ResumeEvent -> viewModelScope.launch { AppSquareLoader(this@SessionViewModel).invoke(this) }
            is AppClickEvent -> {
                selectedAppId = event.appId
                selectedAppName = event.appName
                // The app's disclaimer first (AppSquareStateHandler kind 1): a new version opens the disclaimer page,
                // an accepted one opens the app.
                viewModelScope.launch {
                    appRepository.query(AppProtocolV1Query(AppProtocolV1Input(event.appId))).toFlow()
                        .asRetryingFlow { SwitchFunction(22).invoke(it) }.collect(AppSquareStateHandler(this@SessionViewModel, 1))
                }
            }
            // The location the accepted disclaimer asks for is granted: the app opens.
            CalendarEvent -> openSelectedApp()
            else -> {}
        }
    }

    /** Asks for the tapped app's login address (AppLoginV1), which AppSquareStateHandler kind 2 opens as the app's page. */
    fun openSelectedApp() {
        viewModelScope.launch {
            appRepository.query(AppLoginV1Query(AppLoginV1Input(selectedAppId))).toFlow()
                .asRetryingFlow { SwitchFunction(21).invoke(it) }.collect(AppSquareStateHandler(this@SessionViewModel, 2))
        }
    }
}
