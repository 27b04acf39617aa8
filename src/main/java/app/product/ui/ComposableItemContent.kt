/*
 * Renders one of four kinds of composable content chosen by variant; payload is cast to the type
 * that branch expects, and active changes what is shown. Variant 0 wraps content in
 * FadeVisibility, driven by active. Variant 1 emits a column node that holds dividers and the
 * blocks of a CellBlock. Variant 2 draws an order pick-up item, or an item summary as a count or
 * detail cell; any other variant draws a row with an icon and a text. Variants 0 and 2 and the
 * last branch skip their body when shouldExecute returns false.
 */
package app.product.ui

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import cells.BlockCell
import cells.CountCell
import cells.DetailCell
import com.lorrara.checkout.android.balance.api.CellBlock
import icons.AppIcons
import app.theme2.Palette
import locale.LocaleHelper
import model.ItemSummary
import nodes.NodeUpdates
import resources.GroupedResources
import rules.ItemRules
import app.theme.ThemeColors
import app.theme.ThemeLocals
import app.theme.Typography as ThemeTypography
import material.TextComposable
import components.Dividers
import widgets.EntryMapper
import widgets.FadeVisibility
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.materializeModifier
import app.node.ComposeNodeDefaults as ComposeUiNode

/**
 * The constructor does not check that payload matches variant; a payload of the wrong type throws
 * ClassCastException at the cast in invoke.
 */
