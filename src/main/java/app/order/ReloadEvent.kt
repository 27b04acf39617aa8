package app.order

/** The home's reload request (RefreshSuspend, RefreshFlowSuspend send its one instance): the meal groups load again. */
class ReloadEvent private constructor() : MealGroupEvent {
    companion object {
        @JvmField val instance = ReloadEvent()
    }
}
