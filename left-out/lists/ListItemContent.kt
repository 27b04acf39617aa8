// Not built: variants 1 to 3 of lists.ListItemContent (a group tree's rows, a record list and an address option
// list of another version, over types that exist nowhere in the tree); nothing in the app builds them. Moved
// verbatim from lists/ListItemContent.kt (with the file's head); see README "Left out".
// FillElement and LayoutWeightElement are internal to the Compose foundation module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lists

import U0.M_2
import addresses.AddressListState
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import callbacks.ItemCallback
import com.lorrara.android.data.model.GroupNode
import com.lorrara.android.data.model.SubDeliveryAddress
import composeutil.CompositionUtils
import groupviews.GroupNodeViews
import grouptree.GroupNodeCallback
import h0.n0_2
import kotlin.jvm.internal.Lambda
import models.OptionEntry
import models.RowEntry
import models.RowSection
import records.ListRecord
import recordviews.RecordViews
import rowviews.RowEntryViews
import spacing.PaddingModifiers
import app.theme.ThemeColors as AppColors
import theme.AppDimensions
import app.theme.Typography as AppTypography
import app.theme.ThemeLocals
import material.TextComposable
import components.Dividers
import widgets.DrawableIcons
import widgets.ModifierExtensions
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

/**
 * Item content for lazy lists; [variant] selects which kind of row is emitted.
 */
