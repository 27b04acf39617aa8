// Not built: accompanist navigation-material's bottom sheet navigator (its destination, the sheet content
// collection of back-stack transitions, the entry completion effects and the sheet hiding), library code that R8
// copied into app.bottomsheet; the app uses the library's own (AuthNavHost). Moved verbatim; see README "Left out".
package app.bottomsheet

import app.state.ComposeModifierState
import app.ui.layout.DispatchAction
import flows.BlockFlow
import flows.DataFlow
import flows.FlowOps

class SheetContentLambda(private val navigator: BottomSheetNavigator) {
    public suspend fun invoke(producer: ComposeModifierState) {
        // Transitions are read only while sheetVisible is true. Otherwise an empty list flow is
        // collected, so nothing is forwarded.
        val flow: DataFlow = if (navigator.sheetVisible.value as Boolean)  navigator.state().transitions else FlowOps.of(emptyList<Any>())
        val collectLambda = ScopedCollectLambda(
            flow,
            navigator
        )
        val blockFlow = BlockFlow(collectLambda)
        val collector = DispatchAction(producer, 4)
        blockFlow.collect(collector)
    }
}
