// Not built: slots 0-15 of app.dialog.ScreenContentLambda, compiled-form bodies over obfuscated library names and
// widgets that exist nowhere (UnitValue, NoArgFunction, ClickLambda, ComposedModifiers, KeyHashHelper, ...); the app
// constructs only slot 16 (app.ui5.PopupComposablesKt), which takes the else branch. Moved verbatim from
// app/dialog/ScreenContentLambda.kt (the body of invoke's when (slot)); see README "Left out".
package app.dialog

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import app.state.ComposerDefaults
import app.state.ComposeNodeUpdater as ComposeHelpers
import callbacks.CallbackLambda
import common.IconButtons
import app.res.StringResources
import app.ui4.ComposeComponents
import components.Dividers
import components.IconComponents
import content.ContentLambda
import core.UnitValue
import errors.ComposeErrors
import functions.NoArgFunction
import functions.TwoArgFunction
import handlers.ClickLambda
import app.ui4.LabelWidgets
import app.state.ComposeNodeUpdater as ComposableLambdas
import messages.MessageLists
import app.node.ComposeNodeDefaults as NodeOps
import app.layout.Arrangements
import app.layout.RowPolicies as RowMeasure
import shared.ComposableSingletons
import support.KeyHashHelper
import app.theme.AppTheme
import app.theme.Typography as AppTypography
import app.theme.ThemeColors
import ui.Alignments
import ui.ComposedModifiers
import ui.ModifierCompanion
import app.state.shouldExecute

