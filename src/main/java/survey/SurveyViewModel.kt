package survey

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth4.LoadingState
import app.auth4.UiState
import app.auth4.asRetryingFlow
import app.order.ApolloClientHolder
import app.order3.SurveyInstructionsV2Query
import app.errors.Event
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The survey page: the survey's page URL (from SurveyInstructionsV2) as it loads, and the shared
 * survey state (repository) whose exited flag tells the app the user left the survey.
 */
class SurveyViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: SurveyState,
    private val apolloClientHolder: ApolloClientHolder,
    private val context: Context,
) : ViewModel() {

    /** The survey page's callers' other name for [repository]. */
    val state: SurveyState get() = repository

    private val urlState = MutableStateFlow<UiState>(LoadingState)

    /** The survey page's URL: loading, then LoadedResultState(url) or the error. */
    val url: StateFlow<UiState> = urlState

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            apolloClientHolder.apolloClient.query(SurveyInstructionsV2Query()).toFlow()
                .asRetryingFlow(true) { SwitchFunction(0).invoke(it) }
                .collect { urlState.value = it }
        }
    }

    /** The URL answer in its reducer form (MessageHandler 6): the reducer builds the page's [SurveyState] from it. */
    fun reduce(reducer: (Any?) -> Any?) {
        (reducer(repository) as SurveyState).uiState?.let { urlState.value = it }
    }

    /** The user leaves the survey. */
    fun exit() {
        repository.exited.value = true
    }

    private val effectChannel = Channel<Event>(Channel.BUFFERED)

    /** The page's one-off effects (the toasts its web page asks for), for the page to show. */
    val effects = effectChannel.receiveAsFlow()

    /** The web page's events: a toast request becomes a ToastEffect for the page. */
    fun sendEvent(event: SurveyEventListener) {
        if (event is ToastEvent) viewModelScope.launch { effectChannel.send(ToastEffect(event.message)) }
    }
}
