/*
 * Composes many different screen parts through one three-argument callable, and the kind number
 * picks which body invoke runs: scaffold content, bottom-sheet bodies, lazy-list items and
 * animated pieces. The three captured fields carry each body's inputs, and each body casts them to
 * its own types, so a kind paired with values of other types throws a ClassCastException at the
 * first cast. Most bodies read the change flags, then either compose or skip to the group end.
 * While composing, they remember callbacks keyed on what those callbacks capture and emit layout
 * nodes whose start and end calls must stay paired. Kinds 11 to 16 run in private methods, and the
 * rest run inline in invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.compose

import androidx.compose.foundation.relocation.bringIntoViewRequester
import actions.RemoveAction
import address.AddressSheets
import app.delivery2.AddressViewModel
import android.content.res.Resources
import androidx.compose.ui.Modifier as FillElement
import androidx.compose.foundation.lazy.LazyItemScope
import animation.FloatAnimations
import animation.Springs
import async.TaskScope
import callbacks.CallbackAction
import clicks.EntryClick
import com.lorrara.checkout.android.balance.api.CellBlock
import common.ClickAction
import common.Controls
import common.Loaders
import common.Paragraphs
import common.UiKit
import components.Clips
import components.FontSizes
import components.IntentRows
import components.ItemLists
import components.LazyColumns
import components.NamedColors
import context.EmptyContext
import coupon.CouponSheets
import coupon.CouponViewModel
import app.auth5.DashboardAction
import app.auth5.DashboardViewModel
import elements.EntryRows
import elements.FrozenLists
import elements.Painters
import elements.ResourceLookup
import elements.Separators
import app.res.StringResources as Strings
import elements.Visibilities
import entries.EntriesViewModel
import entries.FocusAction
import errors.GroupErrors
import flows.FlowViews
import androidx.compose.ui.text.font.FontWeight
import functions.Action0
import functions.Action1
import functions.Action2
import functions.Action3
import androidx.compose.ui.graphics.Color
import handlers.CouponAction
import app.theme2.ColorToken
import immutable.FrozenList
import androidx.compose.ui.text.input.TextFieldValue
import invoice.InvoiceSheets
import invoice.InvoiceViewModel
import items.DetailContent
import items.ReceiptList
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import app.state.ComposeNodeUpdater as ComposableLambdas
import lang.UnitValue
import app.layout.Arrangements
import app.layout.BoxPolicies
import app.layout.ColumnPolicies
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import app.layout.RowPolicies
import androidx.compose.foundation.layout.RowScope
import layout.Spacers
import layouts.SizeCallback
import lazylist.ListState
import lists.ListViewModel
import material.Icons
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import material.TextComposable as TextViews
import measure.SizeAction
import menus.MenuContent
import messages.Message
import model.IntentGroup
import model.IntentItem
import androidx.navigation.NavHostController as Navigator
import app.node.ComposeNodeDefaults as NodeOps
import app.state.ComposeNodeUpdater as NodeHelpers
import noop.NoOpAction
import options.OptionSheets
import ordering.OrderAction
import orders.OrderViewModel
import palette.Palette
import panels.PanelViewModel
import platform.Locals
import profile.ProfileViewModel
import progress.SpinnerSize
import progress.Spinners
import receipts.ReceiptViewModel
import records.CardSet
import records.EntryItem
import records.Overview
import records.Preference
import records.SwipeEntry
import androidx.compose.foundation.relocation.BringIntoViewRequester
import result.Failed
import result.LoadStates
import result.Loaded
import result.Loading
import routes.RouteAction
import androidx.compose.runtime.Composer
import app.state.ComposeNodeUpdater as ComposerHelpers
import runtime.Compositions
import androidx.compose.runtime.MutableIntState
import runtime.MutableState
import runtime.SizeHolder
import runtime.State
import androidx.compose.foundation.ScrollState
import scrolling.Scrolls
import selection.SelectAction
import settings.EventCollector
import settings.HideSheetAction
import settings.PreferenceAction
import settings.SettingsState
import settings.SettingsViewModel
import shape.Shapes
import sheet.ConfirmAction
import sheet.DismissAction
import sheet.NavigateAction
import sheet.OptionAction
import sheet.OptionsViewModel
import androidx.compose.ui.text.style.TextAlign
import summary.SummaryCards
import swipe.SwipeAction
import swipeitems.SwipeItems
import androidx.compose.ui.text.TextStyle
import app.theme.ThemeColors as AppColors
import app.theme.MCShape as AppShapes
import app.theme.Typography as AppTypography
import app.theme.ThemeLocals
import ui.Alignments
import androidx.compose.ui.Modifier
import app.state.ComposeNodeUpdater as ModifierMaterializer
import androidx.compose.ui.unit.Density
import visibility.AnimatedScope
import widgets.ConfirmSheets
import components.Dividers
import widgets.FlowStates
import widgets.LoginPrompts
import widgets.NameSheets
import widgets.RichTexts
import widgets.StringRes
import widgets.SwitchPanels
import widgets.Theme
import widgets.Tints
import widgets.TitleBars
import app.state.shouldExecute
import app.state.currentLocals

/**
 * Composable content shared by several screens; [kind] selects which content runs
 * and how the captured values are read.
 */
class ScreenContent : Action3 {
    /**
     * Selects the body that invoke runs. Values 0 to 10 and 17 run inline, 11 to 16 call the
     * private methods, and any other value, including negatives and numbers above 17, falls to the
     * final coupon-sheet branch.
     */
    @JvmField
    val kind: Int

    /**
     * The three captured slots hold different types for each kind. The constructors store their
     * arguments into the slots in different orders, so a maintainer adding a kind must check which
     * slot its body casts before picking a constructor.
     */
    @JvmField
    val captured: Any?

    @JvmField
    val captured2: Any?

    @JvmField
    val captured3: Any?

    constructor(kind: Int, captured: Any?, captured2: Any?, captured3: Any?) {
        // Stores each argument in the slot of the same name. The caller must order the values to
        // match the casts of the chosen kind's body.
        this.kind = kind
        this.captured = captured
        this.captured2 = captured2
        this.captured3 = captured3
    }

    /**
     * Fixes kind at 17 and stores the list in captured2, the view model in captured3 and onClick
     * in captured. These are exactly the slots that branch 17 of invoke casts back.
     */
    constructor(list: SnapshotList, onClick: Action0, viewModel: OrderViewModel) {
        this.kind = 17
        this.captured2 = list
        this.captured3 = viewModel
        this.captured = onClick
    }

    /**
     * Always puts the Action0 into captured. The bodies that cast captured to Action0 are kinds 0,
     * 9, 11, 14 and 17, so only those kinds match this form.
     */
    constructor(captured2: Any?, onClick: Action0, captured3: Any?, kind: Int) {
        this.kind = kind
        this.captured2 = captured2
        this.captured = onClick
        this.captured3 = captured3
    }

    /**
     * Always puts the State into captured2. The bodies that cast captured2 to State are kinds 0, 1
     * and 15.
     */
    constructor(captured: Any?, captured3: Any?, state: State, kind: Int) {
        this.kind = kind
        this.captured = captured
        this.captured3 = captured3
        this.captured2 = state
    }

