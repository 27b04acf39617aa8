package app.errors

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.errors.Event as ViewEffect
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<Event : ViewEvent, UiState : ViewState, Effect : ViewEffect> : ViewModel() {

    private val initialState by lazy { buildState() }

    private val state by lazy {
        MutableStateFlow(initialState)
    }

    /**
     * Reading state here forces both lazy values, so buildState() runs while this constructor
     * runs.
     */
    val uiState: StateFlow<UiState> = state

    /**
     * With no replay and no buffer, emit suspends until the collector started in init receives the
     * event.
     */
    private val incomingEvents = MutableSharedFlow<Event>()
    /**
     * The default channel is unbuffered, so each effect reaches only one collector and send waits
     * for a receiver.
     */
    private val eventChannel = Channel<Effect>()
    val eventFlow = eventChannel.receiveAsFlow()

    /** The screens' name for eventFlow. */
    val events get() = eventFlow

    init {
        viewModelScope.launch {
            incomingEvents.collect {
                handleEvent(it)
            }
        }
    }

    abstract fun handleEvent(event: Event)
    abstract fun buildState(): UiState

    fun sendEvent(event: Event) {
        viewModelScope.launch { incomingEvents.emit(event) }
    }

    @Suppress("UNCHECKED_CAST")
    fun setState(builder: () -> Any?) {
        val newState = builder() as Effect
        // builder runs right away on the caller's thread, and only the send is launched.
        viewModelScope.launch { eventChannel.send(newState) }
    }

    @Suppress("UNCHECKED_CAST")
    fun reduce(reducer: UiState.() -> Any?) {
        state.value = uiState.value.reducer() as UiState
    }

    /** The other callers' names: sendEffect, sendEvent with a builder and setEffect for setState, updateState for reduce. */
    fun sendEffect(builder: () -> Any?) = setState(builder)

    fun sendEvent(builder: () -> Any?) = setState(builder)

    fun setEffect(builder: () -> Any?) = setState(builder)

    fun postSideEffect(builder: () -> Any?) = setState(builder)

    /** Callers that hand setState a state reducer (a one-argument function) reduce the state. */
    @JvmName("setStateReducer")
    @Suppress("UNCHECKED_CAST")
    fun setState(reducer: Function<Any?>) = reduce(reducer as UiState.() -> Any?)

    fun updateState(reducer: UiState.() -> Any?) = reduce(reducer)

    /** The result collectors' name for reduce. */
    fun sendAction(reducer: UiState.() -> Any?) = reduce(reducer)

    /** updateState with an effect builder (a no-argument function) sends the effect, as setState does. */
    fun updateState(builder: () -> Any?) = setState(builder)

    /** The screens' and actions' name for sendEvent. */
    fun dispatch(event: Event) = sendEvent(event)
}