class ListItemContent(
    @JvmField val items: List<*>,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val variant: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /** A list's rows with no section or callback (TaggedFunction 1's titled list). */
    constructor(items: List<*>, variant: Int) : this(items, null, null, variant)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            1 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val onSecond = second as Function1<*, *>?
                val onFirst = first as Function1<*, *>?
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as Composer).changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as Composer).changed(index)) 32 else 16)
                }
                val shouldExecute = (dirty and 0x93) != 146
                val forced = dirty and 1
                val impl = composer as Composer
                if (impl.shouldExecute(shouldExecute, forced)) {
                    val node = items[index] as GroupNode
                    impl.startReplaceGroup(-312653656)
                    // A node with no children is drawn as a leaf.
                    val isLeaf = node.children.isEmpty()
                    val name = node.name
                    val checked = node.checked
                    // The callback is rebuilt only when onFirst or node changed, or when the
                    // stored value is A0.m_2.a. Otherwise the stored instance is passed again, so
                    // the row receives the same callback across passes.
                    val firstChanged = impl.changed(onFirst) or impl.changedInstance(node)
                    var firstCallback = impl.rememberedValue()
                    val empty = Composer.Empty
                    if (firstChanged || firstCallback === empty) {
                        firstCallback = GroupNodeCallback(onFirst, node, 0)
                        impl.updateRememberedValue(firstCallback)
                    }
                    val onFirstClick = firstCallback as Function0<*>
                    val secondChanged = impl.changed(onSecond) or impl.changedInstance(node)
                    var secondCallback = impl.rememberedValue()
                    if (secondChanged || secondCallback === empty) {
                        // Tag 1 tells this callback apart from the first one, which is built from
                        // the same node with tag 0.
                        secondCallback = GroupNodeCallback(onSecond, node, 1)
                        impl.updateRememberedValue(secondCallback)
                    }
                    GroupNodeViews.groupNodeRow(
                        name, checked, isLeaf, onFirstClick, secondCallback as Function0<*>, null, impl, 0, 32
                    )
                    impl.endReplaceGroup()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val onSelect = first as Function1<*, *>?
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as Composer).changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as Composer).changed(index)) 32 else 16)
                }
                val shouldExecute = (dirty and 0x93) != 146
                val forced = dirty and 1
                val impl = composer as Composer
                if (impl.shouldExecute(shouldExecute, forced)) {
                    // The record may be null; it is still handed to the callback and the row.
                    val record = items[index] as ListRecord?
                    impl.startReplaceGroup(-681734137)
                    val argsChanged = impl.changed(onSelect) or impl.changedInstance(record)
                    var callback = impl.rememberedValue()
                    if (argsChanged || callback === Composer.Empty) {
                        callback = ItemCallback(onSelect, record, 10)
                        impl.updateRememberedValue(callback)
                    }
                    val onClick = callback as Function0<*>
                    RecordViews.recordRow(
                        record, androidx.compose.foundation.a_2.f(Modifier, false, null, onClick, 7), impl, 0
                    )
                    // Every record but the last is followed by a divider.
                    if (index != (second as th.b_2).size - 1) {
                        impl.startReplaceGroup(-681477551)
                        Dividers.divider(null, 0L, 16f, 0.0f, impl, 384, 11)
                    } else {
                        impl.startReplaceGroup(-687499425)
                    }
                    // The first p(false) closes the divider branch group; the second closes the
                    // group opened before the callback.
                    impl.endReplaceGroup()
                    impl.endReplaceGroup()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val onSelect = first as Function1<*, *>?
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as Composer).changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as Composer).changed(index)) 32 else 16)
                }
                val shouldExecute = (dirty and 0x93) != 146
                val forced = dirty and 1
                val impl = composer as Composer
                if (impl.shouldExecute(shouldExecute, forced)) {
                    // A null or non-option entry fails this cast, so every element of items must
                    // be an OptionEntry.
                    val option = items[index] as OptionEntry
                    impl.startReplaceGroup(227386577)
                    // Options after the first are separated by a divider.
                    if (index > 0) {
                        impl.startReplaceGroup(227358087)
                        Dividers.divider(null, 0L, 16f, 0.0f, impl, 384, 11)
                    } else {
                        impl.startReplaceGroup(222869349)
                    }
                    // This closes whichever divider group was opened, so the count matches on both
                    // paths.
                    impl.endReplaceGroup()
                    val rowModifier = androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.d_2.a, 52f, 0.0f, 2
                    )
                    // Here option is checked with g, while the other variants check their item
                    // with i.
                    val argsChanged = impl.changed(onSelect) or impl.changed(option)
                    var callback = impl.rememberedValue()
                    if (argsChanged || callback === Composer.Empty) {
                        callback = ItemCallback(onSelect, option, 11)
                        impl.updateRememberedValue(callback)
                    }
                    val clickableModifier = ModifierExtensions.clickableArea(rowModifier, true, callback as Function0<*>)
                    // The same 16 is used for the row padding and for the check icon size.
                    val spacing = 16f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.o(clickableModifier, spacing, 14)
                    // Row layout node.
                    val verticalAlignment = Alignment.CenterVertically
                    val rowPolicy = n0_2.a(Arrangement.Start, verticalAlignment, impl, 48)
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals = impl.currentCompositionLocalMap
                    val rowMaterialized = impl.materializeModifier(paddedModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // c0 opens the row node. The p(true) after the check icon closes it, and
                    // everything emitted in between becomes its content.
                    impl.startReusableNode()
                    // The node is built from nodeFactory only while O is set; otherwise m0 is
                    // called instead.
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    app.state.ComposeNodeUpdater.set(impl, setMeasurePolicy, rowPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    app.state.ComposeNodeUpdater.set(impl, setLocals, rowLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written on first build, or when the stored value differs
                    // from rowKeyHash; otherwise the write is skipped.
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        CompositionUtils.updateKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    app.state.ComposeNodeUpdater.set(impl, setModifier, rowMaterialized)
                    if (!(1.0f > 0.0)) {
                        i0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weighted column layout node holding the texts.
                    val weightElement = LayoutWeightElement(1.0f, true)
                    val columnPolicy = app.layout.ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnMaterialized = impl.materializeModifier(weightElement)
                    // This second c0 opens the column node, which the p(true) after the subtitle
                    // group closes. It must close before the check icon so the icon sits in the
                    // row, not the column.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    app.state.ComposeNodeUpdater.set(impl, setMeasurePolicy, columnPolicy)
                    app.state.ComposeNodeUpdater.set(impl, setLocals, columnLocals)
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        CompositionUtils.updateKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    app.state.ComposeNodeUpdater.set(impl, setModifier, columnMaterialized)
                    val title = option.title
                    val subtitle = option.subtitle
                    val colorsLocal = ThemeLocals.colors
                    val titleColor = (impl.consume(colorsLocal) as AppColors).textPrimary
                    val typographyLocal = ThemeLocals.typography
                    val titleStyle = (impl.consume(typographyLocal) as AppTypography).body
                    val plainModifier = Modifier
                    TextComposable.text(
                        title, plainModifier, titleColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, titleStyle, impl, 48, 0, 65528
                    )
                    // Both branches call Y, so the p(false) after them always has a group to
                    // close, whether or not the subtitle is shown.
                    if (subtitle.length > 0) {
                        impl.startReplaceGroup(-134178646)
                        TextComposable.text(
                            subtitle, plainModifier, (impl.consume(colorsLocal) as AppColors).textSecondary, 0L, null,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            (impl.consume(typographyLocal) as AppTypography).caption, impl, 48, 0, 65528
                        )
                    } else {
                        impl.startReplaceGroup(-139476949)
                    }
                    impl.endReplaceGroup()
                    impl.endNode()
                    // The selected option shows a check icon.
                    if ((second as String?) == option.id) {
                        impl.startReplaceGroup(2076868307)
                        val tint = (impl.consume(colorsLocal) as AppColors).accent
                        DrawableIcons.drawableIcon(
                            2131231263, ModifierExtensions.sized(plainModifier, spacing), tint, impl, 0, 0
                        )
                    } else {
                        impl.startReplaceGroup(2071189665)
                    }
                    impl.endReplaceGroup()
                    // This closes the row node. The final p(false) closes the group opened after
                    // the option was fetched.
                    impl.endNode()
                    impl.endReplaceGroup()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val onSelect = first as Function1<*, *>?
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as Composer).changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as Composer).changed(index)) 32 else 16)
                }
                val shouldExecute = (dirty and 0x93) != 146
                val forced = dirty and 1
                val impl = composer as Composer
                if (impl.shouldExecute(shouldExecute, forced)) {
                    // A null or non-address entry fails this cast, so every element of items must
                    // be a SubDeliveryAddress.
                    val address = items[index] as SubDeliveryAddress
                    impl.startReplaceGroup(-80245626)
                    val fillWidth: FillElement = androidx.compose.foundation.layout.d_2.a
                    val argsChanged = impl.changed(onSelect) or impl.changedInstance(address)
                    var callback = impl.rememberedValue()
                    if (argsChanged || callback === Composer.Empty) {
                        callback = ItemCallback(onSelect, address, 24)
                        impl.updateRememberedValue(callback)
                    }
                    // The whole full-width row is the click target. The callback is cached the
                    // same way as in the other variants, keyed on onSelect and address.
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.f(fillWidth, false, null, callback as Function0<*>, 7), 16f
                    )
                    // Row layout node.
                    val verticalAlignment = Alignment.CenterVertically
                    val rowPolicy = n0_2.a(Arrangement.Start, verticalAlignment, impl, 48)
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals = impl.currentCompositionLocalMap
                    val rowMaterialized = impl.materializeModifier(rowModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    app.state.ComposeNodeUpdater.set(impl, ComposeUiNode.SetMeasurePolicy, rowPolicy)
                    app.state.ComposeNodeUpdater.set(impl, ComposeUiNode.SetResolvedCompositionLocals, rowLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        CompositionUtils.updateKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    app.state.ComposeNodeUpdater.set(impl, ComposeUiNode.SetModifier, rowMaterialized)
                    if (!(1.0f > 0.0)) {
                        i0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The weighted name takes the remaining width, which keeps the trailing icon
                    // at the row's end.
                    val weightElement = LayoutWeightElement(1.0f, true)
                    val name = address.location.name
                    val colorsLocal = ThemeLocals.colors
                    TextComposable.text(
                        name, weightElement, (impl.consume(colorsLocal) as AppColors).textPrimary, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null,
                        (impl.consume(ThemeLocals.typography) as AppTypography).body, impl, 0, 0, 65528
                    )
                    // The trailing icon is hidden only when there are no tags and selection is off.
                    if (address.tags.isEmpty() && !(second as AddressListState).canSelect()) {
                        impl.startReplaceGroup(1352879988)
                    } else {
                        impl.startReplaceGroup(1360193074)
                        val iconColor = (impl.consume(colorsLocal) as AppColors).textSecondary
                        DrawableIcons.drawableImage(
                            2131231223, null, null, null, 0.0f, U0.t_2(iconColor), impl, 0, 30
                        )
                    }
                    impl.endReplaceGroup()
                    // This closes the row node. The p(false) after it closes the group opened
                    // after the address was fetched.
                    impl.endNode()
                    impl.endReplaceGroup()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
