/*
 * Renders a menu row as a Compose row node that holds a weighted title and a trailing tinted icon,
 * with one of three fixed layouts chosen by kind. invoke receives a RowScope, a Modifier, a
 * Composer and an Int of change flags. Each branch first checks those flags to decide whether to
 * emit the row or skip to the group end. When it emits, it opens a reusable node, pushes the
 * measure policy, composition locals, key hash and modifier into it, emits the text and icon as
 * children, and closes the node. Title strings are read from resources on every run of the body,
 * so the text is never remembered between compositions.
 */
package app.session

import material.TextComposable

import app.state.ComposeNodeUpdater
import android.content.res.Resources
import app.layout.LayoutInternals.LayoutWeightElement
import app.layout.LayoutInternals.VerticalAlignElement
import app.theme.AppTheme
import app.theme.ThemeColors
import app.theme.Typography
import app.ui.ResourceText
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.e
import app.state.materializeModifier
import app.node.ComposeNodeDefaults as ComposeUiNode
import kotlin.Unit

/**
 * Draws one of three menu rows: a title that fills the free width and a trailing arrow icon. Kind
 * 0 uses the modifier passed as o2. Kinds 1 and 2 ignore it and start from Modifier. Any kind
 * other than 0 or 1 draws the third row.
 */
