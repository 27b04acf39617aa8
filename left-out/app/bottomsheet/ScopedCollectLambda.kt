// Not built: accompanist navigation-material's bottom sheet navigator (its destination, the sheet content
// collection of back-stack transitions, the entry completion effects and the sheet hiding), library code that R8
// copied into app.bottomsheet; the app uses the library's own (AuthNavHost). Moved verbatim; see README "Left out".
package app.bottomsheet

import flows.DataFlow
import flows.FlowSink
import app.checkout3.LoginFlowHandler

class ScopedCollectLambda(
    private val flow: DataFlow,
    private val navigator: BottomSheetNavigator,
    ) {

    public suspend fun invoke(collector: FlowSink) {
        // Every value from the flow goes to a LoginFlowHandler built with mode 11 around this
        // collector.
        val handler = LoginFlowHandler(
            collector,
            navigator,
            11
        )
        flow.collect(handler)
    }
}
