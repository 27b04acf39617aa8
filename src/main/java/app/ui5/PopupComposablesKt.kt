/*
 * Holds a controller panel and a suffix menu for a Compose UI. ShowControllerPanel stores a
 * progress value, four boolean flags and a start time in composer slots and shares those same
 * state objects with three consumers: an effect keyed on the controller, a coroutine effect keyed
 * on the flags' values, and an arc drawer painted on a Canvas. The states connect the consumers,
 * so a flag or progress change made by one of them reaches the others without new objects being
 * built. floatOf reads such a state as a Float, and SuffixListMenu renders a dropdown whose
 * content is built from the suffix list and the select callback.
 */
@file:JvmMultifileClass
@file:JvmName("PopupComposablesKt")

package app.ui5

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.balance3.ComposeSwitchLambda
import app.binding.CheckoutLambda
import app.camera2.PairHolder
import app.camera2.PairTransitionAdapter
import app.camera2.ProgressArcDrawer
import app.camera2.RotationAnimation
import androidx.compose.foundation.Canvas
import app.dialog.ScreenContentLambda
import app.dispatch2.ApiRequestTask
import androidx.compose.ui.platform.LocalDensity
import app.state.ComposeNodeUpdater
import androidx.compose.runtime.Composer
import app.state.ComposerEmptyKeys
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import app.theme.AppTheme
import app.theme.ThemeColors
import app.ui4.PermissionComposables
import app.ui4.ScopedActionLambda
import app.vector.BoolSingle
import app.state.ComposeNodeUpdater as ComposableLambdas
import androidx.compose.ui.unit.Density
import app.vector.DropdownMenuComposable
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2
import kotlinx.collections.immutable.ImmutableList as ItemList
import androidx.compose.ui.Modifier
import com.lorrara.android.common.utils.AsyncRequestRunnable
import com.lorrara.android.common.utils.OnTaskReadyListener
import app.state.shouldExecute
import app.state.invokeComposable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Draws the controller's arc on a canvas and runs its keyed effects.
 * Colors, height and padding fall back to the theme and fixed defaults when not skipped.
 */
