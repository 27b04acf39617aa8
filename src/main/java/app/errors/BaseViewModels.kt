package app.errors

/** BaseViewModel as the view models that name no types declare it: EventListener events, a MapStateSource state. */
abstract class PlainBaseViewModel : BaseViewModel<EventListener, MapStateSource, Event>()

/** BaseViewModel as the view models that name only their event and state types declare it. */
abstract class StateBaseViewModel<E : ViewEvent, S : ViewState> : BaseViewModel<E, S, Event>()
