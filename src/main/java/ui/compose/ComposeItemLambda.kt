/*
 * Renders one lazy-list row per call, with switchId choosing the row kind: balance accounts,
 * recharge terms, cart cards, status bars, after-sales forms, changed cart items or balance cards.
 * Each call receives the item scope, the row position, the Composer and change flags. items is the
 * list read at that position, and captured is the branch's extra object: a picker, host, list,
 * view model or navigation controller. Every branch runs in the same order: merge its own change
 * checks into the flags, ask the composer whether to run, then either open a replace group, emit
 * content and close it, or skip to the group's end. Callbacks and states sit in the composer's
 * remembered slots and are rebuilt only when their inputs change.
 */
package ui.compose

import material.TextComposable

import app.aftersales.AfterSalesViewModel2
import app.cart.detail.ItemRow
import api.input.ChangeType
import app.balance.api.BalanceCard
import app.balance3.ResetFlagAfterDelay
import app.cart.list.CardPosition
import app.cart.list.ListItemCard
import app.cart.list.listDividerContent
import app.checkout.api.HashCombiner
import app.checkout2.BalanceAccountPicker
import app.compose2.ActionItemClick
import app.compose2.ItemClickAction
import app.meal.CalendarViewModel
import app.order.model.AftersaleFormWrapper
import app.order.model.CartItemEntry
import app.order.model.ChangedCartItem
import app.order.model.HomeStatusBar
import app.theme.AppTheme
import app.theme.Typography as AppTypography
import app.theme.ThemeColors
import app.ui4.PermissionComposables.ConditionalContent
import components.Dividers.divider as ListDivider
import app.ui5.ItemTypeRenderer.RenderItemByType
import app.ui6.NoticeBarScreens
import balance.ui.BalanceCard as BalanceCardItem
import com.lorrara.checkout.android.model.recharge.BalanceAccount
import com.lorrara.checkout.android.model.recharge.Terms
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.materializeModifier
import app.node.ComposeNodeDefaults as ComposeUiNode
import androidx.navigation.NavHostController

