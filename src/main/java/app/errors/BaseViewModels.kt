package app.errors

/** BaseViewModel as the view models that name no types declare it: EventListener events, a MapStateSource state. */
abstract class PlainBaseViewModel : BaseViewModel<EventListener, MapStateSource, Event>() {
    /** The names that PayPasswordViewModel gives its first state and its event handling. */
    protected open val initialState: MapStateSource get() = throw NotImplementedError("buildState or initialState")
    protected open fun onEvent(event: EventListener) {}

    override fun buildState(): MapStateSource = initialState
    override fun handleEvent(event: EventListener) = onEvent(event)
}

/** BaseViewModel as the view models that name only their event and state types declare it. */
abstract class StateBaseViewModel<E : ViewEvent, S : ViewState> : BaseViewModel<E, S, Event>() {
    /** The map pieces' name for [sendEvent] (StateBroadcaster). */
    fun onEvent(event: E) = sendEvent(event)
}
