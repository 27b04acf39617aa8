// Not built: accompanist navigation-material's bottom sheet navigator (its destination, the sheet content
// collection of back-stack transitions, the entry completion effects and the sheet hiding), library code that R8
// copied into app.bottomsheet; the app uses the library's own (AuthNavHost). Moved verbatim; see README "Left out".
package app.bottomsheet

import androidx.compose.runtime.MutableState
import app.calendar2.CallbackRouter
import androidx.compose.material3.SheetState
import androidx.navigation.NavBackStackEntry as BackStackEntry
import navigation.BackStackState
import navigation.BaseNavigator
import navigation.Destination
import navigation.NavigationOptions
import navigation.NavigatorName
import androidx.compose.runtime.internal.ComposableLambda
import app.scaffold.SelectionLambda

@NavigatorName("BottomSheetNavigator")
public class BottomSheetNavigator(sheetState: SheetState) : BaseNavigator() {
    public val sheetState: SheetState = sheetState
    /**
     * Starts false. It becomes true only in onAttach, which gates reading transitions in
     * SheetContentLambda.
     */
    public val sheetVisible: MutableState = androidx.compose.runtime.d_2.j(false)
    public val sheetStateHolder: CallbackRouter = CallbackRouter(sheetState)

    @JvmField
    public val sheetContent: ComposableLambda =
        ComposableLambda(SelectionLambda(this, 9), 2102030527, true)

    override public fun createDestination(): Destination {
        return BackStackEffectLambda2(this, DefaultSheetContent.content)
    }

    /**
     * Options are ignored. Each entry is pushed in list order.
     */
    override public fun navigate(list: List<*>, options: NavigationOptions) {
        for (entry in list as List<BackStackEntry>) {
            state().push(entry)
        }
    }
    override public fun onAttach(navigatorState: BackStackState) {
        // The state is stored before sheetVisible flips. The transitions read afterwards then come
        // from this state.
        this.navigatorState = navigatorState
        attached = true
        sheetVisible.value = true
    }
    /**
     * Popping is delegated to the state with the caller's saveState.
     */
    override public fun popBackStack(entry: BackStackEntry, saveState: Boolean) {
        state().pop(entry, saveState)
    }
}