// Item content of the lazy lists, selected by switchId
class ComposeItemLambda(
    val items: Any?,
    val captured: Any?,
    val switchId: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Always returns Unit. Each branch casts p1 to p4 to the item scope, the position, the
     * composer and the flags, so arguments of any other type throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Values 0 to 3, 5 and 6 have their own branches; 4 and any other value fall to the else
        // branch, which renders balance cards.
        when (switchId) {
            0 -> {
                val lazyItem = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                val picker = captured as BalanceAccountPicker
                var bits = flags
                // The bits under mask 6 record whether the scope changed. When the caller left
                // them 0, the composer is asked, and 4 is set if the scope changed or 2 if it did
                // not.
                if (flags and 6 == 0) {
                    bits = flags or if (composer.changed(lazyItem)) 4 else 2
                }
                // The bits under mask 48 do the same for the position: 32 if it changed, 16 if
                // not.
                if (flags and 48 == 0) {
                    bits = bits or if (composer.changed(index)) 32 else 16
                }
                // Worked example: with flags 0 and neither input changed, bits is 2 or 16, which
                // is 18. 18 and 147 is 18, not 146, so the first argument is true. It is false
                // only when bits holds 128, 16 and 2 without 1; for example, flags 128 gives 146.
                // Bit 1 is passed on as the second argument.
                if (composer.shouldExecute(bits and 147 != 146, bits and 1)) {
                    // Throws if the position is out of range or the element is not a
                    // BalanceAccount.
                    val account = (items as List<*>)[index] as BalanceAccount
                    composer.startReplaceGroup(1707485302)
                    // The remembered callback is rebuilt only when the picker instance changes or
                    // the slot is still empty; otherwise the card gets the same object on every
                    // recomposition.
                    val changed = composer.changedInstance(picker)
                    var next = composer.rememberedValue()
                    if (changed || next === Composer.Empty) {
                        next = SavedStateCreator(picker, 0)
                        composer.updateRememberedValue(next)
                    }
                    BalanceAccountCard(account, next as Function1<BalanceAccount, Unit>, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    // Skipping keeps the row's previously emitted content; every branch ends with
                    // this same else.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val lazyItem = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                val host = captured as RechargeTermsHost
                var bits = flags
                if (flags and 6 == 0) {
                    bits = flags or if (composer.changed(lazyItem)) 4 else 2
                }
                if (flags and 48 == 0) {
                    bits = bits or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute(bits and 147 != 146, bits and 1)) {
                    // A null element passes this cast but makes terms!! below throw a
                    // NullPointerException.
                    val terms = (items as ArrayList<*>)[index] as Terms?
                    composer.startReplaceGroup(-229727488)
                    TermsRow(terms!!, host.termsState(), composer, 0)
                    // The divider test uses the host's termsList size, not items; if the two sizes
                    // differ, termsList decides which row goes without a divider.
                    val value = host.termsList.value
                    // With 3 terms, rows 0 and 1 get a divider and row 2 does not.
                    if (index != value.size - 1) {
                        composer.startReplaceGroup(-229646765)
                        ListDivider(null, null, composer, 0, 3)
                    } else {
                        // This empty group has its own key, so the two endReplaceGroup calls below
                        // stay balanced whichever branch runs.
                        composer.startReplaceGroup(-232796055)
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val lazyItem = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                val rows = captured as List<*>
                var bits = flags
                if (flags and 6 == 0) {
                    bits = flags or if (composer.changed(lazyItem)) 4 else 2
                }
                if (flags and 48 == 0) {
                    bits = bits or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute(bits and 147 != 146, bits and 1)) {
                    // The entry is read from items, while the card position and the divider below
                    // depend on the captured rows list.
                    val item = (items as List<*>)[index] as CartItemEntry
                    composer.startReplaceGroup(1192979230)
                    // A single row is NORMAL. Otherwise position 0 is UPPER, the last position of
                    // rows is BOTTOM and every other position is MIDDEN, so three rows give UPPER,
                    // MIDDEN, BOTTOM.
                    ListItemCard(if (rows.size == 1) CardPosition.NORMAL else if (index == 0) CardPosition.UPPER else if (index == rows.lastIndex) CardPosition.BOTTOM else CardPosition.MIDDEN, item, composer, 0)
                    // Every row except the last of rows shows a divider; with 3 rows that means
                    // positions 0 and 1.
                    val hasNext = index < rows.size - 1
                    ConditionalContent(hasNext, listDividerContent, composer, 48)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val lazyItem = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                val viewModel = captured as CalendarViewModel
                var bits = flags
                if (flags and 6 == 0) {
                    bits = flags or if (composer.changed(lazyItem)) 4 else 2
                }
                if (flags and 48 == 0) {
                    bits = bits or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute(bits and 147 != 146, bits and 1)) {
                    val item = (items as List<*>)[index] as HomeStatusBar
                    composer.startReplaceGroup(-1426737413)
                    // The click callback is rebuilt when the view model instance changes, when the
                    // item compares as changed, or on first composition.
                    val changed = composer.changedInstance(viewModel) or composer.changed(item)
                    var next = composer.rememberedValue()
                    if (changed || next === Composer.Empty) {
                        next = ActionItemClick(viewModel, item, 6)
                        composer.updateRememberedValue(next)
                    }
                    NoticeBarScreens.NoticeBar(item, null, next as Function0<Unit>, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 4 was Compose UI's own autofill request (a node's bounds handed to the platform
            // AutofillManager); Compose runs it itself and nothing here builds it (its lines are in left-out/).

            5 -> {
                // In this branch and the next, index holds the scope and lazyItem holds the
                // integer position.
                val index = (p1 as androidx.compose.foundation.lazy.LazyItemScope)
                val lazyItem = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                val viewModel = captured as AfterSalesViewModel2
                var bits = flags
                if (flags and 6 == 0) {
                    bits = flags or if (composer.changed(index)) 4 else 2
                }
                if (flags and 48 == 0) {
                    bits = bits or if (composer.changed(lazyItem)) 32 else 16
                }
                if (composer.shouldExecute(bits and 147 != 146, bits and 1)) {
                    val item = (items as List<*>)[lazyItem] as AftersaleFormWrapper
                    composer.startReplaceGroup(-1538849002)
                    val padding = androidx.compose.foundation.layout.a_2.c(14f, 12f, 0.0f, 0.0f)
                    // Here the item is compared by instance, whereas branch 3 compares it with
                    // changed(item).
                    val changed = composer.changedInstance(viewModel) or composer.changedInstance(item)
                    var next = composer.rememberedValue()
                    if (changed || next === Composer.Empty) {
                        next = ActionItemClick(viewModel, item, 8)
                        composer.updateRememberedValue(next)
                    }
                    ItemRow(item, padding, null, next as Function0<Unit>, composer, 48)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val index = (p1 as androidx.compose.foundation.lazy.LazyItemScope)
                val lazyItem = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var bits = flags
                if (flags and 6 == 0) {
                    bits = flags or if (composer.changed(index)) 4 else 2
                }
                if (flags and 48 == 0) {
                    bits = bits or if (composer.changed(lazyItem)) 32 else 16
                }
                if (composer.shouldExecute(bits and 147 != 146, bits and 1)) {
                    val item = (items as List<*>)[lazyItem] as ChangedCartItem
                    composer.startReplaceGroup(-393056727)
                    // The last row, whose position equals the captured list's size minus 1, gets
                    // no bottom margin; every other row gets 8. With 4 rows, positions 0 to 2 get
                    // 8 and position 3 gets 0.
                    val bottomMargin = if (lazyItem == (captured as kotlinx.collections.immutable.ImmutableList<*>).size - 1) 0f else 8f
                    val modifier = androidx.compose.foundation.layout.a_2.r(Modifier, 0.0f, 0.0f, 0.0f, bottomMargin, 7).then(androidx.compose.foundation.layout.d_2.a)
                    // Content is centered inside the box node built below.
                    val measurePolicy = app.layout.BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
                    // Despite its name, compositionLocalMap holds the compound key hash that is
                    // written to the node further down.
                    val compositionLocalMap = composer.compoundKeyHash
                    val compositionLocalAccessorMap = composer.currentCompositionLocalMap
                    val updatedModifier = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // The node is created on first insertion and reused after that. The setters
                    // below and the child content run between this call and endNode, so they apply
                    // to this node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    app.state.ComposeNodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    app.state.ComposeNodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, compositionLocalAccessorMap)
                    val setter = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only while inserting, or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != compositionLocalMap) {
                        app.state.ComposeNodeUpdater.applyKeyHash(compositionLocalMap, composer, compositionLocalMap, setter)
                    }
                    app.state.ComposeNodeUpdater.set(composer, ComposeUiNode.SetModifier, updatedModifier)
                    val changeType = item.changeType
                    // Items whose changeType is UNKNOWN__ show a fixed placeholder text at height
                    // 18, in the theme's text colour and small text style; every other type goes
                    // to RenderItemByType.
                    if (changeType == ChangeType.UNKNOWN__) {
                        composer.startReplaceGroup(1983793567)
                        val heightModifier = androidx.compose.foundation.layout.d_2.d(Modifier, 18f)
                        val themeTypography = (composer.consume(AppTheme.localTypography) as AppTypography).smallText
                        TextComposable.text("......", heightModifier, (composer.consume(AppTheme.localColors) as ThemeColors).textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, themeTypography, composer, 54, 0, 65528)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1984171209)
                        RenderItemByType(item, composer, 0)
                        composer.endReplaceGroup()
                    }
                    // The node is closed before the replace group that encloses it, mirroring the
                    // order in which they were opened.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val lazyItem = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                val navigation = captured as NavHostController
                var bits = flags
                if (flags and 6 == 0) {
                    bits = flags or if (composer.changed(lazyItem)) 4 else 2
                }
                if (flags and 48 == 0) {
                    bits = bits or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute(bits and 147 != 146, bits and 1)) {
                    val item = (items as List<*>)[index] as BalanceCard
                    composer.startReplaceGroup(-1617005703)
                    // Both states are keyed on cardId. When the row at this position shows a
                    // different card, the dialog flag starts again at false and the selected index
                    // at 0.
                    val changed = composer.changed(item.cardId)
                    var next = composer.rememberedValue()
                    val emptyKey = Composer.Empty
                    if (changed || next === emptyKey) {
                        next = androidx.compose.runtime.d_2.j(false)
                        composer.updateRememberedValue(next)
                    }
                    val dialogState = next as MutableState<Boolean>
                    val changed2 = composer.changed(item.cardId)
                    var nextInt = composer.rememberedValue()
                    if (changed2 || nextInt === emptyKey) {
                        nextInt = androidx.compose.runtime.d_2.j(0)
                        composer.updateRememberedValue(nextInt)
                    }
                    val selectedIndex = nextInt as MutableState<Int>
                    // Reading the value during composition ties this group to selectedIndex, and
                    // the value is passed to launchedEffect together with the effect.
                    val index2 = (selectedIndex.value as Number).toInt()
                    val changed4 = composer.changed(dialogState)
                    var effect = composer.rememberedValue()
                    // The effect object is rebuilt only when the dialog state object changes, and
                    // that object is replaced only when cardId changes.
                    if (changed4 || effect === emptyKey) {
                        effect = ResetFlagAfterDelay(dialogState, null)
                        composer.updateRememberedValue(effect)
                    }
                    app.state.ComposeNodeUpdater.launchedEffect(composer, effect as Function2<Any?, Any?, Any?>, index2)
                    // The click action captures both states and the navigation controller, so it
                    // is rebuilt whenever any of them or the item changes.
                    val changed3 = composer.changed(dialogState) or composer.changed(selectedIndex) or composer.changed(item) or composer.changedInstance(navigation)
                    var clickLambda = composer.rememberedValue()
                    if (changed3 || clickLambda === emptyKey) {
                        clickLambda = ItemClickAction(item, navigation, dialogState, selectedIndex)
                        composer.updateRememberedValue(clickLambda)
                    }
                    BalanceCardItem(item, clickLambda as Function0<Unit>, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
