package app.screen

import app.auth4.AuthManager
import app.auth4.EmptyResultState
import app.errors.BaseViewModel
import app.errors.Event
import app.feed.FeedStore
import com.apollographql.apollo.ApolloClient

/** The app square's resume event: reload the app list. */
object ResumeEvent : ScreenEvent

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

    /** ResumeEvent would reload the app list; its loader (AppSquareLoader) is not in the build yet. */
    override fun handleEvent(event: ScreenEvent) {}
}
