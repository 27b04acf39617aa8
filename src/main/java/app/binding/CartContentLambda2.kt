/*
 * Holds three composable bodies in one Function3 class, chosen by kind, which each constructor
 * sets. Each constructor also spreads its five captured values over the shared fields primary,
 * secondary, payload, size and listener. Kind 0 lays out a column with a drawable painted behind
 * it and an action button. Kind 1 lays out a title bar and, while the screen mode is active, a
 * progress indicator. Kind 2 lays out a cart section with top and bottom padding that depend on
 * its place and expansion, a header row and content shown by the expanded flag. invoke takes the
 * Composer from its second argument, and kinds 1 and 2 also read change flags from the third.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.binding

import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.common.StateActionLambda
import app.components.CommonComposables
import app.components.SectionClickLambda
import app.components.TopBarComposables
import app.state.ComposeNodeUpdater as ComposeHelpers
import app.screen.ScreenInfo
import app.screen.ScreenMode
import app.section.CartSection
import app.sectionui.SectionContentLambda
import app.ui.ModifierStyles
import app.ui.SectionHeaderRow
import app.res.StringResources as ResourceUtils
import app.util.VisibilityUtils
import app.ui5.ListUtils
import app.widgets.ProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import app.order3.header
import app.order3.status

// Merged composable lambdas, selected by kind

@Suppress("UNCHECKED_CAST")
class CartContentLambda2 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixed by the constructor used, and invoke relies on it to cast the shared fields back. So a
     * field's type depends on kind: primary is a State for kind 0, a ScreenInfo for kind 1 and a
     * Function1 for kind 2.
     */
    @JvmField val kind: Int
    @JvmField val primary: Any?
    @JvmField val payload: Any?
    @JvmField val size: Int
    /**
     * The field for the loading state, the back callback or the section, depending on kind.
     */
    @JvmField val secondary: Any?
    @JvmField val listener: Any?

    constructor(visibleState: State<*>, drawable: Drawable, size: Int, loadingState: State<*>, dialogState: MutableState<*>) {
        kind = 0
        primary = visibleState
        payload = drawable
        this.size = size
        secondary = loadingState
        listener = dialogState
    }

    /**
     * Kind 1 puts onBack in secondary and the mode in payload, the slots that kind 0 uses for its
     * loading state and drawable; the kind 1 branch of invoke reads them back from the same slots.
     */
    constructor(info: ScreenInfo, onBack: Function0<*>, mode: ScreenMode, size: Int, onIndicatorClick: Function0<*>) {
        kind = 1
        primary = info
        secondary = onBack
        payload = mode
        this.size = size
        listener = onIndicatorClick
    }

    /**
     * Here size is compared with the last index of items when the padding is worked out, so it
     * stands for this section's position in that list.
     */
    constructor(isExpanded: Function1<*, *>, section: CartSection, size: Int, items: List<*>, onHeaderClick: Function1<*, *>) {
        kind = 2
        primary = isExpanded
        secondary = section
        this.size = size
        payload = items
        listener = onHeaderClick
    }

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (kind) {
            0 -> {
                val visibleState = primary as State<*>
                val drawable = payload as Drawable
                val loadingState = secondary as State<*>
                val dialogState = listener as MutableState<*>
                val composer = o2 as Composer
                val modifier = ModifierStyles.styled(
                    androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.a, 88f)
                )
                // The draw block is rebuilt when the visible state, the drawable instance or size
                // changes, or when nothing is remembered yet. Otherwise drawBehind gets the same
                // remembered lambda on recomposition.
                val changed = composer.changed(visibleState) or composer.changedInstance(drawable)
                val size = this.size
                val changed1 = changed or composer.changed(size)
                var drawBlock = composer.rememberedValue()
                val empty: Any = Composer.Empty
                if (changed1 || drawBlock === empty) {
                    // Kind 0 of DrawableBackgroundLambda reads visibleState inside the draw call
                    // and paints only while it is true, so the check happens at draw time.
                    drawBlock = DrawableBackgroundLambda(drawable, size, visibleState, 0)
                    composer.updateRememberedValue(drawBlock)
                }
                val drawModifier = modifier.drawBehind(drawBlock as (DrawScope) -> Unit)
                // Column layout node
                val policy = app.layout.ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(drawModifier)
                val factory = ComposeUiNode.Constructor
                // From here to endNode, the node is created on insertion or reused otherwise, then
                // its measure policy, locals, key hash and modifier are set. Every set must come
                // after startReusableNode, and the endNode at the end of this branch must pair
                // with it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                app.state.ComposeNodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, policy)
                app.state.ComposeNodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when the remembered value differs
                // from it, so a recomposition with the same hash writes nothing.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                app.state.ComposeNodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
                val alignment = Alignment.CenterHorizontally
                val aligned = Modifier.then(HorizontalAlignElement(alignment))
                val horizontal = 32f
                val buttonModifier = androidx.compose.foundation.layout.a_2.r(aligned, horizontal, 10f, horizontal, 0.0f, 8)
                val label = ResourceUtils.stringResource(composer, 2131952163)
                // Both flags read the same state, so the button is enabled only while it is not
                // loading.
                val loading = loadingState.value as Boolean
                val enabled = !(loadingState.value as Boolean)
                // The click handler has no change keys, so it is built only when nothing is
                // remembered and keeps the dialogState it first captured.
                var onClick = composer.rememberedValue()
                if (onClick === empty) {
                    onClick = StateActionLambda(6, dialogState)
                    composer.updateRememberedValue(onClick)
                }
                CommonComposables.ActionButton(
                    label, buttonModifier, false, loading, enabled, false, false, 0L, null,
                    onClick as Function0<*>, composer, 805306368, 484
                )
                composer.endNode()
                return Unit
            }
            1 -> {
                val info = primary as ScreenInfo
                val onBack = secondary as Function0<*>
                val mode = payload as ScreenMode
                val onIndicatorClick = listener as Function0<*>
                val composer = o2 as Composer
                val changedFlags = o3 as Int
                // shouldRun is false only when bits 0x11 equal exactly 16: flags 16 give false,
                // while 17 or 0 give true. The low bit goes on as force, and when shouldExecute
                // says no, the group is skipped to its end.
                val shouldRun = (changedFlags and 0x11) != 16
                val force = changedFlags and 1
                if (composer.shouldExecute(shouldRun, force)) {
                    val modifierCompanion = Modifier
                    // The column gets an inset of 12 and centres its children horizontally, so the
                    // title bar and indicator line up on the same axis.
                    val modifier = CommonComposables.insetModifier(modifierCompanion, 12f)
                    val alignment = Alignment.CenterHorizontally
                    // Column layout node
                    val policy = app.layout.ColumnPolicies.columnMeasurePolicy(Arrangement.Top, alignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    app.state.ComposeNodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, policy)
                    app.state.ComposeNodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    app.state.ComposeNodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
                    // The title bar gets a fixed height of 60 and the onBack callback stored in
                    // secondary.
                    TopBarComposables.TitleBar(
                        info.title, CommonComposables.sizeModifier(modifierCompanion, 60f), 0L, 0L, false, onBack,
                        composer, 0, 28
                    )
                    // Each branch opens a replace group with its own key, so switching between an
                    // active and an inactive mode swaps the indicator's group instead of matching
                    // it up. Both branches share the one endReplaceGroup that follows.
                    if (ScreenMode.isActive(mode)) {
                        composer.startReplaceGroup(854484903)
                        val indicatorModifier = CommonComposables.sizeModifier(modifierCompanion, 24f)
                        // Only this kind passes size on to the indicator, together with the click
                        // callback kept in listener.
                        ProgressIndicator.Indicator(this.size, onIndicatorClick, indicatorModifier, composer, 0)
                    } else {
                        composer.startReplaceGroup(849959461)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val isExpanded = primary as Function1<Any?, Any?>
                val section = secondary as CartSection
                val onHeaderClick = listener as Function1<*, *>
                val composer = o2 as Composer
                val changedFlags = o3 as Int
                val shouldRun = (changedFlags and 0x11) != 16
                val force = changedFlags and 1
                if (composer.shouldExecute(shouldRun, force)) {
                    // Expansion comes from calling the stored function with this section each time
                    // the body runs, and the same flag drives the padding and the content's
                    // visibility.
                    val expanded = isExpanded.invoke(section) as Boolean
                    val size = this.size
                    // Top target passed to a0.h_2.a: 0 for the section at position 0, otherwise 24
                    // when expanded and 12 when collapsed. For example, size 2 collapsed gives 12.
                    val topPadding = a0.h_2.a(
                        if (size > 0) (if (expanded) 24f else 12f) else 0f, null, "top", null, composer, 384, 10
                    )
                    // Bottom target is 12 only for an expanded section before the last index. With
                    // 4 items (last index 3), size 3 gets 0, size 1 expanded gets 12 and size 1
                    // collapsed gets 0.
                    val bottomPadding = a0.h_2.a(
                        if (size < ListUtils.lastIndex(payload as List<*>) && expanded) 12f else 0f, null, "bottom",
                        null, composer, 384, 10
                    )
                    // Both results are read through .value as Dp, and their raw floats become the
                    // top and bottom arguments of the modifier built next.
                    val top = (topPadding.value as Dp).value
                    val bottom = (bottomPadding.value as Dp).value
                    val modifier = androidx.compose.foundation.layout.a_2.r(Modifier, 0.0f, top, 0.0f, bottom, 5)
                    // Column layout node
                    val policy = app.layout.ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    app.state.ComposeNodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, policy)
                    app.state.ComposeNodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    app.state.ComposeNodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
                    val header = section.header
                    val status = section.status
                    // The header click is rebuilt when the check on onHeaderClick or on the
                    // section instance reports a change. So a new section or a new callback yields
                    // a new SectionClickLambda that pairs the two.
                    val changed = composer.changed(onHeaderClick) or composer.changedInstance(section)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = SectionClickLambda(onHeaderClick, section, 19)
                        composer.updateRememberedValue(onClick)
                    }
                    SectionHeaderRow.Render(header, status, onClick as Function0<*>, null, composer, 0)
                    // The section content is passed through I0.f_2.e with a fixed integer and the
                    // composer, and its visibility uses the same expanded flag as the padding.
                    VisibilityUtils.AnimatedSection(
                        expanded, null, null, null, null,
                        I0.f_2.e(770414286, SectionContentLambda(section, 2), composer), composer, 1572870, 30
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
