/*
 * Holds several composable bodies in one four-argument lambda class, chosen by caseId: a
 * swipe-to-dismiss row over paged account entries, an account row built from raw layout nodes,
 * navigation destinations for four balance screens, a title-bar icon button, and a paged card list
 * with reveal sections. The three stored references are untyped, and each branch casts them, so
 * the case number must match the objects supplied. Branches that take change flags decide whether
 * to skip and otherwise compose. Branches that choose content open a replace group in both arms
 * and close it afterwards, so the group structure stays balanced.
 */
package app.checkout.ui

import account.AccountEntry
import account.AccountItem
import android.os.BaseBundle
import app.layout.LayoutInternals.LayoutWeightElement
import app.layout.LayoutInternals.VerticalAlignElement
import balance.AccountPageModel
import balance.AccountScreenModel
import balance.BalanceListModel
import balance.BalanceScreenModel
import callbacks.IndexedCallback
import cards.ItemCards
import app.layout.LayoutInternals as Preconditions
import collections.EmptyDefaults
import com.lorrara.checkout.core.android.log.SdkLog
import app.state.ComposeNodeUpdater as ComposableLambdas
import functions.Lambda0
import functions.Lambda1
import functions.Lambda4
import host.ScreenHost
import items.ItemModel
import app.layout.Arrangements
import app.layout.ColumnPolicies
import app.layout.RowPolicies
import base.EventViewModel
import base.onEvent
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import material.IconView
import material.SaveLambdas
import material.SwipeBoxes
import material.TextComposable as Texts
import material.Thresholds
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavHostController as Navigator
import app.node.ComposeNodeDefaults as NodeSetters
import app.state.ComposeNodeUpdater as ComposeOutlines
import paging.PagedItems
import resources.Painters
import app.res.StringResources as Strings
import restore.RestoreLambda
import rows.RowContentLambda
import saveable.Saveables
import saving.ComposedSaver
import app.balance3.BalanceScreens
import settings.TitleActionLambda
import app.event2.FeedbackViewModel as TitleActionModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.state.ComposerEmptyKeys as SlotMarkers
import state.StateInitLambda
import app.state.ComposeNodeUpdater as Updaters
import app.ui5.CollectionUtils2 as TextChecks
import swipe.SwipeBackgroundLambda
import switches.Switches
import app.theme.AppTheme
import app.theme.ThemeColors
import app.theme.Typography
import ui.Alignments
import androidx.compose.ui.Modifier
import app.state.ComposeNodeUpdater as ModifierMaterializer
import app.ui4.ComposeComponents as IconButtons
import app.state.end
import app.state.shouldExecute
import widgets.MapEntryLambda
import widgets.NavigateLambda
import widgets.Reveal
import widgets.TextWidgets

/**
 * caseId selects the branch in invoke, and primary, secondary and navigator are read only through
 * the casts inside that branch. A mismatched object throws at its cast, except for the nullable
 * String casts in case 1, which accept null.
 */
