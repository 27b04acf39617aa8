package app.dialog

import androidx.compose.runtime.Composer
import app.state.ComposeNodeUpdater as ComposeHelpers
import app.res.StringResources
import app.ui4.ComposeComponents
import app.ui4.LabelWidgets
import app.state.ComposeNodeUpdater as ComposableLambdas
import app.node.ComposeNodeDefaults as NodeOps
import app.layout.Arrangements
import app.layout.RowPolicies as RowMeasure
import app.theme.AppTheme
import app.theme.Typography as AppTypography
import app.theme.ThemeColors
import ui.Alignments
import app.state.shouldExecute

/**
 * Acts as a two-argument function that takes a composer and a changed-bit mask and returns Unit;
 * slot picks the body, and onClick goes to the title bar.
 */
class ScreenContentLambda : (Any?, Any?) -> Any? {

    @JvmField
    val slot: Int

    @JvmField
    val onClick: Function0<*>

    /**
     * The first Int is not stored, and both constructors set the same two fields.
     */
    constructor(ignored: Int, slot: Int, onClick: Function0<*>) {
        this.slot = slot
        this.onClick = onClick
    }

    constructor(slot: Int, onClick: Function0<*>) {
        this.slot = slot
        this.onClick = onClick
    }

    /**
     * Slots 0 to 15 each select a fixed body (not built: left-out/), and any other slot value falls
     * through to the back-title bar in the else branch.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (slot) {
            else -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // True unless the low two bits of changed equal 2: changed = 2 gives false, and
                // changed = 3 gives true.
                val parametersChanged = (changed and 3) != 2
                // This is the lowest bit, passed to shouldExecute along with parametersChanged.
                val flags = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(flags, parametersChanged)) {
                    // onClick is wrapped in a new lambda so the bar gets a no-argument callback;
                    // the trailing 0 is the bar's own changed mask.
                    ComposeComponents.BackTitleBar(StringResources.get(impl, 2131953078), { onClick() }, impl, 0)
                } else {
                    // When shouldExecute returns false, the composer skips this group instead of
                    // emitting the bar.
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
        // Not reached, since the only branch returns.
        return Unit
    }
}