    /**
     * Composes one lazy-list item as a card with four parts: a heading, an editable field with an
     * animated menu, a row of entry chips followed by an add tile, and a caption under the row. It
     * reads the entries view model from captured2, the add callback from captured and the remove
     * callback from captured3; the remove callback is wrapped per row with that row's index.
     */
    private fun entriesItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val viewModel = captured2 as EntriesViewModel
        val onAdd = captured as Action0
        val onRemove = captured3 as Action1
        p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        // Worked flags: 16 gives 16 and 0x11 = 16, so changed is false and the item may be
        // skipped; 17 gives 17, and 0 gives 0, so both make changed true.
        val changed = (flags and 0x11) != 16
        val impl = composer as Composer
        // When shouldExecute returns false, the else branch calls skipToGroupEnd and the previous
        // output of this item is kept without re-running any of the code below.
        if (impl.shouldExecute(flags and 1, changed)) {
            // Each rememberedValue call reads the next slot in order. The sequence of remember
            // blocks must therefore stay the same on every pass, because inserting, removing or
            // reordering one shifts every later slot.
            var scopeValue = impl.rememberedValue()
            val empty = Compositions.empty
            // Compositions.empty marks a slot that has nothing stored yet. Only then is a new
            // scope created and stored, so later passes reuse the same scope instance.
            if (scopeValue === empty) {
                scopeValue = ComposerHelpers.createScope(EmptyContext.INSTANCE, impl)
                impl.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as TaskScope
            var requesterValue = impl.rememberedValue()
            if (requesterValue === empty) {
                // The requester is created once per slot. The same instance is attached to the
                // field's modifier below and captured by FocusAction, so both refer to one
                // requester.
                requesterValue = BringIntoViewRequester()
                impl.updateRememberedValue(requesterValue)
            }
            val requester = requesterValue as BringIntoViewRequester
            val modifier0 = Modifier
            val inset = UiKit.topInset(modifier0, 32f)
            val fillWidth: FillElement = androidx.compose.foundation.layout.d_2.a
            val filled = inset.then(fillWidth)
            val colorsLocal = ThemeLocals.colors
            val cardColor = (impl.consume(colorsLocal) as AppColors).card
            val shapesLocal = ThemeLocals.shapes
            val cardBackground = UiKit.background(filled, cardColor, (impl.consume(shapesLocal) as AppShapes).large)
            // This spacing value feeds the card chain, the spacedBy arrangement of the outer
            // column, the field's modifier and the row's arrangement, so changing it changes all
            // four.
            val spacing = 16f
            val padded = androidx.compose.foundation.layout.a_2.n(cardBackground, spacing)
            val arrangement = Arrangements.spacedBy(spacing)
            val start = Alignments.start
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, start, impl, 6)
            val keyHash = impl.compoundKeyHash
            val locals = impl.currentLocals()
            val materialized = ModifierMaterializer.materialize(impl, padded)
            val constructor = NodeOps.constructor
            // Opens the outer column node. On the first pass (inserting) a node is created; on
            // later passes the existing one is reused. After that the measure policy, locals, key
            // hash and modifier are written to it. The node stays open until the last
            // endGroup(true) of this method, so everything composed in between becomes its child.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            ComposerHelpers.update(impl, setMeasurePolicy, columnPolicy)
            val setLocals = NodeOps.setLocals
            ComposerHelpers.update(impl, setLocals, locals)
            val setKeyHash = NodeOps.setCompositeKeyHash
            // The key hash is written only for a new node or when the stored value differs, so an
            // unchanged node skips this update. This check also reads a remembered slot, so it
            // counts in the slot order.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                NodeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            ComposerHelpers.update(impl, setModifier, materialized)
            // Heading of the card, drawn in the secondary text color with the subtitle style from
            // the theme locals.
            TextViews.text(Strings.stringResource(impl, 2131952130), null, (impl.consume(colorsLocal) as AppColors).textSecondary, 0L, null, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, (impl.consume(ThemeLocals.typography) as AppTypography).subtitle, impl, 0, 0, 65530)
            // The field's box combines the remembered requester with the field color and the small
            // shape, and then gets the same spacing value as the card.
            val fieldModifier = androidx.compose.foundation.layout.a_2.n(UiKit.background(modifier0.bringIntoViewRequester(
                    requester), (impl.consume(colorsLocal) as AppColors).field, (impl.consume(shapesLocal) as AppShapes).small), spacing)
            val innerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, start, impl, 0)
            val innerKeyHash = impl.compoundKeyHash
            val innerLocals = impl.currentLocals()
            val innerMaterialized = ModifierMaterializer.materialize(impl, fieldModifier)
            // Opens a second column inside the outer one. It stays open until the endGroup(true)
            // after the animated menu, so the text field and its menu are its only children.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            ComposerHelpers.update(impl, setMeasurePolicy, innerPolicy)
            ComposerHelpers.update(impl, setLocals, innerLocals)
            if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                NodeHelpers.applyKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
            }
            ComposerHelpers.update(impl, setModifier, innerMaterialized)
            var menuValue = impl.rememberedValue()
            if (menuValue === empty) {
                // Two separate boolean states both start false. menuState goes to the value-change
                // callback and to the menu content. menuVisible goes to the size callback and
                // decides whether the menu shows.
                menuValue = androidx.compose.runtime.d_2.j(false)
                impl.updateRememberedValue(menuValue)
            }
            val menuState = menuValue as MutableState
            var visibleValue = impl.rememberedValue()
            if (visibleValue === empty) {
                visibleValue = androidx.compose.runtime.d_2.j(false)
                impl.updateRememberedValue(visibleValue)
            }
            val menuVisible = visibleValue as MutableState
            val density = impl.consume(Locals.density) as Density
            var fieldValue = impl.rememberedValue()
            if (fieldValue === empty) {
                // The field is seeded once, from viewModel.query, when its slot is empty. No key
                // is checked, so later changes to query do not reset the text while this slot
                // stays remembered. The cast requires query to hold a String.
                fieldValue = androidx.compose.runtime.d_2.j(TextFieldValue(viewModel.query.value as String))
                impl.updateRememberedValue(fieldValue)
            }
            val textState = fieldValue as MutableState
            val placeholder = Strings.stringResource(impl, 2131952295)
            val topStart = Alignments.topStart
            val minHeight = androidx.compose.foundation.layout.d_2.f(fillWidth, 80f, 0.0f, 2)
            // SizeAction captures the density. It is rebuilt when the density value changes, so
            // the callback always holds the current density; otherwise the remembered instance is
            // kept.
            val densityChanged = impl.changed(density)
            var sizeValue = impl.rememberedValue()
            if (densityChanged || sizeValue === empty) {
                sizeValue = SizeAction(density, menuVisible, 8)
                impl.updateRememberedValue(sizeValue)
            }
            val positioned = androidx.compose.ui.layout.a_2.d(minHeight, sizeValue as Action1)
            // FocusAction is rebuilt when the scope or the requester differs by identity. Both
            // come from slots remembered above, so they keep the same instances while this item
            // stays composed.
            val focusChanged = impl.changedInstance(scope) or impl.changedInstance(requester)
            var focusValue = impl.rememberedValue()
            if (focusChanged || focusValue === empty) {
                focusValue = FocusAction(scope, requester, 0)
                impl.updateRememberedValue(focusValue)
            }
            val focusable = androidx.compose.ui.focus.a_2.c(positioned, focusValue as Action1)
            val value = textState.value as TextFieldValue
            // ValueAction with tag 17 captures the view model, the text state and the menu state.
            // Only a change of view model instance rebuilds it, since both states are themselves
            // remembered.
            val viewModelChanged = impl.changedInstance(viewModel)
            var onValueChange = impl.rememberedValue()
            if (viewModelChanged || onValueChange === empty) {
                onValueChange = ValueAction(17, viewModel, textState, menuState)
                impl.updateRememberedValue(onValueChange)
            }
            // The field shows the current value of textState and gets the modifier chain built
            // from the width element through the size and focus callbacks. Edits reach the
            // remembered ValueAction.
            UiKit.textField(value, focusable, 0L, null, placeholder, null, false, null, null, null, null, false, Int.MAX_VALUE, null,
                    topStart, onValueChange as Action1, impl, 0, 1600512, 40924)
            // The menu is shown only while menuVisible holds true. Its content is a remembered
            // lambda with a fixed key, and MenuContent captures menuState.
            Visibilities.animatedVisibility(menuVisible.value as Boolean, null, null, null, null, ComposableLambdas.rememberLambda(-1761629551, MenuContent(2, menuState), impl), impl,
                    1572870, 30)
            // Closes the inner column, so the row that follows becomes a sibling of the field box
            // inside the outer column.
            impl.endGroup(true)
            // Opens the row of entries. It uses the same spacedBy spacing, top alignment and the
            // full-width element, and stays open until the endGroup(true) just before the caption.
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.top, impl, 6)
            val rowKeyHash = impl.compoundKeyHash
            val rowLocals = impl.currentLocals()
            val rowMaterialized = ModifierMaterializer.materialize(impl, fillWidth)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            ComposerHelpers.update(impl, setMeasurePolicy, rowPolicy)
            ComposerHelpers.update(impl, setLocals, rowLocals)
            if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                NodeHelpers.applyKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
            }
            ComposerHelpers.update(impl, setModifier, rowMaterialized)
            // Collecting the entries flow as state makes this item compose again when the list
            // changes. Each element is cast to EntryItem, so the flow must hold only those.
            val entries = FlowStates.collectAsState(viewModel.entries, impl)
            // The loop sits in its own replace group, closed right after it, so a changing number
            // of entries does not shift the slots of the add tile and the caption.
            impl.startReplaceGroup(1664730989)
            (entries.value as List<*>).forEachIndexed { index, item ->
                val entry = item as EntryItem
                // The click callback captures the index, not the entry. It is rebuilt when the
                // view model instance changes or when the index stored at this position differs,
                // so a row keeps its callback when the list is only refilled.
                val clickChanged = impl.changedInstance(viewModel) or impl.changedInt(index)
                var onClick = impl.rememberedValue()
                if (clickChanged || onClick === empty) {
                    onClick = EntryClick(viewModel, index, 2)
                    impl.updateRememberedValue(onClick)
                }
                val onEntryClick = onClick as Action0
                // onRemove is compared by equality, unlike the view model, which is compared by
                // identity. RemoveAction pairs it with this row's index, so removal works by
                // position.
                val removeChanged = impl.changed(onRemove) or impl.changedInt(index)
                var onRemoveEntry = impl.rememberedValue()
                if (removeChanged || onRemoveEntry === empty) {
                    onRemoveEntry = RemoveAction(index, 1, onRemove)
                    impl.updateRememberedValue(onRemoveEntry)
                }
                EntryRows.entryRow(entry, onEntryClick, onRemoveEntry as Action0, impl, 0)
            }
            impl.endGroup(false)
            // The add tile appears only while fewer than four entries exist. With 3 entries the
            // size is 3, 3 < 4, and the tile is composed; with 4 or more the else branch opens an
            // empty group instead.
            if ((entries.value as List<*>).size < 4) {
                impl.startReplaceGroup(67389180)
                val addSize = androidx.compose.foundation.layout.d_2.i(modifier0, 64f)
                val addColors = ThemeLocals.colors
                // The tile is a clickable box with the field color and the small shape, and a
                // click calls onAdd directly. Its content is a single icon centered by the box
                // policy.
                val addModifier = UiKit.clickable(UiKit.background(addSize, (impl.consume(addColors) as AppColors).field, (impl.consume(ThemeLocals.shapes) as AppShapes).small), true, onAdd)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
                val boxKeyHash = impl.compoundKeyHash
                val boxLocals = impl.currentLocals()
                val boxMaterialized = ModifierMaterializer.materialize(impl, addModifier)
                val boxConstructor = NodeOps.constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(boxConstructor)
                } else {
                    impl.useNode()
                }
                ComposerHelpers.update(impl, NodeOps.setMeasurePolicy, boxPolicy)
                ComposerHelpers.update(impl, NodeOps.setLocals, boxLocals)
                val boxSetKeyHash = NodeOps.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                    NodeHelpers.applyKeyHash(boxKeyHash, impl, boxKeyHash, boxSetKeyHash)
                }
                ComposerHelpers.update(impl, NodeOps.setModifier, boxMaterialized)
                Controls.icon(2131231213, null, (impl.consume(addColors) as AppColors).textSecondary, impl, 0, 2)
                // Closes the add tile's box node; the replace group around it is closed by the
                // shared endGroup(false) below.
                impl.endGroup(true)
            } else {
                // Each branch opens a group with its own key, so switching between showing and
                // hiding the tile replaces the old content. The empty group keeps the slot
                // structure alike in both cases.
                impl.startReplaceGroup(43101703)
            }
            impl.endGroup(false)
            // Closes the row. The caption below is therefore the last child of the outer column,
            // after the row.
            impl.endGroup(true)
            // Caption under the row, drawn in the secondary text color with the caption style; the
            // next endGroup(true) closes the outer column.
            TextViews.text(Strings.stringResource(impl, 2131953299), modifier0, (impl.consume(ThemeLocals.colors) as AppColors).textSecondary, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, (impl.consume(ThemeLocals.typography) as AppTypography).caption, impl, 48, 0, 65528)
            impl.endGroup(true)
        } else {
            impl.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }

    /**
     * Composes sheet content as a lazy list inside a card. It takes the list state from captured,
     * the items from captured2 and the selection callback from captured3, and the padding it
     * receives comes from its caller.
     */
    private fun sheetList(p1: Any?, p2: Any?, p3: Any?): Any? {
        val listState = captured as ListState
        val items = captured2 as FrozenList
        val onSelect = captured3 as Action1
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        var flags = p3 as Int
        // When the caller has not set bits 1 and 2, the body checks the padding itself: 4 if it
        // changed, 2 if not. Worked example: flags 16 with unchanged padding become 18, and 18 and
        // 0x13 = 18, so changed is false. Changed padding gives 20, and 20 and 0x13 = 16, so
        // changed is true.
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as Composer).changed(padding)) 4 else 2
        }
        val changed = (flags and 0x13) != 18
        val impl = composer as Composer
        if (impl.shouldExecute(flags and 1, changed)) {
            val margin = UiKit.outerPadding(Modifier, 12f)
            val side = 16f
            // The top value adds 32 to the top padding from the caller; for example, a top padding
            // of 24 gives 56. The card uses the card color and the large shape.
            val listModifier = UiKit.background(androidx.compose.foundation.layout.a_2.q(margin, side, padding.calculateTopPadding().value + 32, side, side),
                    (impl.consume(ThemeLocals.colors) as AppColors).card, (impl.consume(ThemeLocals.shapes) as AppShapes).large)
            // SelectAction is rebuilt when the items list differs by identity or the callback
            // differs by equality, so the list content refers to the current items and callback.
            val argsChanged = impl.changedInstance(items) or impl.changed(onSelect)
            var content = impl.rememberedValue()
            if (argsChanged || content === Compositions.empty) {
                content = SelectAction(1, onSelect, items)
                impl.updateRememberedValue(content)
            }
            // The list state from captured drives the lazy column, so scroll position lives with
            // whoever owns that state rather than in this item.
            LazyColumns.lazyColumn(0, 508, impl, null, listModifier, content as Action1, null, null, null, null, listState, false)
        } else {
            impl.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }

    /**
     * Composes one lazy-list item: a spacer, a summary card for the current overview, and another
     * spacer with the same 12 value. The card gets two DashboardAction callbacks that share the
     * navigator and the view model.
     */
    private fun overviewItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val navigator = captured as Navigator
        val viewModel = captured2 as DashboardViewModel
        val overview = captured3 as MutableState
        p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        val changed = (flags and 0x11) != 16
        val impl = composer as Composer
        if (impl.shouldExecute(flags and 1, changed)) {
            val gap = 12f
            val modifier0 = Modifier
            Spacers.spacer(impl, androidx.compose.foundation.layout.d_2.d(modifier0, gap))
            // The state must hold an Overview, because the cast throws otherwise.
            val value = overview.value as Overview
            val firstChanged = impl.changedInstance(navigator) or impl.changedInstance(viewModel)
            var onFirst = impl.rememberedValue()
            val empty = Compositions.empty
            if (firstChanged || onFirst === empty) {
                // The two callbacks capture the same navigator and view model and differ only in
                // tag 0 or 1. Each is kept in its own slot and rebuilt when either instance
                // changes.
                onFirst = DashboardAction(navigator, viewModel, 0)
                impl.updateRememberedValue(onFirst)
            }
            val firstAction = onFirst as Action1
            val secondChanged = impl.changedInstance(navigator) or impl.changedInstance(viewModel)
            var onSecond = impl.rememberedValue()
            if (secondChanged || onSecond === empty) {
                onSecond = DashboardAction(navigator, viewModel, 1)
                impl.updateRememberedValue(onSecond)
            }
            SummaryCards.summaryCard(value, firstAction, onSecond as Action1, impl, 0)
            Spacers.spacer(impl, androidx.compose.foundation.layout.d_2.d(modifier0, gap))
        } else {
            impl.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }

    /**
     * Composes the animated content of one cell block: a column holding a separator and a
     * clickable row with the title text and, for clickable blocks, an arrow icon. Unlike the other
     * item bodies it has no skip check, so every call runs the full body.
     */
    private fun cellBlockContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val block = captured2 as CellBlock
        val onClick = captured as Action0
        val expanded = captured3 as MutableState
        p1 as AnimatedScope
        val composer = p2 as Composer
        p3 as Int
        val modifier0 = Modifier
        val height = androidx.compose.foundation.layout.d_2.d(modifier0, 56f)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
        val impl = composer as Composer
        val keyHash = impl.compoundKeyHash
        val locals = impl.currentLocals()
        val materialized = ModifierMaterializer.materialize(composer, height)
        val constructor = NodeOps.constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = NodeOps.setMeasurePolicy
        ComposerHelpers.update(composer, setMeasurePolicy, columnPolicy)
        val setLocals = NodeOps.setLocals
        ComposerHelpers.update(composer, setLocals, locals)
        val setKeyHash = NodeOps.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            NodeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        val setModifier = NodeOps.setModifier
        ComposerHelpers.update(composer, setModifier, materialized)
        val separatorColor = ColorToken.Separator.color
        val side = 16f
        val gap = 6f
        // The separator uses the separator color token with the 0.33f value; the 16 and 6 values
        // used here are reused for the row's clip and corner radius.
        Separators.separator(androidx.compose.foundation.layout.a_2.o(modifier0, side, gap), separatorColor, 0.33f, 0.0f, composer, 438, 8)
        val centerVertically = Alignments.centerVertically
        val spaceBetween = Arrangements.spaceBetween
        val clipped = Clips.clip(androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.c, side, 0.0f,
                2), Shapes.rounded(gap))
        // block.clickable controls both the row's click modifier and, below, whether the arrow is
        // drawn. The click handling and the arrow therefore always follow the same flag.
        val clickable = block.clickable
        val onClickChanged = impl.changed(onClick)
        var handler = impl.rememberedValue()
        // ClickAction captures onClick and the expanded state. It is rebuilt only when onClick
        // changes by equality; expanded is not part of the key, because the same state instance is
        // captured for this item.
        if (onClickChanged || handler === Compositions.empty) {
            handler = ClickAction(onClick, expanded, 3)
            impl.updateRememberedValue(handler)
        }
        val rowModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.a_2.f(clipped, clickable, null,
                handler as Action0, 6), 0.0f, 10f, 1)
        // Opens the row node with spaceBetween arrangement and vertical centering, so the title
        // and the arrow sit at opposite ends.
        val rowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54)
        val rowKeyHash = impl.compoundKeyHash
        val rowLocals = impl.currentLocals()
        val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposerHelpers.update(composer, setMeasurePolicy, rowPolicy)
        ComposerHelpers.update(composer, setLocals, rowLocals)
        if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
            NodeHelpers.applyKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
        }
        ComposerHelpers.update(composer, setModifier, rowMaterialized)
        val firstText = block.title.firstText
        val fontSize = FontSizes.sp(block.title.fontSize)
        val weight = FontWeight.Medium
        val color = NamedColors.color(block.title.colorName)
        // The style is built from the block's own title data: its font size converted by
        // FontSizes.sp, a color looked up by name, and a fixed medium weight.
        val style = TextStyle(color = color, fontSize = fontSize, fontWeight = weight)
        TextViews.text(firstText, null, 0L, 0L, null, null, null, 0L, TextAlign(3), 0L, 2, false, 1, 0, null, style, composer, 0, 3120,
                54782)
        // Each branch opens a replace group with its own key, so toggling clickable swaps the
        // arrow in or out without disturbing the slots around it.
        if (block.clickable) {
            impl.startReplaceGroup(22952180)
            Icons.icon(Painters.painterResource(2131231056, composer, 0), "arrow", androidx.compose.foundation.layout.d_2.i(modifier0, 24f), 0L, composer, 432,
                    8)
        } else {
            impl.startReplaceGroup(19234567)
        }
        // Closes, in order, the replace group, the row and the column. The three calls must stay
        // in this order to match the opens above.
        impl.endGroup(false)
        impl.endGroup(true)
        impl.endGroup(true)
        return UnitValue.INSTANCE
    }

    /**
     * Composes an icon that slides on press. It reads the pressed state from captured, the icon id
     * state from captured3 and the tint state from captured2. The animated value follows the
     * pressed flag.
     */
    private fun animatedIcon(p1: Any?, p2: Any?, p3: Any?): Any? {
        val pressed = captured as MutableState
        val iconRes = captured3 as MutableIntState
        val tint = captured2 as State
        p1 as AnimatedScope
        val composer = p2 as Composer
        p3 as Int
        // The target is -12f while pressed and 0f otherwise. The first spring argument works out
        // to 21.24359 / (2 × √405.82324) ≈ 21.24359 / 40.29 ≈ 0.527, and the second passes
        // 405.82324 unchanged.
        val offset = FloatAnimations.animateFloat(if (pressed.value as Boolean) -12.0f else 0.0f,
                Springs.spring(21.24359f / (2f * Math.sqrt((1.0f * 405.82324f).toDouble()).toFloat()), 405.82324f, 4, null), null, composer,
                3072, 20)
        val iconId = iconRes.intValue
        // The same animated value is read three times and passed as three separate arguments, so
        // all three follow one animation.
        val first = (offset.value as Number).toFloat()
        val second = (offset.value as Number).toFloat()
        val third = (offset.value as Number).toFloat()
        // The icon id comes from the int state on each call, so changing iconRes swaps the icon
        // while the slide animation continues.
        Controls.icon(iconId,
                UiKit.innerPadding(androidx.compose.ui.graphics.a_2.b(Modifier, 0.0f, 0.0f, 0.0f, 0.0f, first, second,
                        third, null, false, 130623), 4f), (tint.value as Color).value, composer, 0, 0)
        return UnitValue.INSTANCE
    }

    /**
     * Composes a column of intent rows for one group and reports the size of the last row through
     * a SizeCallback. The callback writes into the width holder from captured3 and uses the
     * density from captured2.
     */
    private fun intentRowContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val group = captured as IntentGroup
        val density = captured2 as Density
        val width = captured3 as SizeHolder
        p1 as RowScope
        val composer = p2 as Composer
        val flags = p3 as Int
        val changed = (flags and 0x11) != 16
        val impl = composer as Composer
        if (impl.shouldExecute(flags and 1, changed)) {
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, impl, 0)
            val keyHash = impl.compoundKeyHash
            val locals = impl.currentLocals()
            val modifier0 = Modifier
            val materialized = ModifierMaterializer.materialize(impl, modifier0)
            val constructor = NodeOps.constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            ComposerHelpers.update(impl, NodeOps.setMeasurePolicy, columnPolicy)
            ComposerHelpers.update(impl, NodeOps.setLocals, locals)
            val setKeyHash = NodeOps.setCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                NodeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            ComposerHelpers.update(impl, NodeOps.setModifier, materialized)
            // The loop runs inside its own replace group, so a changing number of items does not
            // shift the slots after the column.
            impl.startReplaceGroup(-113003971)
            group.items.forEachIndexed { index, item ->
                val intent = item as IntentItem
                val itemModifier: Modifier
                // Only the last row reports its size.
                if (index == group.items.lastIndex) {
                    impl.startReplaceGroup(-74447062)
                    // The callback is rebuilt only when the density value changes; the width
                    // holder is captured but not part of the key.
                    val densityChanged = impl.changed(density)
                    var callback = impl.rememberedValue()
                    if (densityChanged || callback === Compositions.empty) {
                        callback = SizeCallback(density, width, 0)
                        impl.updateRememberedValue(callback)
                    }
                    itemModifier = androidx.compose.ui.layout.a_2.d(modifier0, callback as Action1)
                    impl.endGroup(false)
                } else {
                    // The empty group mirrors the other branch's group, so a row moving in or out
                    // of last position changes only this group's content.
                    impl.startReplaceGroup(-74203185)
                    impl.endGroup(false)
                    itemModifier = modifier0
                }
                IntentRows.intentRow(intent, itemModifier, impl, 0)
            }
            impl.endGroup(false)
            // Closes the column that was opened before the loop.
            impl.endGroup(true)
        } else {
            impl.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }

    /**
     * Dispatches on kind. Each inline branch casts the three captured values and the three call
     * arguments (a receiver or padding, the composer and the change flags), and kinds 11 to 16
     * pass the arguments to the private methods. Every branch returns UnitValue.INSTANCE.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val kind = this.kind
        val empty = Compositions.empty
        val unitValue = UnitValue.INSTANCE
        val third = captured3
        val second = captured2
        val first = captured
        return when (kind) {
            // Receipts screen content: a column with a top-rounded surface background, a title bar
            // with the back callback, a divider, and a box that shows either a spinner or the
            // receipts list.
            0 -> {
                val onBack = first as Action0
                val receipts = second as State
                val viewModel = third as ReceiptViewModel
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as Composer).changed(padding)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                val impl = composer as Composer
                if (impl.shouldExecute(flags and 1, changed)) {
                    val centerHorizontally = Alignments.centerHorizontally
                    val surface = Tints.tint(Palette.INSTANCE.surface)
                    val corner = 12f
                    // Only the first two corners get the 12 radius and the other two get 0. The
                    // same 12 value is reused below as the list item spacing.
                    val topShape = Shapes.roundedCorners(corner, corner, 0.0f, 0.0f, 12)
                    val modifier0 = Modifier
                    val background = androidx.compose.foundation.a_2.b(modifier0, surface, topShape)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally, impl, 48)
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(impl, background)
                    val constructor = NodeOps.constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    ComposerHelpers.update(impl, setMeasurePolicy, columnPolicy)
                    val setLocals = NodeOps.setLocals
                    ComposerHelpers.update(impl, setLocals, locals)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    ComposerHelpers.update(impl, setModifier, materialized)
                    TitleBars.titleBar(StringRes.of(2131953335), null, onBack, impl, 0, 2)
                    Dividers.divider(null, null, impl, 0, 3)
                    // The box combines d_2.c with the padding from the caller, so its content
                    // keeps clear of whatever that padding reserves.
                    val paddedFill = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c,
                            padding)
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val boxKeyHash = impl.compoundKeyHash
                    val boxLocals = impl.currentLocals()
                    val boxMaterialized = ModifierMaterializer.materialize(impl, paddedFill)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    ComposerHelpers.update(impl, setMeasurePolicy, boxPolicy)
                    ComposerHelpers.update(impl, setLocals, boxLocals)
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        NodeHelpers.applyKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    ComposerHelpers.update(impl, setModifier, boxMaterialized)
                    // An empty receipts list is treated as still loading and shows the large
                    // spinner centered in the box; a non-empty list shows the lazy column. The two
                    // branches use their own group keys.
                    if ((receipts.value as List<*>).isEmpty()) {
                        impl.startReplaceGroup(563888432)
                        val center = Alignments.center
                        Spinners.spinner(androidx.compose.foundation.layout.b_2.a.a(modifier0, center), false, 0L, SpinnerSize.Large, impl,
                                3072)
                        impl.endGroup(false)
                    } else {
                        impl.startReplaceGroup(564118018)
                        val spacing = Arrangements.spacedBy(corner)
                        val listPadding = androidx.compose.foundation.layout.a_2.o(modifier0, 20f, 24f)
                        // ReceiptList is rebuilt when the receipts state changes by equality or
                        // the view model instance changes. Both are captured so each list item can
                        // read them.
                        val argsChanged = impl.changed(receipts) or impl.changedInstance(viewModel)
                        var content = impl.rememberedValue()
                        if (argsChanged || content === empty) {
                            content = ReceiptList(receipts, viewModel, 2)
                            impl.updateRememberedValue(content)
                        }
                        LazyColumns.lazyColumn(24576, 494, impl, null, listPadding, content as Action1, null, null, spacing, null, null, false)
                        impl.endGroup(false)
                    }
                    // Closes the box and then the column; these two calls must match the two node
                    // starts above.
                    impl.endGroup(true)
                    impl.endGroup(true)
                } else {
                    impl.skipToGroupEnd()
                }
                unitValue
            }
            // Composes a card stack for the panel, with no skip check. The last float is the
            // number of cards times 10 when the panel is expanded, and 0 otherwise: 3 cards give
            // 30f. The count comes from the cards state, while the stack content comes from
            // cardSet.cards.
            1 -> {
                val cardSet = first as CardSet
                val panel = third as PanelViewModel
                val cards = second as State
                p1 as AnimatedScope
                val composer = p2 as Composer
                p3 as Int
                CardStacks.cardStack(FrozenLists.toFrozenList(cardSet.cards), null, 24f, if (panel.isExpanded()) ((cards.value as List<*>).size * 10).toFloat() else 0f, composer,
                        384, 2)
                unitValue
            }
            // Confirmation sheet body: builds a confirm callback and a dismiss callback and passes
            // both to the confirm sheet.
            2 -> {
                val scope = first as TaskScope
                val sheetState = second as SheetState
                val onResult = third as Action1
                p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(flags and 1, changed)) {
                    // SheetAction with tag 3 captures the scope, the result callback and the sheet
                    // state. It is rebuilt when either instance changes or when onResult changes
                    // by equality.
                    val confirmChanged = impl.changedInstance(scope) or impl.changedInstance(sheetState) or impl.changed(onResult)
                    var onConfirm = impl.rememberedValue()
                    if (confirmChanged || onConfirm === empty) {
                        onConfirm = SheetAction(3, scope, onResult, sheetState)
                        impl.updateRememberedValue(onConfirm)
                    }
                    val confirm = onConfirm as Action0
                    val dismissChanged = impl.changedInstance(scope) or impl.changedInstance(sheetState)
                    var onDismiss = impl.rememberedValue()
                    if (dismissChanged || onDismiss === empty) {
                        // The dismiss callback is keyed only on the scope and the sheet state, so
                        // a new result callback does not rebuild it.
                        onDismiss = HideSheetAction(0, sheetState, scope)
                        impl.updateRememberedValue(onDismiss)
                    }
                    ConfirmSheets.confirmSheet(confirm, onDismiss as Action0, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                unitValue
            }
            // Settings screen content inside padding. It starts collecting view-model events for
            // snackbar and navigation, then shows one of three things for the preference: an error
            // with retry, a loader, or the loaded panel. While saving or loading it adds a loader
            // overlay, and the snackbar host comes last.
            3 -> {
                val viewModel = first as SettingsViewModel
                val navigator = second as Navigator
                val shown = third as MutableState
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as Composer).changed(padding)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                val impl = composer as Composer
                if (impl.shouldExecute(flags and 1, changed)) {
                    val resources: Resources = ResourceLookup.resources(impl)
                    val padded = androidx.compose.foundation.layout.a_2.m(Modifier, padding)
                    val snackbar = UiKit.rememberSnackbar(impl)
                    // The event collector gets the remembered snackbar, the current resources and
                    // the navigator, so events from the view model can reach all three.
                    FlowViews.collectEvents(viewModel.events, EventCollector(snackbar, null, resources, navigator), impl, 0)
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(impl, padded)
                    val constructor = NodeOps.constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    ComposerHelpers.update(impl, NodeOps.setMeasurePolicy, boxPolicy)
                    ComposerHelpers.update(impl, NodeOps.setLocals, locals)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposerHelpers.update(impl, NodeOps.setModifier, materialized)
                    // Collects the settings state on each pass. All later branches read this one
                    // snapshot, so the preference and saving checks see consistent values.
                    val state = FlowStates.collectAsState(viewModel.state, impl).value as SettingsState
                    val preferenceState = state.preference
                    // Failed is matched by type and Loading by equality with its single instance;
                    // every other value must be Loaded. Each branch uses its own group key.
                    if (preferenceState is Failed) {
                        impl.startReplaceGroup(-765646159)
                        val viewModelChanged = impl.changedInstance(viewModel)
                        var onRetry = impl.rememberedValue()
                        if (viewModelChanged || onRetry === empty) {
                            onRetry = RetryAction(viewModel, 10)
                            impl.updateRememberedValue(onRetry)
                        }
                        FlowViews.errorView(null, null, onRetry as Action0, impl, 0, 3)
                        impl.endGroup(false)
                    } else if (preferenceState == Loading.INSTANCE) {
                        impl.startReplaceGroup(-765642028)
                        Loaders.loader(null, false, 0L, null, impl, 0, 15)
                        impl.endGroup(false)
                    } else {
                        // Any preference state that is not Failed, not Loading.INSTANCE and not
                        // Loaded reaches this throw. A new state type needs its own branch above.
                        if (preferenceState !is Loaded) {
                            throw GroupErrors.invalidBranch(impl, -765646860, false)
                        }
                        impl.startReplaceGroup(2034965948)
                        // dataOf is applied to the Loaded value and cast to Preference, which must
                        // match what the view model puts there.
                        val preference = LoadStates.dataOf(state.preference) as Preference
                        if (preference.enabled) {
                            impl.startReplaceGroup(2035056809)
                            // Writes true into shown during composition whenever the preference is
                            // enabled; no branch here sets it back to false.
                            shown.value = true
                            val checked = preference.checked
                            val changeChanged = impl.changedInstance(viewModel)
                            var onChange = impl.rememberedValue()
                            if (changeChanged || onChange === empty) {
                                // The two PreferenceAction callbacks differ only in tag 0 or 1.
                                // Both capture the view model and are rebuilt only when its
                                // instance changes.
                                onChange = PreferenceAction(viewModel, 0)
                                impl.updateRememberedValue(onChange)
                            }
                            val changeAction = onChange as Action1
                            val otherChanged = impl.changedInstance(viewModel)
                            var onOther = impl.rememberedValue()
                            if (otherChanged || onOther === empty) {
                                onOther = PreferenceAction(viewModel, 1)
                                impl.updateRememberedValue(onOther)
                            }
                            SwitchPanels.switchPanel(checked, changeAction, onOther as Action1, impl, 0)
                            impl.endGroup(false)
                        } else {
                            impl.startReplaceGroup(2035454539)
                            val navigatorChanged = impl.changedInstance(navigator)
                            var onLogin = impl.rememberedValue()
                            if (navigatorChanged || onLogin === empty) {
                                // When the preference is not enabled, a login prompt is shown
                                // instead of the switch panel, and RouteAction with tag 3 is its
                                // only callback.
                                onLogin = RouteAction(navigator, 3)
                                impl.updateRememberedValue(onLogin)
                            }
                            LoginPrompts.loginPrompt(0, impl, null, onLogin as Action0)
                            impl.endGroup(false)
                        }
                        impl.endGroup(false)
                    }
                    val saving = state.saving
                    val loadedDefault = LoadStates.emptyLoaded
                    // The overlay shows when either value is Loading. For example, saving Loaded
                    // with loading Loading still shows it; only when neither is Loading does the
                    // empty group run.
                    if (saving !is Loading && state.loading !is Loading) {
                        impl.startReplaceGroup(2030895896)
                        impl.endGroup(false)
                    } else {
                        impl.startReplaceGroup(2035831592)
                        val fillSize: FillElement = androidx.compose.foundation.layout.d_2.c
                        var noOp = impl.rememberedValue()
                        if (noOp === empty) {
                            // NoOpAction is stored once with no key, so the overlay's click target
                            // keeps one instance across passes.
                            noOp = NoOpAction(4)
                            impl.updateRememberedValue(noOp)
                        }
                        // Blocks clicks underneath while saving or loading.
                        Loaders.loader(UiKit.clickable(fillSize, true, noOp as Action0), false, 0L, null, impl, 0, 14)
                        impl.endGroup(false)
                    }
                    // The snackbar host is the last child of the box, after the content and any
                    // overlay; the next endGroup(true) closes the box.
                    UiKit.snackbarHost(snackbar, null, impl, 0, 2)
                    impl.endGroup(true)
                } else {
                    impl.skipToGroupEnd()
                }
                unitValue
            }
            // Options sheet body. Its inputs are read once per pass: the sheet's visibility, the
            // loading flag, the options and the selection. Five callbacks are built and passed to
            // the option sheet along with a height from UiKit.sheetHeight.
            4 -> {
                val sheetState = first as SheetState
                val viewModel = second as OptionsViewModel
                val scope = third as TaskScope
                p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(flags and 1, changed)) {
                    val sheetModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.a,
                            UiKit.sheetHeight(impl))
                    val visible = sheetState.isVisible
                    // The loading value is cast to Boolean, so the view model's loading holder
                    // must store one.
                    val loading = viewModel.loading.value as Boolean
                    val options = viewModel.options
                    val selected = viewModel.selected
                    val firstChanged = impl.changedInstance(viewModel)
                    var onOption = impl.rememberedValue()
                    if (firstChanged || onOption === empty) {
                        // The two OptionAction callbacks differ only in tag 3 or 4 and are each
                        // rebuilt when the view model instance changes.
                        onOption = OptionAction(viewModel, 3)
                        impl.updateRememberedValue(onOption)
                    }
                    val optionAction = onOption as Action2
                    val secondChanged = impl.changedInstance(viewModel)
                    var onOtherOption = impl.rememberedValue()
                    if (secondChanged || onOtherOption === empty) {
                        onOtherOption = OptionAction(viewModel, 4)
                        impl.updateRememberedValue(onOtherOption)
                    }
                    val otherOptionAction = onOtherOption as Action2
                    val dismissChanged = impl.changedInstance(viewModel)
                    var onDismiss = impl.rememberedValue()
                    if (dismissChanged || onDismiss === empty) {
                        onDismiss = DismissAction(viewModel, 1)
                        impl.updateRememberedValue(onDismiss)
                    }
                    val dismissAction = onDismiss as Action0
                    val hideChanged = impl.changedInstance(scope) or impl.changedInstance(sheetState)
                    var onHide = impl.rememberedValue()
                    if (hideChanged || onHide === empty) {
                        // The hide callback depends only on the sheet state and the scope. The
                        // confirm callback below also captures the view model, so it is rebuilt
                        // when any of the three changes.
                        onHide = HideSheetAction(1, sheetState, scope)
                        impl.updateRememberedValue(onHide)
                    }
                    val hideAction = onHide as Action0
                    val confirmChanged = impl.changedInstance(viewModel) or impl.changedInstance(scope) or impl.changedInstance(sheetState)
                    var onConfirm = impl.rememberedValue()
                    if (confirmChanged || onConfirm === empty) {
                        onConfirm = ConfirmAction(viewModel, scope, sheetState, 0)
                        impl.updateRememberedValue(onConfirm)
                    }
                    OptionSheets.optionSheet(visible, loading, options, selected, optionAction, otherOptionAction, dismissAction, hideAction, onConfirm as Action0, sheetModifier, null, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                unitValue
            }
            // Swipe list row. It builds swipe, value-change and click callbacks, all capturing the
            // entry, the view model and the navigator, plus a navigate callback that captures only
            // the navigator.
            5 -> {
                val entry = first as SwipeEntry
                val viewModel = second as ListViewModel
                val navigator = third as Navigator
                p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(flags and 1, changed)) {
                    // The entry is compared by equality while the view model and navigator are
                    // compared by identity. An equal but new entry object keeps the old callbacks,
                    // which still hold the earlier entry object.
                    val swipeChanged = impl.changed(entry) or impl.changedInstance(viewModel) or impl.changedInstance(navigator)
                    var onSwipe = impl.rememberedValue()
                    if (swipeChanged || onSwipe === empty) {
                        onSwipe = SwipeAction(6, entry, viewModel, navigator)
                        impl.updateRememberedValue(onSwipe)
                    }
                    val swipeAction = onSwipe as Action2
                    val valueChanged = impl.changed(entry) or impl.changedInstance(viewModel) or impl.changedInstance(navigator)
                    var onChange = impl.rememberedValue()
                    if (valueChanged || onChange === empty) {
                        onChange = ValueAction(6, entry, viewModel, navigator)
                        impl.updateRememberedValue(onChange)
                    }
                    val changeAction = onChange as Action1
                    val clickChanged = impl.changed(entry) or impl.changedInstance(viewModel) or impl.changedInstance(navigator)
                    var onClick = impl.rememberedValue()
                    if (clickChanged || onClick === empty) {
                        onClick = SheetAction(4, entry, viewModel, navigator)
                        impl.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as Action0
                    val navigatorChanged = impl.changedInstance(navigator)
                    var onNavigate = impl.rememberedValue()
                    if (navigatorChanged || onNavigate === empty) {
                        // NavigateAction with tag 1 depends only on the navigator, so changes to
                        // the entry do not rebuild it.
                        onNavigate = NavigateAction(navigator, 1)
                        impl.updateRememberedValue(onNavigate)
                    }
                    SwipeItems.swipeItem(entry, swipeAction, changeAction, clickAction, onNavigate as Action1, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                unitValue
            }
            // Message detail content: a scrolling column with the title, an expandable detail
            // part, the rich-text body and a formatted timestamp.
            6 -> {
                val scrollState = first as ScrollState
                val message = second as Message
                val navigator = third as Navigator
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as Composer).changed(padding)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                val impl = composer as Composer
                if (impl.shouldExecute(flags and 1, changed)) {
                    val modifier0 = Modifier
                    // The padding from the caller and the d_2.a element come first, and the
                    // vertical scroll with the given scroll state is applied last.
                    val scrolled = Scrolls.verticalScroll(androidx.compose.foundation.layout.a_2.m(modifier0, padding)
                            .then(androidx.compose.foundation.layout.d_2.a), scrollState, true)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, impl, 0)
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(impl, scrolled)
                    val constructor = NodeOps.constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    ComposerHelpers.update(impl, setMeasurePolicy, columnPolicy)
                    val setLocals = NodeOps.setLocals
                    ComposerHelpers.update(impl, setLocals, locals)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    ComposerHelpers.update(impl, setModifier, materialized)
                    // The 32 and 8 values are reused for the title, body and time blocks. The time
                    // block also uses 16 and 80, and the first and third values stay at 32
                    // throughout.
                    val edge = 32f
                    val gap = 8f
                    val titlePadding = androidx.compose.foundation.layout.a_2.q(modifier0, edge, edge, edge, gap)
                    val title = message.title
                    val typography = ThemeLocals.typography
                    val titleStyle = (impl.consume(typography) as AppTypography).title
                    val colors = ThemeLocals.colors
                    TextViews.text(title, titlePadding, (impl.consume(colors) as AppColors).textPrimary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            titleStyle, impl, 0, 0, 65528)
                    // The detail part is expandable only when the subtitle is not empty: an empty
                    // subtitle gives length 0 and false. The content is a remembered lambda with a
                    // fixed key.
                    UiKit.expandable(message.subtitle.length > 0, ComposableLambdas.rememberLambda(-1319245983, DetailContent(message, 13), impl), impl, 48)
                    val bodyPadding = androidx.compose.foundation.layout.a_2.r(modifier0, edge, gap, edge, 0.0f, 8)
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val boxKeyHash = impl.compoundKeyHash
                    val boxLocals = impl.currentLocals()
                    val boxMaterialized = ModifierMaterializer.materialize(impl, bodyPadding)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    ComposerHelpers.update(impl, setMeasurePolicy, boxPolicy)
                    ComposerHelpers.update(impl, setLocals, boxLocals)
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        NodeHelpers.applyKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    ComposerHelpers.update(impl, setModifier, boxMaterialized)
                    val content = message.content
                    val navigatorChanged = impl.changedInstance(navigator)
                    var onLink = impl.rememberedValue()
                    if (navigatorChanged || onLink === empty) {
                        // NavigateAction with tag 3 is the rich text's Action1 callback and is
                        // rebuilt only when the navigator instance changes.
                        onLink = NavigateAction(navigator, 3)
                        impl.updateRememberedValue(onLink)
                    }
                    RichTexts.richText(content, false, 0L, 0L, 0.0f, 0, null, onLink as Action1, impl, 48, 124)
                    // Closes the body box, so the timestamp below is placed in the column after
                    // it.
                    impl.endGroup(true)
                    val timePadding = androidx.compose.foundation.layout.a_2.q(modifier0, edge, 16f, edge, 80f)
                    // message.time is taken as epoch milliseconds and shown in the device's
                    // default zone. With time 0 and a UTC zone the text is "1970-01-01 00:00:00";
                    // with 86400000 it is "1970-01-02 00:00:00". The same message shows different
                    // text in different zones.
                    val instant = Instant.ofEpochMilli(message.time.toLong())
                    val time: LocalDateTime = instant.atZone(ZoneId.systemDefault()).toLocalDateTime()
                    val formatted = time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                    val caption = (impl.consume(typography) as AppTypography).caption
                    TextViews.text(formatted, timePadding, (impl.consume(colors) as AppColors).textSecondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            caption, impl, 0, 0, 65528)
                    // Closes the scrolling column; it must match the node start at the top of this
                    // branch.
                    impl.endGroup(true)
                } else {
                    impl.skipToGroupEnd()
                }
                unitValue
            }
            // Name-editing sheet body. It reads the current name and whether the sheet is fully
            // expanded, then passes the name sheet a dismiss callback and a save callback.
            7 -> {
                val viewModel = first as ProfileViewModel
                val sheetState = second as SheetState
                val scope = third as TaskScope
                p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(flags and 1, changed)) {
                    val name = viewModel.name.value as String
                    // Only the Expanded value counts as expanded, so a partly expanded or hidden
                    // sheet gives false.
                    val expanded = sheetState.currentValue == SheetValue.Expanded
                    val dismissChanged = impl.changedInstance(scope) or impl.changedInstance(sheetState)
                    var onDismiss = impl.rememberedValue()
                    if (dismissChanged || onDismiss === empty) {
                        onDismiss = HideSheetAction(7, sheetState, scope)
                        impl.updateRememberedValue(onDismiss)
                    }
                    val dismissAction = onDismiss as Action0
                    val saveChanged = impl.changedInstance(viewModel) or impl.changedInstance(scope) or impl.changedInstance(sheetState)
                    var onSave = impl.rememberedValue()
                    if (saveChanged || onSave === empty) {
                        // ValueAction with tag 7 captures the view model, the scope and the sheet
                        // state, and is rebuilt when any of them differs by identity.
                        onSave = ValueAction(7, viewModel, scope, sheetState)
                        impl.updateRememberedValue(onSave)
                    }
                    NameSheets.nameSheet(name, expanded, null, dismissAction, onSave as Action1, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                unitValue
            }
            // Invoice sheet body: SheetAction with tag 11 captures the scope, the view model and
            // the sheet state for confirm, and HideSheetAction with tag 9 handles dismiss.
            8 -> {
                val scope = first as TaskScope
                val sheetState = second as SheetState
                val viewModel = third as InvoiceViewModel
                p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(flags and 1, changed)) {
                    val confirmChanged = impl.changedInstance(scope) or impl.changedInstance(sheetState) or impl.changedInstance(viewModel)
                    var onConfirm = impl.rememberedValue()
                    if (confirmChanged || onConfirm === empty) {
                        onConfirm = SheetAction(11, scope, viewModel, sheetState)
                        impl.updateRememberedValue(onConfirm)
                    }
                    val confirm = onConfirm as Action0
                    val dismissChanged = impl.changedInstance(scope) or impl.changedInstance(sheetState)
                    var onDismiss = impl.rememberedValue()
                    if (dismissChanged || onDismiss === empty) {
                        onDismiss = HideSheetAction(9, sheetState, scope)
                        impl.updateRememberedValue(onDismiss)
                    }
                    InvoiceSheets.invoiceSheet(confirm, onDismiss as Action0, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                unitValue
            }
            // Confirmation screen inside padding. It shows a headline, the message from captured2
            // as a paragraph that takes the remaining height, and a column with confirm and cancel
            // buttons that call captured and captured3.
            9 -> {
                val message = second as String
                val onConfirm = first as Action0
                val onCancel = third as Action0
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as Composer).changed(padding)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                val impl = composer as Composer
                if (impl.shouldExecute(flags and 1, changed)) {
                    val modifier0 = Modifier
                    val padded = androidx.compose.foundation.layout.a_2.m(modifier0, padding)
                    val centerHorizontally = Alignments.centerHorizontally
                    val top = Arrangements.top
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, impl, 48)
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(impl, padded)
                    val constructor = NodeOps.constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    ComposerHelpers.update(impl, setMeasurePolicy, columnPolicy)
                    val setLocals = NodeOps.setLocals
                    ComposerHelpers.update(impl, setLocals, locals)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    ComposerHelpers.update(impl, setModifier, materialized)
                    val titlePadding = androidx.compose.foundation.layout.a_2.r(modifier0, 0.0f, 64f, 0.0f, 0.0f, 13)
                    // The title uses the same string resource as the confirm button below.
                    val title = Strings.stringResource(impl, 2131951830)
                    val headline = Theme.typography(impl).headline
                    TextViews.text(title, titlePadding, Theme.colors(impl).textPrimary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, headline, impl,
                            48, 0, 65528)
                    val end = 32f
                    val start = end
                    val messagePadding = androidx.compose.foundation.layout.a_2.r(modifier0, start, 8f, end, 0.0f, 8)
                    // A weight of 1.0f lets the message take the space left in the column, which
                    // pushes the buttons toward the bottom. Calling ColumnScopeInstance directly
                    // relies on the file-level suppression at the top.
                    val weighted = androidx.compose.foundation.layout.ColumnScopeInstance.run { messagePadding.weight(1.0f) }
                    val body = Theme.typography(impl).body
                    val secondary = Theme.colors(impl).textSecondary
                    Paragraphs.paragraph(message, weighted, body, TextAlign(3), secondary, null, impl, 0, 32)
                    val buttonsPadding = androidx.compose.foundation.layout.a_2.r(modifier0, start, 0.0f, start, 94f, 2)
                    // Opens the buttons column. Its padding also uses the 32 value, and it stays
                    // open until the first of the two closing endGroup(true) calls.
                    val buttonsPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.start, impl, 0)
                    val buttonsKeyHash = impl.compoundKeyHash
                    val buttonsLocals = impl.currentLocals()
                    val buttonsMaterialized = ModifierMaterializer.materialize(impl, buttonsPadding)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    ComposerHelpers.update(impl, setMeasurePolicy, buttonsPolicy)
                    ComposerHelpers.update(impl, setLocals, buttonsLocals)
                    if (impl.inserting || impl.rememberedValue() != buttonsKeyHash) {
                        NodeHelpers.applyKeyHash(buttonsKeyHash, impl, buttonsKeyHash, setKeyHash)
                    }
                    ComposerHelpers.update(impl, setModifier, buttonsMaterialized)
                    val fillWidth: FillElement = androidx.compose.foundation.layout.d_2.a
                    val buttonHeight = 56f
                    // Both buttons use the same height and the button shape from the theme. The
                    // cancel button adds 16 before the full-width element, and a_2.r wraps both.
                    val confirmModifier = Clips.clip(androidx.compose.foundation.layout.d_2.d(fillWidth, buttonHeight), Theme.shapes(impl).button)
                    val confirmBackground = Theme.colors(impl).card
                    val confirmColor = Theme.colors(impl).buttonPrimary
                    // CallbackAction wraps onConfirm with tag 10 and onCancel with tag 11. Each is
                    // rebuilt only when its callback changes by equality.
                    val confirmChanged = impl.changed(onConfirm)
                    var confirmHandler = impl.rememberedValue()
                    if (confirmChanged || confirmHandler === empty) {
                        confirmHandler = CallbackAction(10, onConfirm)
                        impl.updateRememberedValue(confirmHandler)
                    }
                    // Both buttons pass the card color. Confirm uses the primary button color and
                    // cancel the secondary one.
                    Controls.button(2131951830, confirmModifier, confirmColor, null, confirmBackground, null, false, false, null, confirmHandler as Action0, impl, 0, 488)
                    val cancelModifier = Clips.clip(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.r(modifier0,
                            0.0f, 16f, 0.0f, 0.0f, 13).then(fillWidth), buttonHeight), Theme.shapes(impl).button)
                    val cancelBackground = Theme.colors(impl).card
                    val cancelColor = Theme.colors(impl).buttonSecondary
                    val cancelChanged = impl.changed(onCancel)
                    var cancelHandler = impl.rememberedValue()
                    if (cancelChanged || cancelHandler === empty) {
                        cancelHandler = CallbackAction(11, onCancel)
                        impl.updateRememberedValue(cancelHandler)
                    }
                    Controls.button(2131951831, cancelModifier, cancelColor, null, cancelBackground, null, false, false, null, cancelHandler as Action0, impl, 0, 488)
                    // Closes the buttons column and then the outer column, in that order.
                    impl.endGroup(true)
                    impl.endGroup(true)
                } else {
                    impl.skipToGroupEnd()
                }
                unitValue
            }
            // Address sheet body: SheetAction with tag 20 captures the scope, the view model and
            // the sheet state for confirm, and HideSheetAction with tag 11 handles dismiss.
            10 -> {
                val scope = first as TaskScope
                val sheetState = second as SheetState
                val viewModel = third as AddressViewModel
                p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(flags and 1, changed)) {
                    val confirmChanged = impl.changedInstance(scope) or impl.changedInstance(sheetState) or impl.changedInstance(viewModel)
                    var onConfirm = impl.rememberedValue()
                    if (confirmChanged || onConfirm === empty) {
                        onConfirm = SheetAction(20, scope, viewModel, sheetState)
                        impl.updateRememberedValue(onConfirm)
                    }
                    val confirm = onConfirm as Action0
                    val dismissChanged = impl.changedInstance(scope) or impl.changedInstance(sheetState)
                    var onDismiss = impl.rememberedValue()
                    if (dismissChanged || onDismiss === empty) {
                        onDismiss = HideSheetAction(11, sheetState, scope)
                        impl.updateRememberedValue(onDismiss)
                    }
                    AddressSheets.addressSheet(confirm, onDismiss as Action0, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                unitValue
            }
            // Each of these kinds passes the three arguments unchanged to its private method,
            // which does its own casts and flag checks.
            11 -> entriesItem(p1, p2, p3)
            12 -> sheetList(p1, p2, p3)
            13 -> overviewItem(p1, p2, p3)
            14 -> cellBlockContent(p1, p2, p3)
            15 -> animatedIcon(p1, p2, p3)
            16 -> intentRowContent(p1, p2, p3)
            // Order list item: freezes the snapshot list on each pass and passes it to the item
            // list, along with an OrderAction that captures the live list, the click callback and
            // the view model.
            17 -> {
                val list = second as SnapshotList
                val viewModel = third as OrderViewModel
                val onClick = first as Action0
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(flags and 1, changed)) {
                    // A new frozen copy is built on every pass that is not skipped; only the
                    // callback is remembered.
                    val items = FrozenLists.toFrozenList(list)
                    // The list and onClick are compared by equality and the view model by
                    // identity, so an equal list does not rebuild OrderAction.
                    val argsChanged = impl.changed(list) or impl.changedInstance(viewModel) or impl.changed(onClick)
                    var onItem = impl.rememberedValue()
                    if (argsChanged || onItem === empty) {
                        onItem = OrderAction(list, onClick, viewModel)
                        impl.updateRememberedValue(onItem)
                    }
                    ItemLists.itemList(items, onItem as Action1, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                unitValue
            }
            else -> {
                // Coupon sheet body. It runs for every kind not listed above, so a stray kind
                // lands here and fails the casts unless it carries a scope, a sheet state and a
                // coupon view model.
                val scope = first as TaskScope
                val sheetState = second as SheetState
                val viewModel = third as CouponViewModel
                p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(flags and 1, changed)) {
                    val confirmChanged = impl.changedInstance(scope) or impl.changedInstance(sheetState) or impl.changedInstance(viewModel)
                    var onConfirm = impl.rememberedValue()
                    if (confirmChanged || onConfirm === empty) {
                        // CouponAction with tag 10 captures the scope, the view model and the
                        // sheet state, and is rebuilt when any of them differs by identity.
                        onConfirm = CouponAction(10, scope, viewModel, sheetState)
                        impl.updateRememberedValue(onConfirm)
                    }
                    val confirm = onConfirm as Action0
                    val dismissChanged = impl.changedInstance(scope) or impl.changedInstance(sheetState)
                    var onDismiss = impl.rememberedValue()
                    if (dismissChanged || onDismiss === empty) {
                        // HideSheetAction with tag 28 depends only on the sheet state and the
                        // scope, like the other sheet bodies' dismiss callbacks.
                        onDismiss = HideSheetAction(28, sheetState, scope)
                        impl.updateRememberedValue(onDismiss)
                    }
                    CouponSheets.couponSheet(confirm, onDismiss as Action0, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                unitValue
            }
        }
    }
}
