/*
 * Implements one four-parameter function whose body depends on kind. Kind 0 lays out a label/value
 * row from a DetailRow list. Kind 2 renders an OrderSummary row with a type label chosen by source
 * and order type. Kind 4 wraps a content object in a box node. Every other kind forwards the lazy
 * item scope to a three-parameter function held in target. Each branch first merges the caller's
 * change bits with the composer's own checks into a dirty mask, then either emits content or skips
 * to the group end. The list branches read their element from target at the given index.
 */
package app.composables

import app.state.ComposeNodeUpdater
import androidx.compose.animation.SharedTransitionScope
import api.OrderSource
import api.OrderType
import components.Dividers
import components.OrderSummaryRow
import app.layout.LayoutInternals
import app.cart.detail.Y_2
import app.layout.RowPolicies
import kotlin.jvm.internal.Lambda
import model.DetailRow
import model.OrderCategoryUi
import model.OrderSummary
import app.theme.ThemeColors as AppColors
import app.theme.Typography as AppTypography
import app.theme.ThemeLocals
import material.TextComposable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.materializeModifier
import app.node.ComposeNodeDefaults as ComposeUiNode

/**
 * Four-argument lambda shared by several composables; [kind] selects the body:
 *   0 = label/value row of a lazy list
 *   1 = typeface resolution that keeps track of the resolved result
 *   2 = order summary row of a lazy list
 *   3 = sets the dimensions of a ViewStructure from its bounds
 *   4 = places a composable lambda inside a box
 *   5 = forwards a lazy list item to a content lambda
 */
