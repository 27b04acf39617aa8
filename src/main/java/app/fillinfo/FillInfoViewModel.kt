package app.fillinfo

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.asRetryingFlow
import app.repo.GraphqlRequests
import app.repo.GuessedOperation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** Where the fill-info page was opened from: the join flow's entry point (FillInfoPage's "from"). */
typealias FillInfoSource = account.join.EntryPoint

/**
 * The page that asks a newly joined user for the name their profile still lacks (the join flow sends
 * them here while the nickname is blank, JoinRequests.isUserInfoIncompleted). The name comes from the
 * page's sheet or from a page opened from this one; submit saves it (a guessed mutation, README
 * "Guessed operations") and the page leaves once it is saved.
 */
class FillInfoViewModel(savedStateHandle: SavedStateHandle, val graphqlRequests: GraphqlRequests) : ViewModel() {
    val from: FillInfoSource? = savedStateHandle["from"]
    val titleText = mutableStateOf<String?>(null)
    private val state = MutableStateFlow(FillInfoUiState(EmptyResultState))
    val uiState: StateFlow<FillInfoUiState> = state
    private val eventChannel = Channel<FillInfoEvent>()
    val events = eventChannel.receiveAsFlow()

    /** A name a page opened from this one handed back. */
    fun onNavResult(result: Any) {
        if (result is String) titleText.value = result
    }

    fun submit() {
        val nickname = titleText.value
        if (nickname.isNullOrBlank()) return
        val document = "mutation UpdateUserBasicInfo(\$input: UpdateUserBasicInfoInput!) { updateUserBasicInfo(input: \$input) { nickname } }"
        val operation = GuessedOperation("UpdateUserBasicInfo", document, mapOf("input" to mapOf("nickname" to nickname)))
        viewModelScope.launch {
            graphqlRequests.apolloClient.mutation(operation).toFlow().asRetryingFlow { it }.collect { result ->
                state.value = FillInfoUiState(result)
                when (result) {
                    is UiError -> eventChannel.send(FillInfoEvent.Message(result.message.text.orEmpty()))
                    is LoadedResultState -> eventChannel.send(FillInfoEvent.Saved)
                }
            }
        }
    }
}

data class FillInfoUiState(val result: UiState)

sealed interface FillInfoEvent {
    data class Message(val text: String) : FillInfoEvent

    data object Saved : FillInfoEvent
}