class ScreenLambda(
    @JvmField val caseId: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val navigator: Any?,
) : Lambda4 {

    /**
     * Builds case 6 from typed arguments. The parameter order differs from the stored order, so
     * the MutableState lands in secondary and the Navigator in navigator.
     */
    constructor(primary: TitleActionModel, navigator: Navigator, secondary: MutableState<*>) :
        this(6, primary, secondary, navigator)

    // Each case is the body of a different composable lambda sharing this class.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val selector = caseId
        // Cases 0 and 6 and the last branch compare remembered slots against this marker.
        val empty = Composer.Empty
        // Only case 6 reads alwaysTrue, when it computes shouldRun.
        val alwaysTrue = true
        val unit = Unit
        val navigator = this.navigator
        val secondary = this.secondary
        val primary = this.primary
        when (selector) {
            // Case 0 renders one swipe-to-dismiss row for the entry at index p2 of the paged list.
            0 -> {
                val pagingItems = primary as PagedItems
                val listModel: EventViewModel = secondary as DismissibleListModel
                val navController = navigator as Navigator
                val index = p2 as Int
                val composer = p3 as Composer
                var flags = p4 as Int
                // When both bits of 0x30 are clear, the caller has not said whether the index
                // changed. The composer is then asked, and 32 (changed) or 16 (same) is merged in.
                if ((flags and 0x30) == 0) {
                    flags = flags or if ((composer as Composer).changed(index)) 32 else 16
                }
                // The mask 0x91 keeps bits 0, 4 and 7, so shouldRun is false only for 144. Flags
                // 128 with an unchanged index become 144 and may skip, while flags 0 become 16 and
                // always run.
                val shouldRun = (flags and 0x91) != 144
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(flags and 1, shouldRun)) {
                    // A null entry draws nothing but still opens a replace group, under a key
                    // distinct from the other arm's. This gives the shared end(false) a group to
                    // close either way.
                    val entry = pagingItems.get(index) as AccountEntry?
                    if (entry == null) {
                        composerImpl.startReplaceGroup(-376962645)
                    } else {
                        composerImpl.startReplaceGroup(-376962644)
                        val initialValue = DismissValue.Default
                        val thresholds = Thresholds.standard
                        val inputs = arrayOfNulls<Any>(0)
                        val savePart = SaveLambdas.dismissValueSave
                        // The restore half of the saver gets the same thresholds object that the
                        // initializer below receives.
                        val restore = RestoreLambda(7, thresholds)
                        val saver = ComposedSaver(savePart, restore, 4)
                        // changed compares by equality. The initializer is rebuilt only when the
                        // initial value or the thresholds differ from the stored ones, or when the
                        // slot is still empty.
                        val changed = composerImpl.changed(initialValue) or composerImpl.changed(thresholds)
                        var initializer = composerImpl.rememberedValue()
                        if (changed || initializer === empty) {
                            initializer = StateInitLambda(initialValue, thresholds, 26)
                            composerImpl.updateRememberedValue(initializer)
                        }
                        // The empty inputs array means no extra keys are passed to
                        // rememberSaveable.
                        val dismissState = Saveables.rememberSaveable(
                            inputs, saver, initializer as Lambda0, composerImpl, 0, 4
                        ) as DismissState
                        val direction = DismissDirection.EndToStart
                        // Only an end-to-start dismissal counts: the direction is fixed to
                        // EndToStart, so the target is DismissedToStart. A state at Default or
                        // DismissedToEnd sends nothing. The check runs during composition, not in
                        // a callback.
                        if (dismissState.currentValue ==
                            (if (direction == DismissDirection.StartToEnd) DismissValue.DismissedToEnd else DismissValue.DismissedToStart)
                        ) {
                            listModel.onEvent(DismissItemEvent(entry.id))
                        }
                        // This callback has no keys, so it is created on the first composition at
                        // this position and never replaced.
                        var confirmChange = composerImpl.rememberedValue()
                        if (confirmChange === empty) {
                            confirmChange = IndexedCallback(16)
                            composerImpl.updateRememberedValue(confirmChange)
                        }
                        val onChange = confirmChange as Lambda1
                        // Both slots are wrapped with fixed keys. The background gets
                        // dismissState, and the content gets the entry, the list model and the
                        // navigator.
                        val background = ComposableLambdas.composableLambda(
                            -758805932, SwipeBackgroundLambda(dismissState, 4), composerImpl
                        )
                        val content = ComposableLambdas.composableLambda(
                            1284515733, RowContentLambda(5, entry, listModel, navController), composerImpl
                        )
                        SwipeBoxes.swipeToDismissBox(
                            dismissState, null, EmptyDefaults.instance, onChange, background, content, composerImpl, 224640
                        )
                    }
                    // Closes the replace group opened by whichever arm ran above.
                    composerImpl.end(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            // Case 1 lays out an account row by hand. A row node holds a weighted column of title
            // and optional subtitle, then an optional badge and an arrow icon. The modifier from
            // p2 is applied to each child, not to the row.
            1 -> {
                val account = primary as AccountItem
                val title = secondary as String?
                val subtitle = navigator as String?
                val alphaModifier = p2 as Modifier
                val composer = p3 as Composer
                var flags = p4 as Int
                val itemVertical = Alignments.itemVertical
                // This works the same way as case 0, but the bits 32 or 16 describe whether
                // alphaModifier changed.
                if ((flags and 0x30) == 0) {
                    flags = flags or if ((composer as Composer).changed(alphaModifier)) 32 else 16
                }
                val shouldRun = (flags and 0x91) != 144
                val skipBit = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    val rowModifier = androidx.compose.foundation.layout.a_2.r(Modifier, 48f, 0.0f, 40f, 0.0f, 10)
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.rowVertical, composerImpl, 0)
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocalMap = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier)
                    val nodeConstructor = NodeSetters.nodeConstructor
                    // Each node is emitted in three steps: startReusableNode, then createNode when
                    // inserting or useNode when reusing, then the updaters for measure policy,
                    // local map, key hash and modifier. Matching end(true) calls later close the
                    // column first and the row last.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Updaters.update(composerImpl, setMeasurePolicy, rowPolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    Updaters.update(composerImpl, setLocalMap, rowLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is applied on first insertion or when the stored slot value
                    // differs from the current compound key hash. Otherwise the update is skipped.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        ComposeOutlines.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    Updaters.update(composerImpl, setModifier, rowMaterialized)
                    val columnModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.a, 64f, 0.0f, 2),
                        0.0f, 12f, 1
                    )
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The column gets weight 1 with fill true, so it takes the row width not used
                    // by the badge and the arrow.
                    val weightedModifier = columnModifier.then(
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    )
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.columnHorizontal, composerImpl, 6)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocalMap = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(composerImpl, weightedModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.update(composerImpl, setMeasurePolicy, columnPolicy)
                    Updaters.update(composerImpl, setLocalMap, columnLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        ComposeOutlines.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    Updaters.update(composerImpl, setModifier, columnMaterialized)
                    val colorsLocal = AppTheme.localColors
                    // Colors and typography come from the theme's composition locals, so the text
                    // follows whichever theme is provided above this row.
                    val titleColor = (composerImpl.consume(colorsLocal) as ThemeColors).primaryText
                    val typographyLocal = AppTheme.localTypography
                    val titleStyle = (composerImpl.consume(typographyLocal) as Typography).titleStyle
                    // Only the bits 0x70, which this lambda set for alphaModifier, are forwarded
                    // as change flags. They go only to calls that take alphaModifier as their
                    // second argument. The badge text gets a different modifier and passes 0.
                    val modifierFlags = flags and 0x70
                    // A null title is drawn as an empty string.
                    Texts.text(
                        title ?: "", alphaModifier, titleColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composerImpl, modifierFlags, 0, 65528
                    )
                    // The subtitle is drawn only when TextChecks.hasText accepts it. Otherwise an
                    // empty replace group with a different key is opened, so end(false) stays
                    // balanced.
                    if (TextChecks.hasText(subtitle)) {
                        composerImpl.startReplaceGroup(-2058653064)
                        val subtitleText = subtitle ?: ""
                        val subtitleColor = (composerImpl.consume(colorsLocal) as ThemeColors).secondaryText
                        TextWidgets.secondaryText(
                            subtitleText, alphaModifier, (composerImpl.consume(typographyLocal) as Typography).captionStyle,
                            null, subtitleColor, null, composerImpl, modifierFlags, 40
                        )
                    } else {
                        composerImpl.startReplaceGroup(-2060756042)
                    }
                    // end(false) closes the subtitle group and end(true) closes the column node.
                    // The row node stays open for the badge and the arrow.
                    composerImpl.end(false)
                    composerImpl.end(true)
                    // The badge is drawn only when Switches.isOn accepts the account's marker. It
                    // is aligned with itemVertical, like the arrow.
                    if (Switches.isOn(account.marker)) {
                        composerImpl.startReplaceGroup(2062561901)
                        val badgeModifier = alphaModifier.then(VerticalAlignElement(itemVertical))
                        Texts.text(
                            Strings.stringFor(composerImpl, 2131951652), badgeModifier,
                            (composerImpl.consume(colorsLocal) as ThemeColors).secondaryText, 0L, null, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, (composerImpl.consume(typographyLocal) as Typography).captionStyle,
                            composerImpl, 0, 0, 65528
                        )
                    } else {
                        composerImpl.startReplaceGroup(2060089868)
                    }
                    composerImpl.end(false)
                    val arrow = Painters.painterFor(2131231221, composerImpl, 0)
                    val arrowColor = (composerImpl.consume(colorsLocal) as ThemeColors).secondaryText
                    IconView.icon(arrow, "go", alphaModifier.then(VerticalAlignElement(itemVertical)), arrowColor, composerImpl, 48, 0)
                    // Closes the row node opened at startReusableNode above the column.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            // Case 2 is a navigation destination. It logs the back-stack entry through SdkLog.e
            // and composes the balance list screen, with no change-flag check and no group of its
            // own.
            2 -> {
                val listModel = primary as BalanceListModel
                val onBack = secondary as Lambda0
                val navController = navigator as Navigator
                val backEntry = p2 as BackStackEntry
                val composer = p3 as Composer
                val message = "msq  BalanceListScreen " + backEntry
                SdkLog.e(message)
                BalanceScreens.balanceListScreen(listModel, onBack, navController, composer, 0)
                return unit
            }
            3 -> {
                val accountModel = primary as AccountScreenModel
                val screenHost = secondary as ScreenHost
                val navController = navigator as Navigator
                val backEntry = p2 as BackStackEntry
                val composer = p3 as Composer
                // The account id comes from the back-stack arguments. A null bundle or a missing
                // "accountId" string leaves it null, and then nothing is composed.
                val bundle: BaseBundle? = backEntry.arguments
                val accountId: String?
                if (bundle != null) {
                    accountId = bundle.getString("accountId")
                } else {
                    accountId = null
                }
                val composerImpl = composer as Composer
                if (accountId == null) {
                    composerImpl.startReplaceGroup(1344393755)
                } else {
                    composerImpl.startReplaceGroup(1344393756)
                    // The id is written into the model during composition, before the screen
                    // composable runs, so the screen reads the id of the current route.
                    accountModel.accountId = accountId
                    BalanceScreens.accountScreen(accountModel, screenHost, navController, composerImpl, 0)
                }
                composerImpl.end(false)
                return unit
            }
            4 -> {
                val pageModel = primary as AccountPageModel
                val screenHost = secondary as ScreenHost
                val navController = navigator as Navigator
                val backEntry = p2 as BackStackEntry
                val composer = p3 as Composer
                // This follows case 3, but it fills AccountPageModel and composes the account
                // page.
                val bundle: BaseBundle? = backEntry.arguments
                val accountId: String?
                if (bundle != null) {
                    accountId = bundle.getString("accountId")
                } else {
                    accountId = null
                }
                val composerImpl = composer as Composer
                if (accountId == null) {
                    composerImpl.startReplaceGroup(226213428)
                } else {
                    composerImpl.startReplaceGroup(226213429)
                    pageModel.accountId = accountId
                    BalanceScreens.accountPage(pageModel, screenHost, navController, composerImpl, 0)
                }
                composerImpl.end(false)
                return unit
            }
            // Case 5 ignores p2 and p4 and composes the balance screen directly.
            5 -> {
                val screenModel = primary as BalanceScreenModel
                val screenHost = secondary as ScreenHost
                val navController = navigator as Navigator
                val composer = p3 as Composer
                BalanceScreens.balanceScreen(screenModel, screenHost, navController, composer, 0)
                return unit
            }
            // Case 6 draws a title-bar icon button. Its click handler is built from the action
            // model, the navigator and the menu state.
            6 -> {
                val actionModel = primary as TitleActionModel
                val navController = navigator as Navigator
                val menuState = secondary as MutableState<*>
                val modifier = p2 as Modifier
                val composer = p3 as Composer
                var flags = p4 as Int
                if ((flags and 0x30) == 0) {
                    flags = flags or if ((composer as Composer).changed(modifier)) 32 else 16
                }
                val shouldRun = if ((flags and 0x91) == 144) false else alwaysTrue
                val skipBit = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    // The handler is rebuilt only when actionModel or navController is a different
                    // instance. menuState is captured at the moment the handler is built.
                    val changed = composerImpl.changedInstance(actionModel) or composerImpl.changedInstance(navController)
                    var onClick = composerImpl.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = TitleActionLambda(0, actionModel, navController, menuState)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // Only the modifier's change bits (0x70) are forwarded to the button.
                    IconButtons.iconButton(2131231269, modifier, null, 0L, false, onClick as Lambda0, composerImpl, flags and 0x70, 28)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                // This branch runs for caseId 7 and for any other value not listed above. It
                // renders one card per paged item, preceded by a reveal section for that index.
                val pagingItems = primary as PagedItems
                @Suppress("UNCHECKED_CAST")
                val expanded = secondary as HashMap<Any?, Any?>
                val navController = navigator as Navigator
                val boxedIndex = p2 as Int
                // The unboxed index drives the paged lookup and MapEntryLambda, while boxedIndex
                // is the key for the HashMap read.
                val index: Int = boxedIndex
                val composer = p3 as Composer
                var flags = p4 as Int
                if ((flags and 0x30) == 0) {
                    flags = flags or if ((composer as Composer).changed(index)) 32 else 16
                }
                val shouldRun = (flags and 0x91) != 144
                val skipBit = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    // A null item opens only an empty replace group under its own key. The
                    // end(false) below then closes whichever group was opened.
                    val item = pagingItems.get(index) as ItemModel?
                    if (item == null) {
                        composerImpl.startReplaceGroup(-607854981)
                    } else {
                        composerImpl.startReplaceGroup(-607854980)
                        // The reveal section shows only when the map holds a non-null value under
                        // this index. A missing key and a key stored with null both hide it.
                        Reveal.visibleIf(
                            expanded[boxedIndex] != null,
                            ComposableLambdas.composableLambda(-455529288, MapEntryLambda(expanded, index, 1), composerImpl),
                            composerImpl,
                            48
                        )
                        val cardModifier = androidx.compose.foundation.layout.a_2.p(Modifier, 0.0f, 6f, 1)
                        // The navigate callback is rebuilt when navController or the item is a
                        // different instance, so a newly loaded item object gets a fresh callback.
                        val changed = composerImpl.changedInstance(navController) or composerImpl.changedInstance(item)
                        var onClick = composerImpl.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = NavigateLambda(navController, item, 27)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        ItemCards.itemCard(item, onClick as Lambda0, cardModifier, composerImpl, 384)
                    }
                    // Closes the replace group from either arm.
                    composerImpl.end(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
