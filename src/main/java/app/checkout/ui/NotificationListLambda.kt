/*
 * Packs the bodies of nine callbacks into one callable: kind picks the body, and the five slots
 * hold that body's inputs, which are cast to the needed types only when invoke runs. Most kinds
 * take a LazyListScope and add rows to it: a paged notification list with load-state rows, notice
 * and suggestion sections, a bill detail, and grouped meal-point or subsidy records. The other
 * kinds handle a third-party app click, pass a slice of entries and args to a controller, adjust a
 * selection index, register MapView observers and release them on dispose, and react to a boolean
 * result. The constructors differ only in how their parameters land in the slots.
 */
package app.checkout.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.balance.api.MealPointBalance
import app.balance.api.SubsidyBalance
import app.balance.vm.MealPointViewModel
import app.balance.vm.SubsidyViewModel
import app.balance3.BalanceComposables
import app.balance3.BalanceFooterContent
import app.balance3.CellBlockItem
import app.balance3.StickyHeaderText
import app.bill.BillDetailViewModel
import app.bill.ui.BillBlockContent
import app.cart.detail.ResourceHelpers
import app.content.SectionContent
import app.dispose.DisposeHandle
import app.event.SettingsReducer
import app.list.FooterContent
import app.list.ListContentType
import app.map3.MapViewCallbacks
import app.mealplan.CartRefreshCoroutine
import app.mealplan.CartViewModel
import app.mealplan.MealPlanEvent
import app.notice.NoticeSection
import app.order.model.RequirementFormatter
import app.order.model.ThirdApp
import app.order.model.ThirdAppCatalog
import app.paging.PagingContentType
import app.thirdapp.OpenThirdApp
import app.thirdapp.ThirdAppViewModel
import app.ui3.LazyListHelpers
import com.amap.api.maps.MapView
import com.lorrara.checkout.android.balance.api.BillDetail
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bodies of several list-content and callback lambdas; [kind] selects which one runs.
 */