class MenuItemContent(
    resources: Resources,
    kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    // Selects which of the three menu rows is drawn.
    @JvmField
    val kind: Int = kind
    /**
     * Read only to look up the title string of the current kind, and read again on each run that
     * is not skipped.
     */
    @JvmField
    val resources: Resources = resources

    /**
     * Casts its four arguments to RowScope, Modifier, Composer and Int. A wrong type, or a null in
     * any of them, throws at the cast before anything is emitted. Every branch returns Unit.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        return when (kind) {
            0 -> {
                o1 as androidx.compose.foundation.layout.RowScope
                val modifier = o2 as Modifier
                val composer = o3 as Composer
                // Kept mutable because the modifier bits may be filled in below, before the skip
                // test.
                var changed = o4 as Int
                // Bits 0x30 describe the modifier argument. When both are clear, the caller left
                // its state unknown, so the composer compares the modifier itself and records 32
                // for a new value or 16 for the same one. For example, changed 0 with an equal
                // modifier becomes 16.
                if ((changed and 0x30) == 0) {
                    changed = changed or if ((composer as Composer).changed(modifier)) 32 else 16
                }
                // Skipping is offered only when bit values 0x80 and 0x10 are set and bit value 1
                // is clear. So 0x90 gives false, while 0x91, 0xA0 or 0x10 give true. When
                // shouldExecute does not run the body, skipToGroupEnd keeps the previous output.
                val shouldCompose = (changed and 0x91) != 144
                val forceFlag = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    // The caller's modifier is the head of this chain, so whatever it carries
                    // comes ahead of the helpers fed 32f and 56f.
                    val rowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.p(modifier,
                            32f, 0.0f, 2).e(androidx.compose.foundation.layout.d_2.a), 56f, 0.0f, 2)
                    // The row itself uses Start arrangement and Top alignment. Each child instead
                    // gets its own VerticalAlignElement built from CenterVertically.
                    val measurePolicy = app.layout.RowPolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composerImpl, 0)
                    // The key hash, composition locals and materialized modifier are all captured
                    // before the node is opened. The setters below then copy them into it.
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composerImpl.materializeModifier(rowModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // The node must be opened before createNode or useNode and closed by endNode
                    // after both children, or the composer's slot and node bookkeeping falls out
                    // of step. When inserting, a fresh node comes from nodeFactory; otherwise the
                    // existing node is reused and only updated.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Setters run in a fixed order: measure policy, then locals, then key hash,
                    // then the materialized modifier.
                    ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash goes through Yc.a_2.z only on first insertion, or when the
                    // remembered value no longer equals keyHash. A reused node whose hash matches
                    // skips this step.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        Yc.a_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized)
                    // Each branch reads its own string id. The three kinds differ here, in how the
                    // row modifier is built, and in some text arguments; the icon and colours are
                    // shared.
                    val title = ResourceText.getString(this.resources, 2131953306)
                    val colorsLocal = AppTheme.LocalColors
                    // The text colour and the icon tint come from the same ThemeColors local, read
                    // twice: the title uses .text and the icon uses .icon. Body typography styles
                    // the title.
                    val textColor = (composerImpl.consume(colorsLocal) as ThemeColors).text
                    val textStyle = (composerImpl.consume(AppTheme.LocalTypography) as Typography).body
                    val centerVertically = Alignment.CenterVertically
                    val alignModifier: Modifier = VerticalAlignElement(centerVertically)
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        i0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The title gets LayoutWeightElement with weight 1 and fill true, plus 18f
                    // through a_2.r. It is emitted before the icon, so the icon is the second
                    // child of the row.
                    TextComposable.text(title,
                            androidx.compose.foundation.layout.a_2.r(alignModifier.e(LayoutWeightElement(if (1.0f
                            > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)), 18f, 0.0f, 0.0f, 0.0f, 14), textColor, 0L,
                            null, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65528)
                    // All three rows pass the same drawable id, the string "go", and 20f applied
                    // alongside the centering element.
                    val painter = app.cart.detail.DrawableResources.b(2131231221, composerImpl, 0)
                    val iconTint = (composerImpl.consume(colorsLocal) as ThemeColors).icon
                    u0.D0_2.a(painter, "go",
                            androidx.compose.foundation.layout.a_2.p(VerticalAlignElement(centerVertically), 20f, 0.0f, 2),
                            iconTint, composerImpl, 48, 0)
                    composerImpl.endNode()
                } else {
                    // Leaves the previously emitted row, title and icon untouched.
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                o1 as androidx.compose.foundation.layout.RowScope
                o2 as Modifier
                val composer = o3 as Composer
                val changed = o4 as Int
                // This branch ignores the modifier, so the modifier bits are never read. Only bit
                // values 0x80 and 1 matter: 0x80 alone makes shouldCompose false, while 0x81 or 0
                // make it true.
                val shouldCompose = (changed and 0x81) != 128
                val forceFlag = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    // Starting from the bare Modifier means kind 1 looks the same whatever
                    // modifier the caller passes. Otherwise the chain matches kind 0.
                    val rowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.p(Modifier,
                            32f, 0.0f, 2).e(androidx.compose.foundation.layout.d_2.a), 56f, 0.0f, 2)
                    val measurePolicy = app.layout.RowPolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composerImpl, 0)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composerImpl.materializeModifier(rowModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        Yc.a_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized)
                    // Besides the ignored modifier, this string id is the only thing that
                    // separates kind 1 from kind 0.
                    val title = ResourceText.getString(this.resources, 2131952941)
                    val colorsLocal = AppTheme.LocalColors
                    val textColor = (composerImpl.consume(colorsLocal) as ThemeColors).text
                    val textStyle = (composerImpl.consume(AppTheme.LocalTypography) as Typography).body
                    val centerVertically = Alignment.CenterVertically
                    val alignModifier: Modifier = VerticalAlignElement(centerVertically)
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        i0.a_2.a("invalid weight; must be greater than zero")
                    }
                    TextComposable.text(title,
                            androidx.compose.foundation.layout.a_2.r(alignModifier.e(LayoutWeightElement(if (1.0f
                            > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)), 18f, 0.0f, 0.0f, 0.0f, 14), textColor, 0L,
                            null, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65528)
                    val painter = app.cart.detail.DrawableResources.b(2131231221, composerImpl, 0)
                    val iconTint = (composerImpl.consume(colorsLocal) as ThemeColors).icon
                    u0.D0_2.a(painter, "go",
                            androidx.compose.foundation.layout.a_2.p(VerticalAlignElement(centerVertically), 20f, 0.0f, 2),
                            iconTint, composerImpl, 48, 0)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                o1 as androidx.compose.foundation.layout.RowScope
                o2 as Modifier
                val composer = o3 as Composer
                val changed = o4 as Int
                // Same skip test as kind 1, since this branch also ignores o2.
                val shouldCompose = (changed and 0x81) != 128
                val forceFlag = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    // The third row builds its modifier with a_2.o from 32f and 16f, instead of
                    // the two-step chain with 32f and 56f, so it never receives the 56f value.
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(Modifier, 32f, 16f)
                            .e(androidx.compose.foundation.layout.d_2.a)
                    val measurePolicy = app.layout.RowPolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composerImpl, 0)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composerImpl.materializeModifier(rowModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        Yc.a_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized)
                    val title = ResourceText.getString(this.resources, 2131951983)
                    val colorsLocal = AppTheme.LocalColors
                    val textColor = (composerImpl.consume(colorsLocal) as ThemeColors).text
                    val textStyle = (composerImpl.consume(AppTheme.LocalTypography) as Typography).body
                    val centerVertically = Alignment.CenterVertically
                    val alignModifier: Modifier = VerticalAlignElement(centerVertically)
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        i0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // This call passes 2 and 1 where the other rows pass zeros, and uses 3120 and
                    // 55288 in place of 0 and 65528, so the third title's text options differ from
                    // the first two.
                    TextComposable.text(title,
                            androidx.compose.foundation.layout.a_2.r(alignModifier.e(LayoutWeightElement(if (1.0f
                            > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)), 18f, 0.0f, 0.0f, 0.0f, 14), textColor, 0L,
                            null, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composerImpl, 0, 3120, 55288)
                    val painter = app.cart.detail.DrawableResources.b(2131231221, composerImpl, 0)
                    val iconTint = (composerImpl.consume(colorsLocal) as ThemeColors).icon
                    u0.D0_2.a(painter, "go",
                            androidx.compose.foundation.layout.a_2.p(VerticalAlignElement(centerVertically), 20f, 0.0f, 2),
                            iconTint, composerImpl, 48, 0)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
