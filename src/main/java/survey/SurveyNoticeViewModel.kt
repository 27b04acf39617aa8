package survey

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.LoadingState
import app.auth4.UiState
import app.auth4.asRetryingFlow
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.errors.MapStateSource
import app.order3.SurveyInstructionsV2Query
import evvidor.StateUpdater
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The survey notice page's state: its instruction page (a URL) as it loads. */
data class SurveyNoticeState(val uiState: UiState) : MapStateSource

/**
 * The survey notice page: loads the survey's instructions (SurveyInstructionsV2) and shows their
 * page; init loads them again (the page's retry).
 */
class SurveyNoticeViewModel(savedStateHandle: SavedStateHandle, private val repository: LorraraRepository) :
    BaseViewModel<EventListener, SurveyNoticeState, Event>() {

    /** The page's state, as the notice screen reads it. */
    val state: StateFlow<SurveyNoticeState> get() = uiState

    init {
        loadNotice()
    }

    fun loadNotice() {
        viewModelScope.launch {
            repository.apolloClient.query(SurveyInstructionsV2Query()).toFlow()
                .asRetryingFlow(true) { SwitchFunction(0).invoke(it) }
                .collect { setState(StateUpdater(it, 11)) }
        }
    }

    fun init() = loadNotice()

    override fun handleEvent(event: EventListener) {}

    override fun buildState(): SurveyNoticeState = SurveyNoticeState(LoadingState)
}