@OptIn(ExperimentalFoundationApi::class)
class NotificationListLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?
) : (Any?) -> Any? {

    /**
     * Fixes kind 7 and reorders the slots: viewModel goes to second, text to third and blockState
     * to fourth, which is where the kind 7 body reads them.
     */
    constructor(
        detail: BillDetail,
        blockState: MutableState<*>,
        viewModel: BillDetailViewModel,
        text: String,
        scope: CoroutineScope
    ) : this(7, detail, viewModel, text, blockState, scope)

    /**
     * Each argument lands in the slot with the same name, whatever its position. The declared
     * types narrow what a caller can pass and select this overload.
     */
    constructor(
        first: Serializable,
        fifth: ArrayList<*>,
        second: Any?,
        third: Any?,
        fourth: Cloneable,
        kind: Int
    ) : this(kind, first, second, third, fourth, fifth)

    /**
     * Here too the slot follows the parameter name, not the position: the argument declared fourth
     * in the list still goes to the fourth slot, and the one declared third goes to third.
     */
    constructor(
        first: Any?,
        second: Any?,
        fourth: MutableState<*>,
        third: MutableState<*>,
        fifth: MutableState<*>,
        kind: Int
    ) : this(kind, first, second, third, fourth, fifth)

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        kind: Int
    ) : this(kind, first, second, third, fourth, fifth)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Each branch casts the slots to the types its callers must supply, so a value in the
        // wrong slot for its kind fails here with a ClassCastException, not at construction. Any
        // kind other than 0 through 8 runs the subsidy branch at the end.
        when (kind) {
            0 -> {
                val items = first as LazyPagingItems<Any>
                val viewModel = second as NotificationViewModel
                val refreshStarted = viewModel.refreshStarted
                val navController = third as J2.B_2
                val refreshing = fourth as MutableState<Boolean>
                val footerItems = fifth as ArrayList<*>
                val scope = arg as LazyListScope
                // Adds one row per position in items.itemCount, keyed through itemKey so that a
                // row's identity follows its item rather than its index.
                val count = items.itemCount
                val key = items.itemKey(SettingsReducer(17))
                val contentType = PagingContentType(items, 1)
                val itemContent = NotificationItemContent(0, items, viewModel, navController)
                scope.items(count, key, contentType, composable(964628546, itemContent))
                // The chain stops at its first match and checks append state first, so while an
                // append is loading or has failed, the refresh branches below, including the
                // clearing of refreshing, wait for a later pass.
                if (items.loadState.append is LoadState.Loading) {
                    scope.item(content = NotificationComposables.loadingFooter)
                } else if (items.loadState.append is LoadState.Error) {
                    scope.item(content = composable(1503857181, NotificationLoadStateContent(items, 0)))
                } else if (items.loadState.refresh is LoadState.Error) {
                    // A refresh error gets different content depending on whether any items exist:
                    // one row for an empty list and another for a list that still holds items.
                    if (items.itemCount == 0) {
                        scope.item(content = composable(735375703, NotificationLoadStateContent(items, 1)))
                    } else {
                        scope.item(content = composable(1269309472, NotificationLoadStateContent(items, 2)))
                    }
                } else if (items.loadState.refresh is LoadState.NotLoading) {
                    // refreshing is cleared only after the Loading branch below has set
                    // refreshStarted, and refreshStarted stays true afterwards.
                    if (refreshStarted.value) {
                        refreshing.value = false
                    }
                    // An empty successful refresh shows the empty-state row; otherwise the footer
                    // section built from footerItems ends the list.
                    if (items.itemCount == 0) {
                        val emptyContent = NotificationEmptyContent(navController, 0)
                        LazyListHelpers.emptyItem(scope, 2131952727, 500, composable(934733380, emptyContent), 1)
                    } else {
                        scope.item(content = composable(1632046646, SectionContent(footerItems, 3)))
                    }
                } else if (items.loadState.refresh is LoadState.Loading && !refreshStarted.value) {
                    refreshStarted.value = true
                    refreshing.value = true
                }
                return Unit
            }

            1 -> {
                val viewModel = first as ThirdAppViewModel
                val resources = second as Resources
                val dialogTitle = fourth as MutableState<String>
                val dialogText = third as MutableState<String>
                val dialogVisible = fifth as MutableState<Boolean>
                val app = arg as ThirdApp
                // The dialog opens only when the app is both unavailable and unauthorized; if
                // either flag is true, the app is opened through the view model instead.
                if (!app.available && !app.authorized) {
                    val requirements = app.requirements
                    val catalogApps = ThirdAppCatalog.apps
                    // RequirementFormatter formats each requirement, and a blank line separates
                    // the results; with two requirements the dialog text is r1, a blank line, r2,
                    // a blank line, then the hint.
                    val text = (requirements as Iterable<*>).joinToString(
                        "\n\n",
                        transform = RequirementFormatter(resources, 0)
                    )
                    val hint = ResourceHelpers.getString(resources, 2131951822)
                    dialogTitle.value = ResourceHelpers.getString(resources, 2131951820)
                    dialogText.value = text + "\n\n" + hint
                    dialogVisible.value = true
                } else {
                    viewModel.setEvent(OpenThirdApp(app.id, app.name))
                }
                return Unit
            }

            2 -> {
                val noticeTitle = first as String
                val notices = fifth as ArrayList<*>
                val onClick = second as (Any?) -> Any?
                val suggestionTitle = third as String
                val suggestions = fourth as ArrayList<*>
                val scope = arg as LazyListScope
                // Each section is added only when its list is non-empty, so two empty lists add
                // nothing. Both sections share onClick and the same group key and differ in title,
                // resource id and list.
                if (!notices.isEmpty()) {
                    val section = NoticeSection(noticeTitle, 2131231218, notices, onClick)
                    scope.item(content = composable(834151333, section))
                }
                if (!suggestions.isEmpty()) {
                    val section = NoticeSection(suggestionTitle, 2131231219, suggestions, onClick)
                    scope.item(content = composable(834151333, section))
                }
                return Unit
            }

            3 -> {
                val navigated = first as Ref.BooleanRef
                val entries = fifth as ArrayList<Any?>
                val lastNavigatedIndex = second as Ref.IntRef
                val controller = third as M2.h_2
                val args = fourth as Bundle
                val entry = arg as J2.k_2
                // navigated is set for every entry, including one that is not found in entries.
                navigated.element = true
                val entryIndex = entries.indexOf(entry)
                val restoredEntries: List<Any?>
                // A found entry receives the slice from lastNavigatedIndex through itself, and the
                // index then moves past it, so successive calls hand out adjacent slices that do
                // not overlap. With five entries, a call for index 2 passes indices 0 to 2 and
                // sets the index to 3, and a later call for index 4 passes 3 and 4. Entries must
                // arrive in list order, because an entry before lastNavigatedIndex makes subList
                // throw IllegalArgumentException.
                if (entryIndex != -1) {
                    val start = lastNavigatedIndex.element
                    val end = entryIndex + 1
                    // subList returns a view backed by entries rather than a copy.
                    restoredEntries = entries.subList(start, end)
                    lastNavigatedIndex.element = end
                } else {
                    // An entry that is not in the list gets an empty list and leaves
                    // lastNavigatedIndex unchanged.
                    restoredEntries = emptyList()
                }
                controller.a(entry.b, args, entry, restoredEntries)
                return Unit
            }

            4 -> {
                val entries = first as th.b_2
                val scope = second as CoroutineScope
                val viewModel = third as CartViewModel
                val sheetState = fourth as u0.c1_2
                val selectedIndex = fifth as MutableIntState
                // The Int argument is only cast and never used; the logic reads the current
                // selection instead.
                arg as Int
                // A single entry launches CartRefreshCoroutine with sheetState and leaves the
                // index alone. Otherwise only a selection on the last entry moves back by one, so
                // with three entries index 2 becomes 1, while index 0 or 1 stays.
                if (entries.size == 1) {
                    scope.launch(block = CartRefreshCoroutine(sheetState, null))
                } else if (selectedIndex.intValue == entries.size - 1) {
                    selectedIndex.intValue = selectedIndex.intValue - 1
                }
                // The event is sent in every case and carries the index after any adjustment.
                viewModel.setEvent(MealPlanEvent(selectedIndex.intValue))
                return Unit
            }

            5 -> {
                val mapView = first as MapView
                val callback = second as () -> Any?
                val secondCallback = third as () -> Any?
                val lifecycle = fourth as androidx.lifecycle.r_2
                val context = fifth as Context
                arg as DisposableEffectScope
                val observer = androidx.core.view.f_2(1, mapView, callback, secondCallback)
                val componentCallbacks = MapViewCallbacks(mapView)
                // The handle receives context and componentCallbacks, the pair needed to
                // unregister the callbacks; the observer is removed from the lifecycle with them.
                lifecycle.a(observer)
                context.registerComponentCallbacks(componentCallbacks)
                val callbacksHandle = DisposeHandle(context, componentCallbacks, 8)
                // DisposableEffect runs this block when the effect leaves composition or restarts,
                // so the registrations made above are released before any new pair is made.
                return arg.onDispose {
                    lifecycle.c(observer)
                    callbacksHandle.dispose()
                }
            }

            6 -> {
                val onResult = first as (Any?) -> Any?
                val value = second as String
                val checked = fourth as MutableState<Boolean>
                val dismissed = third as State<Boolean>
                val hintVisible = fifth as MutableState<Boolean>
                // checked is set on every result. The hint appears only for a failed result while
                // dismissed is false, and onResult receives value whether or not the result
                // succeeded.
                val success = arg as Boolean
                checked.value = true
                if (!success && !dismissed.value) {
                    hintVisible.value = true
                }
                onResult(value)
                return Unit
            }

            7 -> {
                val detail = first as BillDetail
                val blockState = fourth as MutableState<*>
                val viewModel = second as BillDetailViewModel
                val text = third as String
                val coroutineScope = fifth as CoroutineScope
                val scope = arg as LazyListScope
                // The header and top spacer come first. Blocks follow with a spacer between
                // neighbours but none after the last, so three blocks give block, spacer, block,
                // spacer, block, and no blocks leave only the header and top spacer.
                scope.item(content = composable(-514259375, SectionContent(detail, 16)))
                scope.item(content = BalanceComposables.topSpacer)
                detail.blocks.forEachIndexed { index, block ->
                    val blockContent = BillBlockContent(block as List<*>, blockState, viewModel, text, coroutineScope)
                    scope.item(content = composable(-1149616136, blockContent))
                    if (index != detail.blocks.lastIndex) {
                        scope.item(content = BalanceComposables.blockSpacer)
                    }
                }
                return Unit
            }

            8 -> {
                val balance = first as MealPointBalance
                val recordGroups = second as State<Map<String, List<*>>?>
                val navController = third as J2.B_2
                val viewModel = fourth as MealPointViewModel
                val footerState = fifth as State<*>
                val scope = arg as LazyListScope
                scope.item(content = composable(1347198347, SectionContent(balance, 17)))
                val groups = recordGroups.value
                // A null or empty map falls through to the empty-records row. Otherwise each group
                // adds a sticky header keyed by its map key, which is unique within the map, then
                // one unkeyed row per record, so rows are identified by position. One footer
                // follows all groups.
                if (groups != null && !groups.isEmpty()) {
                    val currentGroups = recordGroups.value
                    if (currentGroups != null) {
                        for ((key, records) in currentGroups) {
                            scope.stickyHeader(key = key, content = composable(1553286679, StickyHeaderText(key, 2)))
                            val size = records.size
                            val contentType = ListContentType(records, 23)
                            val cell = CellBlockItem(records, records, navController, 2)
                            scope.items(size, null, contentType, composable(-1091073711, cell))
                        }
                    }
                    val footer = FooterContent(viewModel, footerState, 29)
                    scope.item(content = composable(-1535786705, footer))
                } else {
                    scope.item(content = BalanceComposables.emptyMealPointRecords)
                }
                return Unit
            }

            else -> {
                val balance = first as SubsidyBalance
                val recordGroups = second as State<Map<String, List<*>>?>
                val navController = third as J2.B_2
                val viewModel = fourth as SubsidyViewModel
                val footerState = fifth as State<*>
                val scope = arg as LazyListScope
                // Uses the same layout as kind 8 for subsidy records, with its own header, row,
                // footer and empty-state content.
                scope.item(content = composable(791242503, SectionContent(balance, 18)))
                val groups = recordGroups.value
                if (groups != null && !groups.isEmpty()) {
                    val currentGroups = recordGroups.value
                    if (currentGroups != null) {
                        for ((key, records) in currentGroups) {
                            scope.stickyHeader(key = key, content = composable(1798921107, StickyHeaderText(key, 3)))
                            val size = records.size
                            val contentType = ListContentType(records, 24)
                            val cell = CellBlockItem(records, records, navController, 3)
                            scope.items(size, null, contentType, composable(-1091073711, cell))
                        }
                    }
                    val footer = BalanceFooterContent(viewModel, footerState, 0)
                    scope.item(content = composable(24276651, footer))
                } else {
                    scope.item(content = BalanceComposables.emptySubsidyRecords)
                }
                return Unit
            }
        }
    }
}

/** Wraps a content lambda as a tracked composable lambda with the given group key. */
@Suppress("UNCHECKED_CAST")
private fun <T> composable(key: Int, block: Any): T = composableLambdaInstance(key, true, block) as T
