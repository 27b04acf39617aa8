/*
 * Implements one four-argument function object that acts as composable content, with its behaviour
 * chosen by an integer kind fixed at construction. Kinds 0 to 6 each show one destination screen
 * for a NavHostController: they take the Composer from the third argument, remember an effect
 * object keyed on longValue (kind 0 also keys it on the keyboard controller), register that object
 * with DisposableEffect and then call the screen. Any other kind formats one duration string from
 * a list, picked by the index in the second argument, and draws it with a colour and TextStyle. No
 * branch reads the first argument.
 */
package app.navigation3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.text.TextStyle
import app.cart.detail.CartDetailRoute
import app.cart.detail.ClientProvider
import app.cart.detail.LoginRoute
import app.dialog.DeductionOrderComposables
import app.event2.RatingScreen
import app.feedback.FeedbackScreen
import app.ui6.NotificationComponents
import app.ui6.showLoginScreen
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import material.TextComposable
import app.navigation3.AnyMutableState as MutableState
import androidx.navigation.NavHostController

/**
 * Keeps its inputs in four untyped fields and casts them back inside invoke, so each kind depends
 * on the constructor that built it: the navigator constructor puts a NavHostController in target
 * and a MutableState in extra, while the list constructor puts a List in target, the colour in
 * longValue and a TextStyle in extra.
 */