fun ShowControllerPanel(controller: PairHolder, modifier: Modifier?, maxHeight: Long, maxWidth: Long, height: Float, padding: Float, onExit: Function0<Unit>?, composer: Composer, changed: Int) {
    val composerImpl: Composer = composer as Composer
    composerImpl.startRestartGroup(-1356727867)
    // Only the controller and modifier are checked here; the other slots get fixed bits without a
    // check.
    val dirty: Int = changed or (if (composerImpl.changedInstance(controller)) 4 else 2) or (if (composerImpl.changed(modifier)) 32 else 16) or 0x36480
    var resolvedMaxHeight: Long = maxHeight
    var resolvedMaxWidth: Long = maxWidth
    var resolvedHeight: Float = height
    var resolvedPadding: Float = padding
    if (composerImpl.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        composerImpl.startDefaults()
        val defaultsDirty: Int
        // Skipping defaults keeps the caller's colors, height and padding.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            defaultsDirty = dirty and 0x1f80.inv()
        } else {
            val colorsLocal: CompositionLocal<ThemeColors> = AppTheme.LocalColors
            // The arc color's packed value is kept as a Long and the track color's on the next
            // line; both are turned back into Color when the drawer is built.
            resolvedMaxHeight = (composerImpl.consume(colorsLocal) as ThemeColors).arcColor.value.toLong()
            resolvedMaxWidth = (composerImpl.consume(colorsLocal) as ThemeColors).arcTrackColor.value.toLong()
            defaultsDirty = dirty and 0x1f80.inv()
            // The defaults are a height of 1 dp and a padding of 72.
            resolvedHeight = 1f
            resolvedPadding = 72.0f
        }
        composerImpl.endDefaults()
        val context: Context = composerImpl.consume(LocalContext) as Context
        // The height is converted from dp to pixels with the current density, so at density 2.5 a
        // height of 1 gives 2.5 px.
        val heightPx: Float = with(composerImpl.consume(LocalDensity) as Density) { resolvedHeight.dp.toPx() }
        // Remembered slots are read by position, so these reads must stay in the same order in
        // every composition.
        var rememberedProgress: Any? = composerImpl.rememberedValue()
        val empty: Any = ComposerEmptyKeys.Empty
        if (rememberedProgress == empty) {
            rememberedProgress = androidx.compose.runtime.d_2.j(0.0f)
            composerImpl.updateRememberedValue(rememberedProgress)
        }
        val progressState = rememberedProgress as MutableState<Float>
        var rememberedFirstFlag: Any? = composerImpl.rememberedValue()
        if (rememberedFirstFlag == empty) {
            rememberedFirstFlag = androidx.compose.runtime.d_2.j(false)
            composerImpl.updateRememberedValue(rememberedFirstFlag)
        }
        val firstFlagState = rememberedFirstFlag as MutableState<Boolean>
        var rememberedSecondFlag: Any? = composerImpl.rememberedValue()
        if (rememberedSecondFlag == empty) {
            rememberedSecondFlag = androidx.compose.runtime.d_2.j(false)
            composerImpl.updateRememberedValue(rememberedSecondFlag)
        }
        val secondFlagState = rememberedSecondFlag as MutableState<Boolean>
        var rememberedThirdFlag: Any? = composerImpl.rememberedValue()
        if (rememberedThirdFlag == empty) {
            rememberedThirdFlag = androidx.compose.runtime.d_2.j(false)
            composerImpl.updateRememberedValue(rememberedThirdFlag)
        }
        val thirdFlagState = rememberedThirdFlag as MutableState<Boolean>
        var rememberedFourthFlag: Any? = composerImpl.rememberedValue()
        if (rememberedFourthFlag == empty) {
            rememberedFourthFlag = androidx.compose.runtime.d_2.j(false)
            composerImpl.updateRememberedValue(rememberedFourthFlag)
        }
        val fourthFlagState = rememberedFourthFlag as MutableState<Boolean>
        var rememberedStartTime: Any? = composerImpl.rememberedValue()
        if (rememberedStartTime == empty) {
            // The start time is taken once, at the first composition, and is kept until the slot
            // is cleared.
            rememberedStartTime = androidx.compose.runtime.d_2.j(System.currentTimeMillis())
            composerImpl.updateRememberedValue(rememberedStartTime)
        }
        val startTimeState = rememberedStartTime as MutableState<Long>
        // The non-short-circuit or makes both checks run in every composition, keeping the
        // composer's slot reads in step.
        val keysChanged: Boolean = composerImpl.changedInstance(controller) or composerImpl.changedInstance(context)
        var rememberedEffect: Any? = composerImpl.rememberedValue()
        // The effect lambda is rebuilt when the controller or context changes and otherwise reused
        // from its slot.
        if (keysChanged || rememberedEffect == empty) {
            val checkoutLambda: CheckoutLambda = CheckoutLambda(controller, context, firstFlagState, startTimeState, secondFlagState, progressState, thirdFlagState, fourthFlagState)
            composerImpl.updateRememberedValue(checkoutLambda)
            rememberedEffect = checkoutLambda
        }
        ComposeNodeUpdater.effectWithKey(controller, rememberedEffect as Function1<*, *>, composerImpl)
        // The key array holds the flags' current values, not the state objects, so its contents
        // change when a flag changes.
        val keys: Array<Any?> = arrayOfNulls<Any>(4)
        keys[0] = firstFlagState.value
        keys[1] = secondFlagState.value
        keys[2] = thirdFlagState.value
        keys[3] = fourthFlagState.value
        var rememberedAnimation: Any? = composerImpl.rememberedValue()
        // This lambda is stored only when the slot is empty, so it keeps the padding and exit
        // callback from the first composition.
        if (rememberedAnimation == empty) {
            val animation: suspend CoroutineScope.() -> Unit = {
                RotationAnimation(resolvedPadding, onExit, firstFlagState, secondFlagState, thirdFlagState, startTimeState, progressState, fourthFlagState)
            }
            rememberedAnimation = animation
            composerImpl.updateRememberedValue(rememberedAnimation)
        }
        ComposeNodeUpdater.effectWithKeys(keys, rememberedAnimation as Function2<*, *, *>, composerImpl)
        // The drawer is rebuilt only when a color or the pixel height changes; the flags and
        // progress are passed as state objects and are not part of this check.
        val drawInputsChanged: Boolean = composerImpl.changed(resolvedMaxHeight) or composerImpl.changed(resolvedMaxWidth) or composerImpl.changed(heightPx)
        var rememberedDrawer: Any? = composerImpl.rememberedValue()
        if (drawInputsChanged || rememberedDrawer == empty) {
            val drawer: ProgressArcDrawer = ProgressArcDrawer(Color(resolvedMaxHeight.toULong()), Color(resolvedMaxWidth.toULong()), heightPx, thirdFlagState, firstFlagState, fourthFlagState, secondFlagState, progressState)
            composerImpl.updateRememberedValue(drawer)
            rememberedDrawer = drawer
        }
        // A null modifier falls back to the plain Modifier.
        invokeComposable(composerImpl, (defaultsDirty shr 3) and 0xe) { Canvas(modifier ?: Modifier, rememberedDrawer as DrawScope.() -> Unit) }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives the resolved colors, height and padding along with the
        // caller's original changed bits.
        scope.updateScope(PairTransitionAdapter(controller, modifier, resolvedMaxHeight, resolvedMaxWidth, resolvedHeight, resolvedPadding, onExit, changed) as (Composer, Int) -> Unit)
    }
}

fun floatOf(state: MutableState<*>): Float {
    // A null value, or one that is not a Number, makes the cast throw.
    return (state.value as Number).toFloat()
}

fun SuffixListMenu(changed: Int, composer: Composer, onExit: Function0<*>, onSelect: Function1<*, *>, suffixList: ItemList<*>) {
    val composerImpl: Composer = composer as Composer
    composerImpl.startRestartGroup(-1712536485)
    // All three parameters are checked each time: 4, 32 or 256 mark a change and 2, 16 or 128 mark
    // the same value.
    val dirty: Int = changed or (if (composerImpl.changed(suffixList)) 4 else 2) or (if (composerImpl.changedInstance(onExit)) 32 else 16) or (if (composerImpl.changedInstance(onSelect)) 256 else 128)
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // The menu's modifier is built from the menu height, the exit callback is wrapped in a
        // remembered lambda, and the item content is built from the suffix list and the select
        // callback. The other arguments are passed as null, zero or false.
        DropdownMenuComposable.render(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.a, PermissionComposables.menuHeight(composerImpl)), null, ComposableLambdas.rememberLambda(1214906208, ScreenContentLambda(16, onExit), composerImpl), null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdas.rememberLambda(1226658457, ComposeSwitchLambda(suffixList, onSelect, 6), composerImpl), composerImpl, 384, 12582912, 131066)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        // On restart the same list and callbacks are passed back with the original changed bits.
        scope.updateScope(ScopedActionLambda(suffixList, onExit, onSelect, changed, 2) as (Composer, Int) -> Unit)
    }
}
