// Not built: navigation-compose's DialogHost and PopulateVisibleList (they reach DialogNavigator's internal state),
// merged by R8 into app/ui5/DialogNavigatorHost.kt; nothing in the app calls them. Moved verbatim from that file;
// see README "Left out".
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider

/**
 * Shows every entry of the [dialogNavigator]'s back stack that is at least STARTED
 * (every entry in inspection mode), each in its own [Dialog].
 */
@Composable
fun showDialogs(
    dialogNavigator: DialogNavigator,
) {
    val saveableStateHolder = rememberSaveableStateHolder()
    val backStackState = dialogNavigator.state.backStack.collectAsState()
    val inPreviewMode = LocalInspectionMode.current

    // Rebuilt whenever the back stack changes, holding only entries that are at least STARTED, or
    // every entry in inspection mode.
    val backStackEntriesSet = remember(backStackState.value) {
        mutableStateListOf<NavBackStackEntry>().apply {
            addAll(backStackState.value.filter { inPreviewMode || it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) })
        }
    }

    // Keeps the list in step with lifecycle events between back stack changes, adding entries on
    // start and dropping them on stop.
    populateVisibleList(backStackEntriesSet, backStackState.value)

    val backStackEntryStateListState = dialogNavigator.state.transitionsInProgress.collectAsState()
    // Entries whose dialog content is composed right now. Each one's transition is completed from
    // its own onDispose.
    val dialogNavControllerWrapperStateHolder = remember {
        mutableStateListOf<NavBackStackEntry>()
    }
    backStackEntriesSet.forEach { backStackEntry ->
        val dialogDestination = backStackEntry.destination as DialogNavigator.Destination
        Dialog(
            onDismissRequest = {
                dialogNavigator.dismiss(backStackEntry)
            },
            properties = dialogDestination.dialogProperties,
        ) {
            backStackEntry.LocalOwnersProvider(saveableStateHolder) {
                // Leaving composition is what finishes this entry's transition, so it is reported
                // here and the entry stops counting as composed.
                DisposableEffect(backStackEntry) {
                    dialogNavControllerWrapperStateHolder.add(backStackEntry)
                    onDispose {
                        dialogNavigator.onTransitionComplete(backStackEntry)
                        dialogNavControllerWrapperStateHolder.remove(backStackEntry)
                    }
                }
                dialogDestination.content(backStackEntry)
            }
        }
    }

    // A transition whose entry is off the back stack and has no composed dialog would get no
    // onDispose, so it is completed here.
    LaunchedEffect(backStackEntryStateListState.value, dialogNavControllerWrapperStateHolder) {
        backStackEntryStateListState.value.forEach { entry ->
            if (!dialogNavigator.state.backStack.value.contains(entry) &&
                !dialogNavControllerWrapperStateHolder.contains(entry)
            ) {
                dialogNavigator.onTransitionComplete(entry)
            }
        }
    }
}

/**
 * Keeps [set] in step with the lifecycles of the entries in [collection]:
 * an entry is added when it starts and removed when it stops.
 */
@Composable
fun populateVisibleList(
    set: MutableList<NavBackStackEntry>,
    collection: Collection<NavBackStackEntry>,
) {
    val inPreviewMode = LocalInspectionMode.current

    collection.forEach {
        val lifecycle = it.lifecycle

        // Keyed on the lifecycle, so each entry gets one observer, and it is removed once the
        // entry leaves the collection.
        DisposableEffect(lifecycle) {
            val lifecycleEventObserver = LifecycleEventObserver { _, event ->
                if (inPreviewMode) return@LifecycleEventObserver
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        if (!set.contains(it)) set.add(it)
                    }

                    Lifecycle.Event.ON_STOP -> {
                        set.remove(it)
                    }

                    else -> {}
                }
            }
            lifecycle.addObserver(lifecycleEventObserver)
            onDispose {
                lifecycle.removeObserver(lifecycleEventObserver)
            }
        }
    }
}
