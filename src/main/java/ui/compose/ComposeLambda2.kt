/*
 * Packs many composable bodies into one two-argument function object: each constructor stores up
 * to five captured values in first through fifth and fixes kind, and invoke switches on kind. Most
 * branches cast the slots back to their types and forward them to another composable. Kinds 3 and
 * 6 build a settings card inline instead, and every node they emit follows the same sequence:
 * start a reusable node, create or reuse it, set measure policy, locals, key hash and modifier,
 * emit children, then end. Which slot holds which value depends on the constructor, so a caller
 * passing a kind that does not match its values fails at the casts in invoke.
 */
package ui.compose

import android.content.Context
import android.support.v4.media.session.FavoriteCategorySelector
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import app.async.LaunchScope
import app.bill.HistoryViewModel
import app.billing.NavigatorContent
import app.checks.Checks
import app.components.Components
import app.components.OptionClick
import app.components.OptionLabel
import app.components.Options
import app.meal.MealScreens
import app.dialog.PaySettingContent
import app.dialog.Theme
import app.graphics.StyleSpec
import app.helpers.NodeHelpers
import app.lambdas.LambdaFactory
import app.layout.Arrangements
import app.layout.ColumnPolicies
import app.layout.RowPolicies
import app.map.MapState
import app.material.MenuItems
import app.material.Texts
import app.meal.MealList
import app.meal.MealListState
import app.mealplan.WeeklyMealScheduler
import app.models.AccountState
import app.models.DetailState
import app.models.FavoritesState
import app.models.FormState
import app.models.MealForm
import app.models.PaySettingForm
import app.navigation.Navigator
import app.node.NodeOps
import app.options.IntervalOption
import app.options.IntervalOptions
import app.order.ui2.OrderDetail2
import app.order3.Content
import app.pay.PageState
import app.pay.PayScreenHost
import app.res.StringRes
import app.scroll.ListPosition
import app.scroll.ScrollBehavior
import app.shared.IntStateContent
import app.state.ComposeOps
import app.state.ComposerRef
import app.state.ComposerState
import app.state.IntValueHolder
import app.state.MutableValue
import app.state.RememberedValues
import app.state.ValueHolder
import app.theme.ThemeColors
import app.theme.ThemeLocals
import app.theme.ThemeShapes
import app.ui.Alignments
import app.ui.EmptyModifier
import app.ui.Modifier2
import app.ui.ModifierMaterializer
import app.ui3.CollectionsFailure
import app.order.model.AccountInfo
import com.lorrara.android.data.model.MealPlanForMap
import com.lorrara.checkout.android.model.MoneyQuantity
import com.lorrara.checkout.android.model.recharge.ActivityInfo

/**
 * Composable content lambdas sharing one class; [kind] selects which body runs.
 */
class ComposeLambda2 : Function2<Any?, Any?, Unit> {

    /**
     * Selects the branch in invoke; any value outside 0 to 11, negatives included, falls to the
     * AccountInfo branch.
     */
    val kind: Int
    /**
     * The five slots carry no fixed meaning of their own; each branch of invoke decides what they
     * hold by how it casts them.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(onFirstToggle: Function1<*, *>, firstToggle: MutableValue, onSelect: Function2<*, *, *>, secondToggle: MutableValue, selectedIndex: IntValueHolder) {
        // Kind 3 builds the two-toggle card. onSelect goes into fifth rather than fourth, and that
        // branch reads it back from fifth.
        this.kind = 3
        this.first = onFirstToggle
        this.second = firstToggle
        this.fifth = onSelect
        this.third = secondToggle
        this.fourth = selectedIndex
    }

    /**
     * The Int before kind is ignored. Kinds 7 and 8 read this layout back with the host from
     * second and the first text from first, matching these assignments.
     */
    constructor(host: PayScreenHost, text: String, secondText: String, thirdText: String, form: FormState, unused: Int, kind: Int) {
        this.kind = kind
        this.second = host
        this.first = text
        this.third = secondText
        this.fourth = thirdText
        this.fifth = form
    }

    /**
     * Kind 2: content is stored in fifth, and the branch hands the slots to orderDivider in the
     * order first, fifth, second, third, fourth.
     */
    constructor(state: DetailState, content: Function2<*, *, *>, onFirst: Function1<*, *>, onAction: Function0<*>, onSecond: Function1<*, *>, unused: Int) {
        this.kind = 2
        this.first = state
        this.fifth = content
        this.second = onFirst
        this.third = onAction
        this.fourth = onSecond
    }

