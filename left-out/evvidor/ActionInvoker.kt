// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
// evvidor/ActionInvoker.kt: kinds 14 and 15 are NavController's own lambdas (its back-press callback update and
// its NavInflater lazy), on private NavController members.

import app.navhost.GraphInflater
import app.navhost.NavigationGraph

    /**
     * Every action returns Unit except 15, which returns a new GraphInflater; values outside 0..28
     * fall back to popBackStackIfPresent rather than failing.
     */
            14 -> {
                // The back callback is only enabled when more than one non-graph destination is on the back stack.
                val callback = navController.onBackPressedCallback
                // Graph nodes are not counted. For example, a graph plus one screen counts as 1,
                // so the callback stays disabled; a second screen makes it 2 and enables it.
                callback.isEnabled = navController.enableOnBackPressedCallback &&
                    navController.impl.backQueue.count { it.destination !is NavigationGraph } > 1
                // Listeners are told after isEnabled changes; a null callback means nobody is
                // listening.
                callback.enabledChangedCallback?.invoke()
            }
            // Callers that need the result must use action 15, because every other action yields
            // Unit.
            15 -> return GraphInflater()
