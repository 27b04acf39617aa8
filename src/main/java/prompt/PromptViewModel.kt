package prompt

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A prompt's text as the page asks for it. */
data class PromptEvent(val text: String)

/** Holds the prompt a page asked to show (TaggedFunction 23 hands it the page's text). */
class PromptViewModel : ViewModel() {
    private val promptState = MutableStateFlow<String?>(null)
    val prompt: StateFlow<String?> = promptState

    fun sendEvent(event: PromptEvent) {
        promptState.value = event.text
    }
}