class ScreenContentLambda {
    fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (slot) {
            0 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The low two bits equal 2 only when the caller reports nothing changed. Any other
                // value, for example 0 or 3, forces the body to run.
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val impl = composer as Composer
                // When execution is skipped, skipToGroupEnd keeps the composer's group position
                // consistent with the previous composition.
                if (impl.shouldExecute(flags, parametersChanged)) {
                    // The same 16f is used for the divider and for the row's padding below, so the
                    // two stay aligned when it changes.
                    val padding = 16f
                    Dividers.Divider(null, 0L, padding, 0.0f, impl, 384, 11)
                    val heightModifier = androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.d_2.a, 56f, 0.0f, 2
                    )
                    val callback = onClick
                    // The wrapper is rebuilt only when onClick differs from the previous
                    // composition or nothing is stored yet. Otherwise the stored instance is
                    // reused, so the clickable modifier keeps the same callback identity.
                    val callbackChanged = impl.changed(callback)
                    var remembered = impl.rememberedValue()
                    if (callbackChanged || remembered === ComposerDefaults.EMPTY) {
                        remembered = CallbackLambda(21, callback)
                        impl.updateRememberedValue(remembered)
                    }
                    // The height modifier is made clickable first and padding is applied after it.
                    val rowModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.a_2.f(
                            heightModifier, false, null, remembered as NoArgFunction, 7
                        ),
                        padding, 0.0f, 2
                    )
                    val verticalAlignment = Alignments.CENTER_VERTICALLY
                    val measurePolicy = RowMeasure.rowMeasurePolicy(Arrangements.START, verticalAlignment, impl, 48)
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val materialized = ComposedModifiers.materialize(impl, rowModifier)
                    val factory = NodeOps.CONSTRUCTOR
                    // startReusableNode opens a node group that must be closed by end(true) at the
                    // end of this branch. Adding an early return between the two would leave the
                    // group unbalanced.
                    impl.startReusableNode()
                    // A new layout node is created only on first insertion. On recomposition the
                    // existing node is reused and its properties are set again below.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeHelpers.set(impl, NodeOps.SET_MEASURE_POLICY, measurePolicy)
                    ComposeHelpers.set(impl, NodeOps.SET_LOCALS, locals)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    // The key hash is written only on insertion or when the stored value differs
                    // from the current hash, so an unchanged key causes no node update.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashHelper.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeHelpers.set(impl, NodeOps.SET_MODIFIER, materialized)
                    if (!(1.0f > 0.0)) {
                        ComposeErrors.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Weight 1.0f with fill true lets the title take the remaining row width,
                    // which pushes the icon to the end.
                    val element = LayoutWeightElement(1.0f, true)
                    val title = StringResources.get(impl, 2131952305)
                    // Typography and colours are read from composition locals, so a theme change
                    // recomposes this text.
                    val style = (impl.consume(AppTheme.LocalTypography) as AppTypography).bodyLarge
                    val colorsLocal = AppTheme.LocalColors
                    LabelWidgets.Text(
                        title, element, (impl.consume(colorsLocal) as ThemeColors).textPrimary, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0, 65528
                    )
                    IconComponents.Icon(
                        2131231361, null, (impl.consume(colorsLocal) as ThemeColors).textSecondary, impl, 0, 2
                    )
                    // Closes the node group opened by startReusableNode above.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            1 -> {
                val composer = composerArg as Composer
                changedArg as Int
                // The flags passed on are recomputed from a constant rather than forwarded from
                // changedArg, which is cast but otherwise unused here.
                val updatedFlags = ComposeHelpers.updateChangedFlags(1)
                ForgetPasswordScreens.PasswordScreen(onClick, composer, updatedFlags)
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(flags, parametersChanged)) {
                    // One modifier companion serves as the base for both the row padding and the
                    // clickable text modifier.
                    val modifierCompanion = ModifierCompanion.INSTANCE
                    val paddedModifier = androidx.compose.foundation.layout.a_2.r(
                        modifierCompanion, 0.0f, 20f, 0.0f, 4f, 5
                    )
                    // Top alignment is used here, unlike slot 0, which centres vertically.
                    val measurePolicy = RowMeasure.rowMeasurePolicy(Arrangements.START, Alignments.TOP, impl, 0)
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val materialized = ComposedModifiers.materialize(impl, paddedModifier)
                    val factory = NodeOps.CONSTRUCTOR
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeHelpers.set(impl, NodeOps.SET_MEASURE_POLICY, measurePolicy)
                    ComposeHelpers.set(impl, NodeOps.SET_LOCALS, locals)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashHelper.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeHelpers.set(impl, NodeOps.SET_MODIFIER, materialized)
                    val message = StringResources.get(impl, 2131952175)
                    val colorsLocal = AppTheme.LocalColors
                    val messageColor = (impl.consume(colorsLocal) as ThemeColors).textSecondary
                    val typographyLocal = AppTheme.LocalTypography
                    LabelWidgets.Text(
                        message, null, messageColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (impl.consume(typographyLocal) as AppTypography).bodySmall, impl, 0, 0, 65530
                    )
                    // onClick is passed straight to the clickable modifier without being
                    // remembered, unlike in slots 0, 9 and 15.
                    val clickableModifier = androidx.compose.foundation.a_2.f(
                        modifierCompanion, false, null, onClick, 7
                    )
                    // Only this second text is clickable. The message before it is plain text in
                    // secondary colour, and this one uses the accent colour.
                    LabelWidgets.Text(
                        StringResources.get(impl, 2131952436), clickableModifier,
                        (impl.consume(colorsLocal) as ThemeColors).accent, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, (impl.consume(typographyLocal) as AppTypography).bodySmall, impl, 0, 0,
                        65528
                    )
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            3 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(flags, parametersChanged)) {
                    // A null title with default mask 3 leaves the first two parameters at their
                    // defaults. Slots 3, 8, 10, 12, 13 and 14 render this same bar.
                    ComposeComponents.TopBarScaffold(null, null, onClick, impl, 0, 3)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            4 -> {
                val composer = composerArg as Composer
                changedArg as Int
                // The constant 49 differs from the 1 used by the other forwarding slots.
                val updatedFlags = ComposeHelpers.updateChangedFlags(49)
                IconButtons.IconButton(onClick, composer, updatedFlags)
            }
            5 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(flags, parametersChanged)) {
                    // The title is an empty string. The trailing content is a ContentLambda in
                    // slot 5 wrapping the same onClick, remembered under a fixed key so it
                    // survives recomposition.
                    ComposeComponents.AppBar(
                        androidx.compose.foundation.layout.a_2.p(ModifierCompanion.INSTANCE, 16f, 0.0f, 2),
                        "",
                        ComposableSingletons.defaultIcon,
                        ComposableLambdas.rememberLambda(-32214029, ContentLambda(5, onClick), impl),
                        impl, 3510, 0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            6 -> {
                val composer = composerArg as Composer
                changedArg as Int
                val updatedFlags = ComposeHelpers.updateChangedFlags(1)
                IconComponents.PriceText(onClick, composer, updatedFlags)
            }
            7 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(flags, parametersChanged)) {
                    // Trailing content is a ContentLambda in slot 8, which in turn renders the top
                    // bar with this onClick.
                    ComposeComponents.SectionTitle(
                        null, 56f, StringResources.get(impl, 2131953075), false, null,
                        ComposableLambdas.rememberLambda(1593050358, ContentLambda(8, onClick), impl),
                        impl, 199728, 17
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            8 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(flags, parametersChanged)) {
                    ComposeComponents.TopBarScaffold(null, null, onClick, impl, 0, 3)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            9 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(flags, parametersChanged)) {
                    val title = StringResources.get(impl, 2131952219)
                    // As in slot 0, the ClickLambda wrapper is rebuilt only when onClick changes
                    // or no value is stored yet.
                    val callback = onClick
                    val callbackChanged = impl.changed(callback)
                    var remembered = impl.rememberedValue()
                    if (callbackChanged || remembered === ComposerDefaults.EMPTY) {
                        remembered = ClickLambda(2, callback)
                        impl.updateRememberedValue(remembered)
                    }
                    // Default mask 1 here, against 3 in the null-title slots, because the title
                    // argument is supplied.
                    ComposeComponents.TopBarScaffold(null, title, remembered as NoArgFunction, impl, 0, 1)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            10 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(flags, parametersChanged)) {
                    ComposeComponents.TopBarScaffold(null, null, onClick, impl, 0, 3)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            11 -> {
                val composer = composerArg as Composer
                changedArg as Int
                val updatedFlags = ComposeHelpers.updateChangedFlags(1)
                MessageLists.MessageList(onClick, composer, updatedFlags)
            }
            12 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(flags, parametersChanged)) {
                    ComposeComponents.TopBarScaffold(null, null, onClick, impl, 0, 3)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            13 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(flags, parametersChanged)) {
                    ComposeComponents.TopBarScaffold(null, null, onClick, impl, 0, 3)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            14 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(flags, parametersChanged)) {
                    ComposeComponents.TopBarScaffold(null, null, onClick, impl, 0, 3)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            15 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(flags, parametersChanged)) {
                    val title = StringResources.get(impl, 2131952894)
                    val callback = onClick
                    val callbackChanged = impl.changed(callback)
                    var remembered = impl.rememberedValue()
                    if (callbackChanged || remembered === ComposerDefaults.EMPTY) {
                        // This follows the same remembered pattern as slot 9, but with ClickLambda
                        // variant 18.
                        remembered = ClickLambda(18, callback)
                        impl.updateRememberedValue(remembered)
                    }
                    ComposeComponents.TopBarScaffold(null, title, remembered as NoArgFunction, impl, 0, 1)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
