package navhost

import androidx.navigation.NavBackStackEntry

/** Told when a shown back stack entry (a dialog) has left the screen. */
fun interface TransitionTracker {
    fun onTransitionComplete(entry: NavBackStackEntry)
}