class ComposableItemContent(
    val active: Boolean,
    val payload: Any,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any {

    /**
     * Builds the column form: variant 1 with the CellBlock as payload.
     */
    constructor(cellBlock: CellBlock, active: Boolean) : this(active, cellBlock, 1)

    /** The lazy-list item form, `item { ComposableItemContent(…).invoke(this) }` (OrderDetailList). */
    @androidx.compose.runtime.Composable
    @JvmName("item")
    operator fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope) {
        // Passes 1 as the changed flags. For variant 0 the check computes (1 and 0x11) = 1, which
        // is not 16, so the first argument to shouldExecute is true.
        invoke(scope, androidx.compose.runtime.currentComposer, 1)
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        when (variant) {
            0 -> {
                val content = payload as I0.e_2
                val flags = changed as Int
                val composerImpl = composer as Composer
                // The second argument is false only when bit 4 of flags is set and bit 0 is clear.
                // For example, 16 and 18 give false while 17 gives true. When shouldExecute returns false the
                // branch calls skipToGroupEnd() and draws nothing.
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Enter and exit both come from c_2 with null and 3. FadeVisibility receives
                    // active as its visibility flag and content as what it shows.
                    val enter = androidx.compose.animation.c_2.e(null, 3)
                    val exit = androidx.compose.animation.c_2.f(null, 3)
                    FadeVisibility.show(active, null, enter, exit, null, content, composerImpl, 3456, 18)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val cellBlock = payload as CellBlock
                val composerImpl = composer as Composer
                // The measure policy stacks children from the top, aligned to the start edge.
                val measurePolicy = app.layout.ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val modifier = Modifier
                val materialized = composerImpl.materializeModifier(modifier)
                val nodeFactory = ComposeUiNode.Constructor
                // A node is created only while inserting; on later passes useNode reuses the
                // existing one, and the values below are applied to it.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is applied on first insertion, or when the remembered value differs
                // from the current compoundKeyHash; an equal value skips the update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeUpdates.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized)
                val thickness = 0.33f
                val separatorColor = Palette.Separator.color.value.toLong()
                val horizontalPadding = 16f
                val verticalPadding = 6f
                // This divider comes before the first group. A CellBlock with three groups
                // therefore shows three dividers: this one plus two between groups. With null or
                // empty blocks only this one appears.
                Dividers.horizontal(
                    androidx.compose.foundation.layout.a_2.o(modifier, horizontalPadding, verticalPadding),
                    separatorColor, thickness, 0.0f, composerImpl, 438, 8
                )
                composerImpl.startReplaceGroup(-1305098034)
                // orEmpty turns null blocks into an empty list, so the loop does nothing for them;
                // each group's cells sit inside their own replace group.
                cellBlock.blocks.orEmpty().forEachIndexed { index, group ->
                    composerImpl.startReplaceGroup(-1305096263)
                    for (block in group) {
                        BlockCell.render(block, active, null, null, composerImpl, 0, 12)
                    }
                    composerImpl.endReplaceGroup()
                    // A divider separates consecutive groups, but not after the last one.
                    if (index < cellBlock.blocks.orEmpty().lastIndex) {
                        composerImpl.startReplaceGroup(-1420400291)
                        val dividerColor = Palette.Separator.color.value.toLong()
                        Dividers.horizontal(
                            androidx.compose.foundation.layout.a_2.o(modifier, horizontalPadding, verticalPadding),
                            dividerColor, thickness, 0.0f, composerImpl, 438, 8
                        )
                    } else {
                        // The else branch opens an empty group so that the endReplaceGroup after
                        // the if is always matched. Removing either start call would leave the
                        // groups unbalanced.
                        composerImpl.startReplaceGroup(-1425441449)
                    }
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
                // endNode comes after all dividers and cells, so they are emitted as children of
                // the column node started above.
                composerImpl.endNode()
                return Unit
            }
            2 -> {
                // The order page hands its order here: its pick-up block.
                if (payload is app.order.model.OrderDetailV1) {
                    // This check runs before any cast, so an OrderDetailV1 never reaches the
                    // ItemSummary cast below; OrderPickupItem gets the same active flag.
                    return app.state.invokeComposable(composer as Composer, changed as Int) { OrderPickupItem(active, payload) }
                }
                val summary = payload as ItemSummary
                val detail = summary.detail
                val flags = changed as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val showHeader = active
                    // When active is true the title comes from the detail header label; otherwise
                    // summary.title is used, and a null title becomes an empty string.
                    val title: String = if (showHeader) {
                        detail.header.label
                    } else {
                        summary.title ?: ""
                    }
                    if (ItemRules.isCompact(detail.kind)) {
                        composerImpl.startReplaceGroup(-1122456928)
                        val count = summary.count
                        // A null count is shown as 0.
                        CountCell.render(title, count ?: 0, composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1122304656)
                        val context = composerImpl.consume(LocalContext) as Context
                        // Language code 1 selects the alternate separator; any other code joins
                        // with a comma.
                        val separator = if (1 == LocaleHelper.languageCode(context)) "\u3001" else ","
                        val names = detail.options.map { it.name }
                        // Names are sorted in natural String order before joining, so options
                        // named Tea and Milk give "Milk,Tea". No options give an empty string.
                        val joined = names.sorted().joinToString(separator)
                        DetailCell.render(
                            showHeader, title, detail.note, EntryMapper.toDisplayList(summary.entries), joined,
                            composerImpl, 0
                        )
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val onClose = payload as Function0<*>
                val flags = changed as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val boxModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.a, 56f
                    )
                    val measurePolicy = app.layout.BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composerImpl.materializeModifier(boxModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        NodeUpdates.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val alignment = Alignment.CenterEnd
                    val modifier = Modifier
                    // The icon is aligned to the center end of the box and receives onClose; a
                    // wrong payload type has already failed at the cast above.
                    AppIcons.clickableIcon(
                        2131231228, boxScope.a(modifier, alignment), null, 0L, false, onClose,
                        composerImpl, 0, 28
                    )
                    // endNode closes the box before the text is emitted, so the text is a sibling
                    // of the box, not inside it.
                    composerImpl.endNode()
                    val textModifier = androidx.compose.foundation.layout.a_2.p(modifier, 16f, 0.0f, 2)
                    val groupKey: Int
                    val textRes: Int
                    // The group key and the string resource are chosen together, so each text
                    // choice gets its own group: active picks the first pair, inactive the second.
                    if (active) {
                        groupKey = 1282114761
                        textRes = 2131952607
                    } else {
                        groupKey = 1282115529
                        textRes = 2131951941
                    }
                    // Color and typography are read from ThemeLocals during composition, so the
                    // text follows the theme in effect where this content runs.
                    TextComposable.text(
                        GroupedResources.string(composerImpl, groupKey, textRes, composerImpl, false),
                        textModifier,
                        (composerImpl.consume(ThemeLocals.colors) as ThemeColors).content,
                        0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(ThemeLocals.typography) as ThemeTypography).body,
                        composerImpl, 48, 0, 65528
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
