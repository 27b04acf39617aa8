// Not built: accompanist navigation-material's bottom sheet navigator (its destination, the sheet content
// collection of back-stack transitions, the entry completion effects and the sheet hiding), library code that R8
// copied into app.bottomsheet; the app uses the library's own (AuthNavHost). Moved verbatim; see README "Left out".
package app.bottomsheet

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry as BackStackEntry
import navigation.BackStackState

public class BackStackEffectLambda(
    private val navigator: BottomSheetNavigator,
    private val backStackEntries: MutableState,
    // 0: complete every entry in the set; otherwise handle only the given entry
    private val kind: Int,
) : (BackStackEntry) -> Unit {

    override operator fun invoke(backStackEntry: BackStackEntry) {
        // With kind 0 the argument is ignored. Every entry currently in the set is marked
        // complete.
        if (kind == 0)
        {
            val state: BackStackState = navigator.state()
            for (entry in backStackEntries.value as Iterable<BackStackEntry>)
            {
                state.markComplete(entry)
            }
        }
        else
        {
            // The value must be a Set here. Entries in it are completed, and any other entry is
            // marked pending with false.
            val contains = (backStackEntries.value as Set<*>).contains(backStackEntry)
            if (contains)
            {
                navigator.state().markComplete(backStackEntry)
            } else
            {
                navigator.state().markPending(backStackEntry, false)
            }
        }
    }
}
