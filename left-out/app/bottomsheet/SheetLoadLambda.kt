// Not built: accompanist navigation-material's bottom sheet navigator (its destination, the sheet content
// collection of back-stack transitions, the entry completion effects and the sheet hiding), library code that R8
// copied into app.bottomsheet; the app uses the library's own (AuthNavHost). Moved verbatim; see README "Left out".
package app.bottomsheet

import androidx.compose.runtime.MutableState
import flows.DropFlow
import flows.FlowOps
import flows.SheetEntryCollector
import androidx.compose.material3.SheetState
import androidx.navigation.NavBackStackEntry as BackStackEntry
import sheetstate.SheetStateReader

class SheetLoadLambda(
    private val sheetState: SheetState,
    private val backStackEntry: BackStackEntry,
    private val sheetContent: MutableState,
    private val visibleState: MutableState
) {
    public suspend fun invoke() {
        // Repeated values are filtered. Dropping one skips the value present at start, so the
        // collector sees only later changes.
        val flow: DropFlow = FlowOps.drop(
            FlowOps.distinct(
                androidx.compose.runtime.d_2.l(SheetStateReader(sheetState, 5))
            ),
            1
        )
        val collector = SheetEntryCollector(15, backStackEntry, sheetContent, visibleState)
        flow.collect(collector)
    }
}