    /**
     * Kind 6 builds the option menu; context and scope are captured so each item's click handler
     * can use them.
     */
    constructor(context: Context, scope: LaunchScope, onOptionChosen: Function1<*, *>, optionState: MutableValue, selectedIndex: IntValueHolder) {
        this.kind = 6
        this.first = context
        this.second = scope
        this.third = onOptionChosen
        this.fourth = optionState
        this.fifth = selectedIndex
    }

    /**
     * Stores the values in plain slot order, so whatever kind the caller passes must match the
     * casts that kind's branch performs.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, unused: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Kind 1: the title goes into first and the four lists into second through fifth, so invoke
     * passes the title as RechargeRuleLists' fourth argument.
     */
    constructor(firstList: List<*>, secondList: List<*>, thirdList: List<*>, title: String, fourthList: List<*>, unused: Int) {
        this.kind = 1
        this.second = firstList
        this.third = secondList
        this.fourth = thirdList
        this.first = title
        this.fifth = fourthList
    }

    /**
     * composer and changed arrive untyped. Forwarding branches cast composer to ComposerRef,
     * ignore changed and pass flags from updateChangedFlags instead; only the inline branches cast
     * changed to Int.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        when (this.kind) {
            0 -> {
                // Kind 0 forwards the five slots unchanged, in slot order.
                return RechargeSummary(first as String, second as MoneyQuantity, third as ActivityInfo, fourth as StyleSpec, fifth as Function2<*, *, *>, composer as ComposerRef, ComposeOps.updateChangedFlags(3073))
            }
            1 -> {
                return RechargeRuleLists(second as List<*>, third as List<*>, fourth as List<*>, first as String, fifth as List<*>, composer as ComposerRef, ComposeOps.updateChangedFlags(1))
            }
            2 -> {
                return OrderDetail2.orderDivider(first as DetailState, fifth as Function2<*, *, *>, second as Function1<*, *>, third as Function0<*>, fourth as Function1<*, *>, composer as ComposerRef, ComposeOps.updateChangedFlags(1))
            }
            3 -> {
                // Unpacks the kind 3 slots; a slot holding the wrong type throws
                // ClassCastException here, before anything is emitted.
                val onFirstToggle = first as Function1<*, *>
                val firstToggle = second as MutableValue
                val onSelect = fifth as Function2<*, *, *>
                val secondToggle: ValueHolder = third as MutableValue
                val selectedIndex = fourth as IntValueHolder
                val flags = changed as Int
                val composerState = composer as ComposerState
                // The second argument is false only when the low two bits of flags equal 2 (for
                // example flags = 6, since 6 and 3 = 2), which lets the composer skip the body and
                // take the skipToGroupEnd path.
                if (composerState.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The card modifier is full width with 16 of outer horizontal padding, a card
                    // background and shape, then another 16 of inner horizontal padding.
                    val fillWidth: FillElement = SizeKt.FillWholeMaxWidth
                    val sidePadding = 16f
                    val rowModifier = PaddingKt.padding(
                        Components.background(PaddingKt.padding(fillWidth, sidePadding, 0.0f, sidePadding, 0.0f, 10), Theme.colors(composerState).cardBackground, Theme.shapes(composerState).card),
                        sidePadding, 0.0f, 2)
                    val rowHeight = 56f
                    // Rows are at least 56 tall and can grow with their content.
                    val firstRowModifier = SizeKt.heightIn(rowModifier, rowHeight, 0.0f, 2)
                    val centerVertically = Alignments.centerVertically
                    val rowArrangement = Arrangements.start
                    // Children are placed from the start and centered vertically, so the title and
                    // the toggle share one baseline row.
                    val firstRowPolicy = RowPolicies.create(rowArrangement, centerVertically, composerState, 48)
                    // Key hash, locals and materialized modifier are read from the composer before
                    // the node is started, then written onto it below.
                    val firstRowKeyHash = composerState.compoundKeyHash
                    val firstRowLocals = composerState.currentLocals()
                    val firstRowMaterialized = ModifierMaterializer.materialize(composerState, firstRowModifier)
                    val factory = NodeOps.factory

                    // First row: title and toggle
                    composerState.startReusableNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node at this position is reused.
                    if (composerState.inserting) {
                        composerState.createNode(factory)
                    } else {
                        composerState.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    ComposeOps.setNodeValue(composerState, setMeasurePolicy, firstRowPolicy)
                    val setLocals = NodeOps.setLocals
                    ComposeOps.setNodeValue(composerState, setLocals, firstRowLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only on first insertion or when the remembered value
                    // differs, so unchanged rows skip that write.
                    if (composerState.inserting || composerState.rememberedValue() != firstRowKeyHash) {
                        NodeHelpers.applyKeyHash(firstRowKeyHash, composerState, firstRowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    ComposeOps.setNodeValue(composerState, setModifier, firstRowMaterialized)
                    if (!(1.0f > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill lets the title take all remaining width, which pushes the
                    // toggle to the end of the row.
                    val firstWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val firstTitle = StringRes.get(composerState, 2131952273)
                    val firstTitleStyle = Theme.typography(composerState).body
                    Texts.text(firstTitle, firstWeight, Theme.colors(composerState).textPrimary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, firstTitleStyle,
                        composerState, 0, 0, 65528)
                    // The toggle's state is read as Boolean; a value of any other type fails this
                    // cast.
                    val firstChecked = firstToggle.value as Boolean
                    // The toggle callback is rebuilt only when onFirstToggle changes or nothing is
                    // remembered yet. firstToggle is captured but not part of that check, so a new
                    // instance of it is not picked up until onFirstToggle changes.
                    val firstChanged = composerState.changed(onFirstToggle)
                    var firstCallback = composerState.rememberedValue()
                    val empty = RememberedValues.EMPTY
                    if (firstChanged || firstCallback === empty) {
                        firstCallback = ToggleCallback(onFirstToggle, firstToggle, 4)
                        composerState.updateRememberedValue(firstCallback)
                    }
                    Components.toggle(firstChecked, firstCallback as Function1<*, *>, composerState, 0)
                    // Closes the first row node; each end must pair with the startReusableNode
                    // before it.
                    composerState.end(true)

                    val smallGap = 8f
                    val wideGap = 32f
                    val root = EmptyModifier.instance
                    val bottomGap = 30f
                    // The explanatory note under the first row is inset 32 on both sides, with 8
                    // above and 30 below.
                    val firstNoteModifier = PaddingKt.padding(root, wideGap, smallGap, wideGap, bottomGap)
                    val firstNote = StringRes.get(composerState, 2131952275)
                    val firstNoteStyle = Theme.typography(composerState).caption
                    Texts.text(firstNote, firstNoteModifier, Theme.colors(composerState).textSecondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, firstNoteStyle,
                        composerState, 0, 0, 65528)

                    // Column holding the second row and its expandable content
                    val columnModifier = Components.background(PaddingKt.padding(fillWidth, sidePadding, 0.0f, sidePadding, 0.0f, 10),
                        Theme.colors(composerState).cardBackground, Theme.shapes(composerState).card)
                    // The second card is a column so the expandable content can sit under the
                    // second row inside the same card background.
                    val columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, composerState, 0)
                    val columnKeyHash = composerState.compoundKeyHash
                    val columnLocals = composerState.currentLocals()
                    val columnMaterialized = ModifierMaterializer.materialize(composerState, columnModifier)
                    // This column node stays open until the second end(true) below, and the second
                    // row and the expandable content are emitted as its children.
                    composerState.startReusableNode()
                    if (composerState.inserting) {
                        composerState.createNode(factory)
                    } else {
                        composerState.useNode()
                    }
                    ComposeOps.setNodeValue(composerState, setMeasurePolicy, columnPolicy)
                    ComposeOps.setNodeValue(composerState, setLocals, columnLocals)
                    if (composerState.inserting || composerState.rememberedValue() != columnKeyHash) {
                        NodeHelpers.applyKeyHash(columnKeyHash, composerState, columnKeyHash, setKeyHash)
                    }
                    ComposeOps.setNodeValue(composerState, setModifier, columnMaterialized)

                    // The second row carries no background of its own; it sits on the column's
                    // card with the same 16 padding and 56 minimum height.
                    val secondRowModifier = SizeKt.heightIn(PaddingKt.padding(fillWidth, sidePadding, 0.0f, 2), rowHeight, 0.0f, 2)
                    val secondRowPolicy = RowPolicies.create(rowArrangement, centerVertically, composerState, 48)
                    val secondRowKeyHash = composerState.compoundKeyHash
                    val secondRowLocals = composerState.currentLocals()
                    val secondRowMaterialized = ModifierMaterializer.materialize(composerState, secondRowModifier)
                    composerState.startReusableNode()
                    if (composerState.inserting) {
                        composerState.createNode(factory)
                    } else {
                        composerState.useNode()
                    }
                    ComposeOps.setNodeValue(composerState, setMeasurePolicy, secondRowPolicy)
                    ComposeOps.setNodeValue(composerState, setLocals, secondRowLocals)
                    if (composerState.inserting || composerState.rememberedValue() != secondRowKeyHash) {
                        NodeHelpers.applyKeyHash(secondRowKeyHash, composerState, secondRowKeyHash, setKeyHash)
                    }
                    ComposeOps.setNodeValue(composerState, setModifier, secondRowMaterialized)
                    if (!(1.0f > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero")
                    }
                    val secondWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val secondTitle = StringRes.get(composerState, 2131952735)
                    val secondTitleStyle = Theme.typography(composerState).body
                    Texts.text(secondTitle, secondWeight, Theme.colors(composerState).textPrimary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, secondTitleStyle,
                        composerState, 0, 0, 65528)
                    val secondChecked = secondToggle.value as Boolean
                    // Only onSelect is checked for changes, so secondToggle and selectedIndex stay
                    // as they were captured when the callback was first remembered.
                    val selectChanged = composerState.changed(onSelect)
                    var secondCallback = composerState.rememberedValue()
                    if (selectChanged || secondCallback === empty) {
                        secondCallback = SelectionCallback(11, onSelect, secondToggle, selectedIndex)
                        composerState.updateRememberedValue(secondCallback)
                    }
                    Components.toggle(secondChecked, secondCallback as Function1<*, *>, composerState, 0)
                    // Closes the second row, leaving the column open for the expandable content.
                    composerState.end(true)
                    // The expandable section opens from the same toggle value the switch shows,
                    // and its content is a remembered lambda that reads selectedIndex.
                    Components.expandable(secondToggle.value as Boolean, LambdaFactory.remember(-1526069062, IntStateContent(selectedIndex, 15), composerState), composerState, 48)
                    // Closes the column node; the end calls must mirror the start calls, or nodes
                    // would nest under the wrong parent.
                    composerState.end(true)

                    val secondNoteModifier = PaddingKt.padding(root, wideGap, smallGap, wideGap, bottomGap)
                    // The note is formatted with the value of the option at selectedIndex, so with
                    // index 0 the first entry of IntervalOptions.all is inserted. An index outside
                    // that collection fails at this lookup.
                    val secondNote = String.format(StringRes.get(composerState, 2131952192),
                        (IntervalOptions.all[selectedIndex.intValue] as IntervalOption).value)
                    val secondNoteStyle = Theme.typography(composerState).caption
                    Texts.text(secondNote, secondNoteModifier, Theme.colors(composerState).textSecondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, secondNoteStyle,
                        composerState, 0, 0, 65528)
                } else {
                    // Nothing changed, so the already emitted card is kept as it is.
                    composerState.skipToGroupEnd()
                }
            }
            4 -> {
                return MealList(first as ListPosition, second as ScrollBehavior, third as Navigator, fourth as Function0<*>, fifth as MealListState, composer as ComposerRef, ComposeOps.updateChangedFlags(1))
            }
            5 -> {
                return FavoriteCategorySelector(first as MealPlanForMap, second as MapState, third as Function1<*, *>, fourth as Function0<*>, fifth as Function1<*, *>, composer as ComposerRef, ComposeOps.updateChangedFlags(221185))
            }
            6 -> {
                // Unpacks the kind 6 slots; as with kind 3, a wrong type throws at the cast.
                val context = first as Context
                val scope = second as LaunchScope
                val onOptionChosen = third as Function1<*, *>
                val optionState = fourth as MutableValue
                val selectedIndex = fifth as IntValueHolder
                val flags = changed as Int
                val composerState = composer as ComposerState
                if (composerState.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The column is inset 20 horizontally and then fills the maximum width. Unlike
                    // kind 3, it reads the card colors and shapes straight from the theme locals.
                    val columnModifier = Components.background(
                        PaddingKt.padding(EmptyModifier.instance, 20f, 0.0f, 2).then(SizeKt.FillWholeMaxWidth),
                        (composerState.consume(ThemeLocals.colors) as ThemeColors).cardBackground,
                        (composerState.consume(ThemeLocals.shapes) as ThemeShapes).card)
                    val columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, composerState, 0)
                    val keyHash = composerState.compoundKeyHash
                    val locals = composerState.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composerState, columnModifier)
                    val factory = NodeOps.factory
                    composerState.startReusableNode()
                    if (composerState.inserting) {
                        composerState.createNode(factory)
                    } else {
                        composerState.useNode()
                    }
                    ComposeOps.setNodeValue(composerState, NodeOps.setMeasurePolicy, columnPolicy)
                    ComposeOps.setNodeValue(composerState, NodeOps.setLocals, locals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composerState.inserting || composerState.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, composerState, keyHash, setKeyHash)
                    }
                    ComposeOps.setNodeValue(composerState, NodeOps.setModifier, materialized)

                    // One menu item per option label
                    composerState.startReplaceGroup(-1941458340)
                    // Emits one menu item per label, in list order; an empty list leaves the card
                    // with no items.
                    Options.labels.forEachIndexed { index, item ->
                        val label = item as String
                        // Using or rather than || means every changed check runs on each pass,
                        // whatever the earlier results. optionState and selectedIndex are not part
                        // of the check.
                        val anyChanged = composerState.changed(index) or composerState.changedInstance(context) or composerState.changedInstance(scope) or
                            composerState.changed(label) or composerState.changed(onOptionChosen)
                        var onClick = composerState.rememberedValue()
                        if (anyChanged || onClick === RememberedValues.EMPTY) {
                            // The click handler captures the item's index and label along with the
                            // shared state, so each item reports its own choice.
                            val click = OptionClick(index, context, scope, optionState, selectedIndex, label, onOptionChosen)
                            composerState.updateRememberedValue(click)
                            onClick = click
                        }
                        // The item content is a remembered lambda over index, label and
                        // selectedIndex, so it can mark the currently selected item.
                        MenuItems.item(onClick as Function0<*>, null, false, null, LambdaFactory.remember(25245022, OptionLabel(index, label, selectedIndex, 0), composerState), composerState,
                            196608)
                    }
                    // Closes the replace group opened before the loop, then the column node, in
                    // reverse order of opening.
                    composerState.end(false)
                    composerState.end(true)
                } else {
                    composerState.skipToGroupEnd()
                }
            }
            7 -> {
                // Kinds 7 and 8 take their slots from the PayScreenHost constructor, so the host
                // is read from second and the first text from first.
                return PaySettingContent.renderPaySetting(second as PayScreenHost, first as String, third as String, fourth as String, fifth as PaySettingForm, composer as ComposerRef, ComposeOps.updateChangedFlags(1))
            }
            8 -> {
                return MealScreens.MealList(second as PayScreenHost, first as String, third as String, fourth as String, fifth as MealForm, composer as ComposerRef, ComposeOps.updateChangedFlags(1))
            }
            9 -> {
                // Kind 9 forwards the favorites state, three lists and a callback in slot order.
                return CollectionsFailure.LoadFavoritesFailureState(first as FavoritesState, second as List<*>, third as List<*>, fourth as List<*>, fifth as Function0<*>, composer as ComposerRef, ComposeOps.updateChangedFlags(1))
            }
            10 -> {
                // Kind 10 forwards the history view model, two callbacks, an action and the
                // navigator in slot order.
                return NavigatorContent(first as HistoryViewModel, second as Function1<*, *>, third as Function1<*, *>, fourth as Function0<*>, fifth as Navigator, composer as ComposerRef, ComposeOps.updateChangedFlags(1))
            }
            11 -> {
                // Kind 11 passes a Modifier2 from fifth as the last argument before the composer.
                return WeeklyMealScheduler(first as Content, second as PageState, third as Function0<*>, fourth as Function1<*, *>, fifth as Modifier2, composer as ComposerRef, ComposeOps.updateChangedFlags(1))
            }
            else -> {
                // Reached for every kind not matched above, so a wrong kind ends here and fails at
                // the AccountState cast unless first happens to hold one.
                return AccountInfo(first as AccountState, second as Function0<*>, third as Function0<*>, fourth as Function0<*>, fifth as Function1<*, *>, composer as ComposerRef, ComposeOps.updateChangedFlags(1))
            }
        }
    }
}
