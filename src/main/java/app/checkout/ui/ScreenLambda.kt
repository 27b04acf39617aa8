package app.checkout.ui

import functions.Lambda0
import functions.Lambda4
import androidx.navigation.NavHostController as Navigator
import settings.TitleActionLambda
import app.event2.FeedbackViewModel as TitleActionModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import ui.UiModifier
import app.ui4.ComposeComponents as IconButtons
import app.state.shouldExecute

/**
 * One class serves several unrelated composable bodies, chosen by caseId. The meaning and type of
 * primary, secondary and navigator depend on the case, and each case casts them without checks, so
 * a wrong pairing fails with a ClassCastException.
 */
class ScreenLambda(
    @JvmField val caseId: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val navigator: Any?,
) : Lambda4 {

    /**
     * This argument order differs from the primary constructor: navigator comes second here and
     * secondary third. It always selects case 6.
     */
    constructor(primary: TitleActionModel, navigator: Navigator, secondary: MutableState<*>) :
        this(6, primary, secondary, navigator)

    // Each case is the body of a different composable lambda sharing this class.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val selector = caseId
        val empty = Composer.Empty
        val alwaysTrue = true
        val unit = Unit
        val navigator = this.navigator
        val secondary = this.secondary
        val primary = this.primary
        when (selector) {
            6 -> {
                val actionModel = primary as TitleActionModel
                val navController = navigator as Navigator
                val menuState = secondary as MutableState<*>
                val modifier = p2 as UiModifier
                val composer = p3 as Composer
                var flags = p4 as Int
                if ((flags and 0x30) == 0) {
                    flags = flags or if ((composer as Composer).changed(modifier)) 32 else 16
                }
                // Same skip rule as the other cases: execution is skipped only when flags masked
                // with 0x91 equals 144.
                val shouldRun = if ((flags and 0x91) == 144) false else alwaysTrue
                val skipBit = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    // The click lambda is rebuilt only when the action model or navigator instance
                    // changes. It captures menuState, which is not compared here.
                    val changed = composerImpl.changedInstance(actionModel) or composerImpl.changedInstance(navController)
                    var onClick = composerImpl.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = TitleActionLambda(0, actionModel, navController, menuState)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    IconButtons.iconButton(2131231269, modifier, null, 0L, false, onClick as Lambda0, composerImpl, flags and 0x70, 28)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            // The other kinds are another version's; nothing builds them (left-out/app/checkout/ui/ScreenLambda.kt).
            else -> return unit
        }
    }
}
