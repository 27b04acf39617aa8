// Not built: kinds of this R8-merged lambda that only a library builds (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/ui2/MultiLambda.kt: kinds 8 and 22 (navigation's own
// NavControllerViewModel and BackStackEntryIdViewModel factories), 10 (a graph's start node lookup) and 24
// (navigation-compose's size transform over the destination hierarchy). Library-internal roles; no app code builds them.
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.compose.BackStackEntryIdViewModel
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator

         8 -> {
            // The extras are only cast, never read, and the view model is built without them.
            arg as CreationExtras
            NavControllerViewModel()
         }
         10 -> {
            val destination = arg as NavDestination
            // Only a graph has a start node. Any other destination yields null, as does a start id
            // with no matching node.
            if (destination is NavGraph) destination.findNode(destination.startDestinationId) else null
         }
         22 -> BackStackEntryIdViewModel((arg as CreationExtras).createSavedStateHandle())
         24 -> {
            val scope = arg as AnimatedContentTransitionScope<NavBackStackEntry>
            // Throws if the target entry's destination is not a composable destination.
            val destination = scope.targetState.destination as ComposeNavigator.Destination
            for (node in destination.hierarchy) {
               // No destination in the hierarchy supplies a size transform.
               when (node) {
                  is ComposeNavigator.Destination -> Unit
                  is ComposeNavGraphNavigator.ComposeNavGraph -> Unit
               }
            }
            null
         }
