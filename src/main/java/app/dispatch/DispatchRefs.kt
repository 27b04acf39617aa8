package app.dispatch

/** A holder whose delegate DispatchRunnable kind 0 checks to be a DelegatingHolder. */
interface DelegateRef {
    val delegate: Any?
}

/** An action DispatchRunnable kind 1 performs when it runs. */
interface PendingAction {
    fun perform()
}