class ComposeLambda private constructor(
    private val kind: Int,
    private val longValue: Long,
    private val target: Any,
    private val extra: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Accepts any kind value, but only 0 to 6 match a screen branch. Any other value reaches the
     * list branch, whose casts of target and extra fit only the list constructor's fields.
     */
    constructor(longValue: Long, navigator: NavHostController, state: MutableState, kind: Int) : this(
        kind = kind,
        longValue = longValue,
        target = navigator,
        extra = state
    )

    /**
     * Always sets kind 7, which no numbered branch handles, so every call takes the
     * list-formatting branch.
     */
    constructor(values: List<*>, color: Long, style: TextStyle) : this(
        kind = 7,
        longValue = color,
        target = values,
        extra = style
    )

    /**
     * Returns Unit on every path. The Composer must arrive as the third argument, and the list
     * branch also needs an Int index as the second argument and the changed flags as the fourth.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val navigator = target as NavHostController
                val state = extra as MutableState
                val composer = p3 as Composer
                // The keyboard controller comes from the composition local so that it can be
                // passed to the remembered object and also serve as one of its keys.
                val localContext = composer.consume(LocalSoftwareKeyboardController) as SoftwareKeyboardController
                // Both checks run before the if, so the composer records each key on every pass;
                // because of the or, a change in either key builds a new remembered value.
                val shouldUpdate = composer.changed(localContext) or composer.changed(longValue)
                var remembered = composer.rememberedValue()
                // Composer.Empty means nothing is stored yet, as on the first composition; after
                // that the object is rebuilt only when a key changes.
                if (shouldUpdate || remembered == Composer.Empty) {
                    remembered = PreferencesUtils(localContext, longValue, state)
                    composer.updateRememberedValue(remembered)
                }

                // With the constant key true, the effect starts once when this destination enters
                // composition and is disposed when it leaves; replacing the remembered value later
                // does not restart it.
                DisposableEffect(true, remembered as (DisposableEffectScope) -> DisposableEffectResult, composer)

                LoginRoute(navigator, null, composer, 0)
                return Unit
            }

            1 -> {
                val navigator = target as NavHostController
                val state = extra as MutableState
                val composer = p3 as Composer
                // Kinds 1 to 6 key the remembered object on longValue alone. They differ only in
                // the integer passed to ActivityRetainedComponentImpl, the order of its arguments
                // and the screen they call.
                val keyChanged = composer.changed(longValue)
                var remembered = composer.rememberedValue()
                if (keyChanged || remembered == Composer.Empty) {
                    remembered = ActivityRetainedComponentImpl(longValue, state, 0)
                    composer.updateRememberedValue(remembered)
                }

                DisposableEffect(true, remembered as (DisposableEffectScope) -> DisposableEffectResult, composer)

                CartDetailRoute(navigator, composer, 0)
                return Unit
            }

            2 -> {
                val navigator = target as NavHostController
                val state = extra as MutableState
                val composer = p3 as Composer
                val keyChanged = composer.changed(longValue)
                var remembered = composer.rememberedValue()
                if (keyChanged || remembered == Composer.Empty) {
                    remembered = ActivityRetainedComponentImpl(longValue, state, 3)
                    composer.updateRememberedValue(remembered)
                }

                DisposableEffect(true, remembered as (DisposableEffectScope) -> DisposableEffectResult, composer)

                DeductionOrderComposables.DeductionOrderScreen(navigator, null, composer, 0)
                return Unit
            }

            3 -> {
                val navigator = target as NavHostController
                val state = extra as MutableState
                val composer = p3 as Composer
                val keyChanged = composer.changed(longValue)
                var remembered = composer.rememberedValue()
                if (keyChanged || remembered == Composer.Empty) {
                    remembered = ActivityRetainedComponentImpl(longValue, state, 4)
                    composer.updateRememberedValue(remembered)
                }

                DisposableEffect(true, remembered as (DisposableEffectScope) -> DisposableEffectResult, composer)

                NotificationComponents.CountdownBanner(navigator, null, composer, 0)
                return Unit
            }

            4 -> {
                val navigator = target as NavHostController
                val state = extra as MutableState
                val composer = p3 as Composer
                val keyChanged = composer.changed(longValue)
                var remembered = composer.rememberedValue()
                if (keyChanged || remembered == Composer.Empty) {
                    // Here the state comes before longValue, the same order that kind 5 uses.
                    remembered = ActivityRetainedComponentImpl(state, longValue, 1)
                    composer.updateRememberedValue(remembered)
                }

                DisposableEffect(true, remembered as (DisposableEffectScope) -> DisposableEffectResult, composer)

                RatingScreen(navigator, null, composer, 0)
                return Unit
            }

            5 -> {
                val navigator = target as NavHostController
                val state = extra as MutableState
                val composer = p3 as Composer
                val keyChanged = composer.changed(longValue)
                var remembered = composer.rememberedValue()
                if (keyChanged || remembered == Composer.Empty) {
                    remembered = ActivityRetainedComponentImpl(state, longValue, 5)
                    composer.updateRememberedValue(remembered)
                }

                DisposableEffect(true, remembered as (DisposableEffectScope) -> DisposableEffectResult, composer)

                FeedbackScreen.FeedbackContent(navigator, null, composer, 0)
                return Unit
            }

            6 -> {
                val navigator = target as NavHostController
                val state = extra as MutableState
                val composer = p3 as Composer
                val keyChanged = composer.changed(longValue)
                var remembered = composer.rememberedValue()
                if (keyChanged || remembered == Composer.Empty) {
                    remembered = ActivityRetainedComponentImpl(longValue, state, 2)
                    composer.updateRememberedValue(remembered)
                }

                DisposableEffect(true, remembered as (DisposableEffectScope) -> DisposableEffectResult, composer)

                showLoginScreen(navigator, null, composer, 0)
                return Unit
            }

            else -> {
                val options = target as List<*>
                val style = extra as TextStyle
                val index = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                // Record whether the index argument changed since the last composition
                if ((changed and 0x30) == 0) {
                    // When both bits of 0x30 are clear, bit 32 is set if the composer sees a new
                    // index and bit 16 is set otherwise; for example, flags of 0 with an unchanged
                    // index become 16.
                    changed = changed or if (composer.changed(index)) 32 else 16
                }
                // shouldSkip is false only when the bits under 0x91 equal exactly 144. Continuing
                // the example, 16 and 0x91 gives 16, not 144, so shouldSkip is true.
                val shouldSkip = (changed and 0x91) != 144
                val changedBit = changed and 1
                // shouldExecute gets that flag and the lowest bit of changed. When it returns
                // false, the group is skipped through skipToGroupEnd.
                if (composer.shouldExecute(shouldSkip, changedBit)) {
                    // The element must be a String holding a whole number, because toInt throws
                    // NumberFormatException otherwise; an index outside the list throws
                    // IndexOutOfBoundsException.
                    val value = options[index] as String

                    composer.startReplaceableGroup(-908618452)
                    // Values below 60 are shown in minutes, the rest in whole hours
                    val label =
                        if (value.toInt() < 60) {
                            // Each branch ends the outer group exactly once, so the composer's
                            // group nesting stays balanced whichever label is chosen.
                            composer.startReplaceableGroup(-1768321151)
                            // For "45" the label is "45 " followed by the mins string resource.
                            val suffix = ClientProvider.getString3(composer, R.string.mins)
                            composer.endReplaceableGroup()
                            composer.endReplaceableGroup()
                            "$value $suffix"
                        } else {
                            composer.startReplaceableGroup(-1786406954)
                            composer.endReplaceableGroup()
                            // Integer division drops the remainder: 150 gives 2 hours and 60 gives
                            // 1.
                            val hours = value.toInt() / 60
                            val suffix = ClientProvider.getString3(composer, R.string.hours)
                            composer.endReplaceableGroup()
                            "$hours $suffix"
                        }

                    // The label is drawn with longValue, which the list constructor fills from its
                    // color parameter, in the third position and with the constructor's TextStyle.
                    // The remaining positional arguments are null, zero or false, apart from the
                    // literal values shown.
                    TextComposable.text(
                        label,
                        null,
                        longValue,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        0xC00,
                        57338
                    )
                } else {
                    // Reached when shouldExecute returns false; no label is built and the content
                    // from the previous composition is kept.
                    composer.skipToGroupEnd()
                }

                return Unit
            }
        }
    }
}