class LazyItemContent(@JvmField val target: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Fixes kind at 4, so a content object passed here always takes the box branch, which casts
     * target back to I0.e_2.
     */
    constructor(content: I0.e_2) : this(content, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The parameters are cast per branch: p1 is the scope, p2 the index or a Modifier, p3 the
        // Composer and p4 the caller's change bits; a wrong type for the kind throws
        // ClassCastException.
        return when (kind) {
            0 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Bits 2 and 4 describe the scope. When the caller left both clear, the composer
                // is asked, and 4 (changed) or 2 (unchanged) is or-ed in; otherwise the caller's
                // bits are kept.
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as Composer).changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // Bits 16 and 32 do the same for the index: 32 if changed(index) is true, 16 if
                // not.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as Composer).changed(index)) 32 else 16)
                }
                // 0x93 keeps bits 1, 2, 16 and 128, and 146 is 2 + 16 + 128. So hasChanges is
                // false only when both arguments are unchanged, bit 128 is set and bit 1 is clear.
                // With changed = 0 and nothing changed, dirty is 18, and 18 and 0x93 is 18, so the
                // row still runs.
                val hasChanges = (dirty and 0x93) != 146
                val force = dirty and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(hasChanges, force)) {
                    // The element is read only on the executing path; an index past the end throws
                    // IndexOutOfBoundsException, and an element that is not a DetailRow throws
                    // ClassCastException.
                    val row = (target as List<*>)[index] as DetailRow
                    // Opens the replace group that endReplaceGroup closes after the divider, so
                    // the row node and divider share this group key.
                    composerImpl.startReplaceGroup(-737955743)
                    val modifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.a, 52f, 0.0f, 2),
                        16f, 14f
                    )
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composerImpl, 0)
                    val hash = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentCompositionLocalMap
                    val materialized = composerImpl.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // Node order: start the reusable node, create it on first insertion or reuse
                    // the existing one, then apply measure policy, locals, key hash and modifier
                    // before any child is emitted.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, rowPolicy)
                    ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, locals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs from compoundKeyHash, so an unchanged hash is not re-applied on each
                    // recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                        ComposeNodeUpdater.applyKeyHash(hash, composerImpl, hash, setHash)
                    }
                    ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized)
                    val label = row.label
                    val colorsLocal = ThemeLocals.LocalColors
                    val labelColor = (composerImpl.consume(colorsLocal) as AppColors).labelColor
                    val typographyLocal = ThemeLocals.LocalTypography
                    val labelStyle = (composerImpl.consume(typographyLocal) as AppTypography).labelStyle
                    val companion = Modifier
                    TextComposable.text(label, companion, labelColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composerImpl, 48, 0, 65528)
                    val padded = androidx.compose.foundation.layout.a_2.r(companion, 32f, 0.0f, 0.0f, 0.0f, 14)
                    // Guards the weight of the value's modifier below, which must stay above zero.
                    if (!(1.0f > 0.0)) {
                        LayoutInternals.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true gives the value text the width left after the label,
                    // and TextAlign.End below places it at the right edge of that space.
                    val weighted = padded.then(LayoutInternals.LayoutWeightElement(1.0f, true))
                    val value = row.value
                    val valueColor = (composerImpl.consume(colorsLocal) as AppColors).valueColor
                    val valueStyle = (composerImpl.consume(typographyLocal) as AppTypography).valueStyle
                    TextComposable.text(value, weighted, valueColor, 0L, null, null, null, 0L, androidx.compose.ui.text.style.TextAlign.End, 0L, 0, false, 0, 0, null,
                        valueStyle, composerImpl, 0, 0, 65016)
                    // This p(true) follows the two text calls. The p(false) after the divider pairs
                    // with the Y call above, so each Y in this branch has one matching p(false).
                    composerImpl.endNode()
                    // The divider is emitted after endNode, so it is a sibling below the row node
                    // rather than its child.
                    Dividers.horizontal(null, 0L, 0.0f, 0.0f, composerImpl, 0, 15)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Change bits and the skip test follow the same scheme as kind 0, with the index
                // in bits 16 and 32.
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as Composer).changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as Composer).changed(index)) 32 else 16)
                }
                val hasChanges = (dirty and 0x93) != 146
                val force = dirty and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(hasChanges, force)) {
                    val order = (target as List<*>)[index] as OrderSummary
                    composerImpl.startReplaceGroup(477520540)
                    val f = 24f
                    val modifier = androidx.compose.foundation.layout.a_2.r(Modifier, f, 0.0f, f, f, 2)
                    val title = order.title
                    val category = order.category
                    val subtitle = order.subtitle
                    val typeLabel: String
                    // A Shop source takes one fixed string resource and ignores orderType and
                    // category; the when below runs only for other sources.
                    if (OrderSource.Shop == order.source) {
                        typeLabel = resources.GroupedResources.string(composerImpl, 1795816513, 2131952067, composerImpl, false)
                    } else {
                        // This group wraps the whole when, and each branch opens and closes its
                        // own group with a distinct key, so changing order type swaps a whole
                        // group instead of mismatching slots.
                        composerImpl.startReplaceGroup(1795873832)
                        when (order.orderType) {
                            OrderType.DineIn -> {
                                composerImpl.startReplaceGroup(196480237)
                                // Dine-in joins a fixed resource string and the category's label
                                // string with no separator; Takeaway does the same with a
                                // different first resource.
                                typeLabel = Y_2.b(composerImpl, 2131952136) +
                                    Y_2.b(composerImpl, OrderCategoryUi.labelRes(category))
                                composerImpl.endReplaceGroup()
                            }
                            OrderType.ManualOrder -> {
                                composerImpl.startReplaceGroup(1796001705)
                                composerImpl.endReplaceGroup()
                                // Manual orders get an empty type label, as do Unknown and
                                // UNKNOWN__ below.
                                typeLabel = ""
                            }
                            OrderType.Takeaway -> {
                                composerImpl.startReplaceGroup(196483791)
                                typeLabel = Y_2.b(composerImpl, 2131952128) +
                                    Y_2.b(composerImpl, OrderCategoryUi.labelRes(category))
                                composerImpl.endReplaceGroup()
                            }
                            OrderType.Unknown -> {
                                composerImpl.startReplaceGroup(1796109833)
                                composerImpl.endReplaceGroup()
                                typeLabel = ""
                            }
                            OrderType.UNKNOWN__ -> {
                                composerImpl.startReplaceGroup(1796137609)
                                composerImpl.endReplaceGroup()
                                typeLabel = ""
                            }
                            else -> { composerImpl.startReplaceGroup(196479050); composerImpl.endReplaceGroup(); throw NoWhenBranchMatchedException() }
                        }
                        composerImpl.endReplaceGroup()
                    }
                    // The badge is derived from the category through the composer and shown
                    // alongside title, subtitle and the type label chosen above.
                    OrderSummaryRow.render(title, subtitle, typeLabel, OrderCategoryUi.badge(category, composerImpl),
                        modifier, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                // Here p1 is a SharedTransitionScope and p2 a Modifier, whose change state fills
                // bits 16 and 32 in place of an index.
                val scope = p1 as SharedTransitionScope
                val modifier = p2 as Modifier
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as Composer).changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as Composer).changed(modifier)) 32 else 16)
                }
                val hasChanges = (dirty and 0x93) != 146
                val force = dirty and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(hasChanges, force)) {
                    val content = target as I0.e_2
                    val boxPolicy = app.layout.BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                    val hash = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentCompositionLocalMap
                    val materialized = composerImpl.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, boxPolicy)
                    ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, locals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                        ComposeNodeUpdater.applyKeyHash(hash, composerImpl, hash, setHash)
                    }
                    ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized)
                    // 0xe keeps bits 2, 4 and 8, the scope's change state, so content sees the
                    // scope's status in its first-parameter slot; the modifier bits are not passed
                    // on because the modifier is applied to this node.
                    content.invoke(scope, composerImpl, dirty and 0xe)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Kinds 1, 3, 5 and every other kind outside 0, 2 and 4 land here, treating p1 as
                // a lazy item scope forwarded to the function in target.
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                (p2 as Number).toInt()
                val composer = p3 as Composer
                var changed = (p4 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as Composer).changed(scope)) 4 else 2)
                }
                // 0x83 keeps bits 1, 2 and 128, and 130 is 2 + 128. Execution is skipped only when
                // the scope is unchanged, bit 128 is set and bit 1 is clear.
                val hasChanges = (changed and 0x83) != 130
                val force = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(hasChanges, force)) {
                    (target as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composerImpl, changed and 0xe)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
