package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import navhost.TransitionTracker

/**
 * The dispose half of an effect that keeps a back stack [entry] in the [shown] list while it is in
 * composition ([kind] 1): on dispose the [tracker] is told the entry's transition is over and the
 * entry leaves the list.
 */
class EntryDisposeEffect(
    private val kind: Int,
    private val tracker: TransitionTracker,
    private val entry: NavBackStackEntry,
    private val shown: SnapshotStateList<NavBackStackEntry>,
) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 1) {
            tracker.onTransitionComplete(entry)
            shown.remove(entry)
        }
    }
}
