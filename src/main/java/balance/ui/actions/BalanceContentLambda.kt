/*
 * Builds the balance screen's composable tree and resets pending flags after checkout failures,
 * choosing the behavior by kind. The composable kinds nest: kind 0 wraps kind 2 in ThemeSurface,
 * kind 2 emits a box layout node holding a Surface whose content is kind 3, and kind 3 renders
 * RechargeRefundScreen. RechargeRefundScreen gets the activity's view models and remembered action
 * callbacks. Kind 1 and the else branch clear authenticationPending and refundPending, matching
 * the callbacks AccountAuthLambda hands to the checkout SDK.
 */
package balance.ui.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.node.ComposeNodeDefaults as ComposeUiNode
import app.mealplan.DispatchingAction as ActivityLambda
import app.state.ComposeNodeUpdater as ComposableLambdas
import app.state.ComposeNodeUpdater as LayoutHelpers
import app.layout.BoxPolicies as BoxLayouts
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.navigation.compose.rememberNavController
import app.state.composableValue
import app.material.SurfaceComposables
import app.state.ComposeNodeUpdater as ComposeHelpers
import app.state.ComposeNodeUpdater as ModifierHelpers
import app.theme2.ColorPalette as AppColor
import app.theme2.color
import app.theme2.ThemeDefaults
import app.ui5.CashierBaseScreen
import com.lorrara.checkout.android.balance.ui.BalanceActivity

// Each kind is a separate callback of the balance screen: composable content or a failure handler.
class BalanceContentLambda(
    private val activity: BalanceActivity,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                // This is the same skip test as in the other composable kinds: flags whose low two
                // bits are 2 let the composer skip and keep the last output.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    ThemeDefaults.ThemeSurface(
                        ComposableLambdas.composableLambda(1745610649, BalanceContentLambda(activity, 2), composer),
                        composer,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Clears authenticationPending whatever code or message arrive. AccountAuthLambda
            // passes this kind to startPayment.
            1 -> {
                p1 as Int
                p2 as String
                activity.balanceViewModel.authenticationPending.value = false
            }

            2 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val fill = Modifier.fillMaxSize()
                    val baseColor = AppColor.Base
                    // Paints the base color over the full-size area with a plain rectangle.
                    val background = fill.background(baseColor.color, RectangleShape)
                    // Children are placed at the top start, and minimum constraints are not passed
                    // on to them.
                    val measurePolicy = BoxLayouts.boxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // Resolves the background modifier against the composer before it is set on
                    // the node.
                    val materialized = ModifierHelpers.materialize(composer, background)
                    val factory = ComposeUiNode.Constructor
                    // Starts the node that endNode closes after the Surface, so the two calls must
                    // stay paired.
                    composer.startReusableNode()
                    // On first composition a new node is created with the Constructor factory; on
                    // later passes the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.updateNode(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    ComposeHelpers.updateNode(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insert or when it differs from the
                    // remembered one, so it is not rewritten on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeHelpers.updateNode(composer, ComposeUiNode.SetModifier, materialized)
                    // The Surface is padded by these safe content insets, while the outer box
                    // still fills the whole screen behind them.
                    val insets = composableValue(composer) { WindowInsets.safeContent }
                    // The Surface uses the same base color and renders kind 3 as its content.
                    SurfaceComposables.Surface(
                        fill.windowInsetsPadding(insets),
                        null,
                        baseColor.color,
                        0L,
                        null,
                        0.0f,
                        ComposableLambdas.composableLambda(-1012298789, BalanceContentLambda(activity, 3), composer),
                        composer,
                        1573248,
                        58
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The nav controller is remembered, so it survives recomposition of this body.
                    val navController = composableValue(composer) { rememberNavController() }
                    val accounts = activity.accountsViewModel
                    val balanceViewModel = activity.balanceViewModel
                    val recharge = activity.rechargeViewModel
                    val refund = activity.refundViewModel

                    // Each callback is rebuilt only when the activity instance changed or its slot
                    // is still Composer.Empty on first composition; otherwise the remembered one
                    // is reused. The three blocks read consecutive slots, so their order must not
                    // change.
                    val selectChanged = composer.changedInstance(activity)
                    var onSelect = composer.rememberedValue()
                    if (selectChanged || onSelect === Composer.Empty) {
                        onSelect = ActivityLambda(activity, 24)
                        composer.updateRememberedValue(onSelect)
                    }

                    val firstChanged = composer.changedInstance(activity)
                    var onFirstAction = composer.rememberedValue()
                    if (firstChanged || onFirstAction === Composer.Empty) {
                        // Kind 0 starts a payment and kind 1 a payment verification for the
                        // account id passed to it.
                        onFirstAction = AccountAuthLambda(activity, 0)
                        composer.updateRememberedValue(onFirstAction)
                    }

                    val secondChanged = composer.changedInstance(activity)
                    var onSecondAction = composer.rememberedValue()
                    if (secondChanged || onSecondAction === Composer.Empty) {
                        onSecondAction = AccountAuthLambda(activity, 1)
                        composer.updateRememberedValue(onSecondAction)
                    }

                    // The remembered callbacks are cast here, so the stored values must stay one
                    // Function0 and two Function1s.
                    CashierBaseScreen.RechargeRefundScreen(
                        null,
                        accounts,
                        balanceViewModel,
                        recharge,
                        refund,
                        null,
                        onSelect as Function0<*>,
                        onFirstAction as Function1<*, *>,
                        onSecondAction as Function1<*, *>,
                        navController,
                        null,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                p1 as Int
                p2 as String
                // Every kind not handled above clears refundPending, including kind 4, which
                // AccountAuthLambda passes for verification.
                activity.balanceViewModel.refundPending.value = false
            }
        }
        // The composable kinds and the reset kinds all return Unit.
        return Unit
    }
}
