/*
 * Turns one class into many single-argument callbacks, picked by the integer kind and fed by four
 * untyped captured values. Each branch of invoke casts those values and the argument to the types
 * that branch expects, then does its work: parsing a money string, filling lazy lists, selecting a
 * group node, resetting the menu and adding a product, tracking drags that trigger a load or
 * reload, following map locations, saving remarks to a SavedStateHandle, filtering capped text, or
 * setting up a WebView. Results reach the UI by writing the Compose state objects the caller
 * passed in. Some branches launch a coroutine only after their state writes are done.
 */
package ui.compose

import android.graphics.Color
import app.state.composableAs
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.lifecycle.SavedStateHandle
import app.balance3.CellBlockItem
import app.balance3.RechargeScreenContent
import app.balance3.StickyHeaderText
import app.bill.BillDetailViewModel
import app.cart.LimitInfo
import app.cart.detail.parseMinorAmount
import app.cart.detail.RadixValidator
import app.cart.detail.dpToPx
import app.checkout.lambda.ComposeScreenFunction
import app.groups.GroupListContent
import app.map2.MealPlanMapViewModel
import app.map3.MapComposeUtils
import app.mealplan.MealPrefetchCoroutine
import app.mealplan.MenuViewModel
import app.order.HomeViewModel
import app.order.RefreshOrderFlagJob
import app.order.model.MealGroupWrapper
import app.order.model.Product
import app.settings.MenuTab
import app.settings.OrderTarget
import app.settings.WebViewUtils
import I0.e_2 as ComposableLambda
import login.ToLoginLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController as Navigator
import pickup.PickupJsBridge
import androidx.compose.material3.SheetState
import webpage.CloseWebPageLambda
import webview.WebViewErrorLambda
import com.amap.api.location.AMapLocation
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.lorrara.android.data.model.GroupNode
import com.lorrara.checkout.android.model.MoneyQuantity
import com.lorrara.checkout.android.balance.api.CellBlock
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

// 合并的 lambda 实现：按 kind 分派到对应的逻辑
class ComposeLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds a kind 11 instance. The arguments are passed on in a different order from the
     * parameters, so that reloadState lands in third and lastLoadMoreTime in fourth, matching the
     * casts in branch 11.
     */
    constructor(
        density: Density,
        offsetHorizontal: MutableFloatState,
        lastLoadMoreTime: MutableLongState,
        reloadState: MutableState<Boolean>,
    ) : this(density, offsetHorizontal, reloadState, lastLoadMoreTime, 11)

    /**
     * Always returns Unit. A kind whose fields or input do not match the casts in its branch fails
     * with a ClassCastException at the first cast that does not fit.
     */
    @OptIn(InternalCoroutinesApi::class, ExperimentalFoundationApi::class)
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // A null MoneyQuantity passes a null exponent to parseMinorAmount.
                val muxMinorExponent = first as MoneyQuantity?
                val muxOnValueChange = second as Function2<Long, String, Unit>
                // The ObjectRef is read through element at call time, so the State the callback
                // reports is whichever one was stored in the ref most recently.
                val muxItemIndex = third as Ref.ObjectRef<State<String>>
                val muxAmountMinor = fourth as MutableLongState
                input as String
                // The parsed amount is stored first and then read back, so the callback and any
                // reader of muxAmountMinor see the same value.
                muxAmountMinor.longValue = input.parseMinorAmount(muxMinorExponent?.minorExponent)
                muxOnValueChange.invoke(muxAmountMinor.longValue, muxItemIndex.element.value)
            }

            1 -> {
                val items = first as List<*>
                val itemKey = second as Function1<*, *>
                val selectable = third as MutableState<Boolean>
                val isRefresh = fourth as MutableIntState
                input as LazyListScope
                val size = items.size
                // Row keys come from ProxyItemLambda over the same list, and content type is left
                // null.
                val itemKeyFun = ProxyItemLambda(items, 1)
                val itemContentCompose = ComposeHelpers(items, itemKey, selectable, isRefresh, 0)
                val itemContentLambda = ComposableLambda(itemContentCompose, -1091073711, true).composableAs<@Composable LazyItemScope.(Int) -> Unit>()
                input.items(size, null, itemKeyFun, itemContentLambda)
            }

            // Kinds 2 (Ktor's channel read that turns a socket timeout into the client's timeout error) and 4
            // (NavController's navigate step that marks navigation done and adds the entry to the back stack)
            // are the libraries' own code merged into this class; nothing here builds them (kept in left-out/).

            3 -> {
                val homeViewModel = first as HomeViewModel
                val orderRequest = second as MealGroupWrapper
                val coroutineScope = third as CoroutineScope
                val selectMealSheetState = fourth as androidx.compose.material.ModalBottomSheetState
                input as GroupNode
                // 依次收集节点，直到遇到当前节点的父节点（包含该父节点）
                val visitedNodes = ArrayList<GroupNode>()
                // Nodes are taken in list order up to and including the first one whose id equals
                // input.parentId. If no id matches, every node is collected.
                for (node in homeViewModel.navigationEvents.groupNodes) {
                    visitedNodes.add(node)
                    if (node.id == input.parentId) {
                        break
                    }
                }
                // The list holds node names, not ids.
                val parentNodeIds = visitedNodes.map { it.name }
                homeViewModel.orderState.value = orderRequest
                homeViewModel.groupNodeState.value = input
                homeViewModel.selectedState.value = parentNodeIds
                // The coroutine is launched only after the three state writes, so it runs with the
                // new order, node and selection already in place.
                coroutineScope.launch(block = RefreshOrderFlagJob(selectMealSheetState, null))
            }

            5 -> {
                val mealGroupWrapper = first as MealGroupWrapper
                val onMealClick = second as Function2<Int, GroupNode, Unit>
                val onGroupNodeAction = third as Function1<GroupNode, Unit>
                val loadMoreGroupClick = fourth as Function0<Unit>
                input as LazyListScope
                input.item(
                    content = ComposableLambda(
                        GroupListContent(mealGroupWrapper, onMealClick, onGroupNodeAction, 0),
                        182771054,
                        true
                    ).composableAs<@Composable LazyItemScope.() -> Unit>()
                )
                // Only a non-empty clientNoteList adds the middle item. Otherwise the list has two
                // items: the group content and the ComposeScreenFunction item.
                if ((mealGroupWrapper.clientNoteList as List<*>).isNotEmpty()) {
                    input.item(
                        content = ComposableLambda(
                            GroupListContent(mealGroupWrapper, onMealClick, onGroupNodeAction, 1),
                            -1693256269,
                            true
                        ).composableAs<@Composable LazyItemScope.() -> Unit>()
                    )
                }
                input.item(
                    content = ComposableLambda(
                        ComposeScreenFunction(
                            mealGroupWrapper,
                            loadMoreGroupClick,
                            onMealClick,
                            onGroupNodeAction,
                            6
                        ),
                        1123702871,
                        true
                    ).composableAs<@Composable LazyItemScope.() -> Unit>()
                )
            }

            6 -> {
                val menuViewModel = first as MenuViewModel
                val coroutineScope = second as CoroutineScope
                val dialogParam = third as LazyListState
                val selectMealSheetState = fourth as SheetState
                input as Product
                // Every per-product field below is reset before addProductToCart, so any of these
                // values it reads are the cleared ones and not those left by an earlier product.
                // The purchase count restarts at 1.
                menuViewModel.enabledState.value = menuViewModel.buildUiState().enabled
                // 切换菜单tab
                menuViewModel.menuTabState.value = MenuTab.Menu
                // 选中的商品
                menuViewModel.selectedProductState.value = null
                // 当前选中规格
                menuViewModel.selectedSpecState.value = null
                // 对应的商品备注
                menuViewModel.selectedRemarkState.value = null
                // 清除当前规格缓存
                menuViewModel.specItemCountMap.clear()
                // 购物车
                menuViewModel.cartState.value = LimitInfo()
                // 清空商品规格限购数
                menuViewModel.specItemMaxLimitMap.clear()
                // 购买数量
                menuViewModel.selectedCountState.intValue = 1
                menuViewModel.addProductToCart(input, MenuTab.Menu, null)
                // Loading is cleared only after addProductToCart returns. The prefetch coroutine
                // then gets the list state and sheet state to act on.
                menuViewModel.loadingState.value = false
                coroutineScope.launch(block = MealPrefetchCoroutine(dialogParam, selectMealSheetState, null))
            }

            7 -> {
                val density = first as Density
                val onLoadMore = second as () -> Unit
                val offsetHorizontal = third as MutableFloatState
                val lastLoadMoreTime = fourth as MutableLongState
                input as Float
                // Input is a drag delta, so negative values shrink the running total.
                offsetHorizontal.floatValue += input
                val now = System.currentTimeMillis()
                // A stored time of 0 means no drag has been seen yet. Stamping it here means the
                // first trigger can come no earlier than 500 ms after the first drag event,
                // however far that drag goes.
                if (lastLoadMoreTime.longValue == 0L) {
                    lastLoadMoreTime.longValue = now
                }
                // 累计拖动距离超过阈值且距上次触发超过 500ms
                if (offsetHorizontal.floatValue > dpToPx(500, density) && now - lastLoadMoreTime.longValue > 500) {
                    // After a trigger, both the offset and the time restart. A further load needs
                    // another full threshold of drag and another 500 ms.
                    onLoadMore()
                    offsetHorizontal.floatValue = 0F
                    lastLoadMoreTime.longValue = now
                }
            }

            8 -> {
                val mealPlanViewModel = first as MealPlanMapViewModel
                val aMap = second as MapView
                val marker = third as MutableState<Marker?>
                val isAnimate = fourth as MutableState<Boolean>
                input as AMapLocation?
                if (input != null) {
                    if (input.errorCode == AMapLocation.LOCATION_SUCCESS && (mealPlanViewModel.location == null
                                || input.latitude != mealPlanViewModel.location!!.latitude || input.longitude != mealPlanViewModel.location!!.longitude)
                    ) {
                        mealPlanViewModel.locationState.value = input
                        val latLng = LatLng(input.latitude, input.longitude)
                        // The marker is created once and kept in the state, and later fixes only
                        // move it.
                        if (marker.value == null) {
                            marker.value = aMap.map.addMarker(MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromResource(2131231360))
                                .position(latLng)
                                .zIndex(102F)
                                .anchor(0.5f, 0.5f))
                        } else {
                            marker.value!!.position = latLng
                        }
                        // The camera follows only while isAnimate is true, using the zoom
                        // currently held in zoomState.
                        if (isAnimate.value) {
                            MapComposeUtils.animateToLocation(
                                aMap, LatLng(input.latitude, input.longitude),
                                mealPlanViewModel.zoomState.floatValue
                            )
                        }
                    }
                }
            }

            9 -> {
                val scene = first as OrderTarget
                val param = second as String
                val setRemember = third as MutableState<Boolean>
                val remarkState = fourth as MutableState<String>
                input as SavedStateHandle
                // The remember flag goes under a key chosen by scene. Any other OrderTarget throws
                // here, before remark and remarkBefore are written.
                when (scene) {
                    OrderTarget.Product -> {
                        input["rememberProductRemark"] = setRemember.value
                    }

                    OrderTarget.Order -> {
                        input["rememberOrderRemark"] = setRemember.value
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                input["remark"] = remarkState.value
                input["remarkBefore"] = param
            }

            10 -> {
                val items = first as List<*>
                val isEmpty = second as Function1<String, Unit>
                val trigger = third as String
                val isNotEmpty = fourth as Function1<String, Unit>
                input as String
                // Characters that RadixValidator.isExcluded flags are dropped before the length
                // check, so they never count toward the 200 limit.
                val inputFilter = buildString {
                    input.forEach { c ->
                        if (!RadixValidator.isExcluded(c)) {
                            append(c)
                        }
                    }
                }
                // With no items, the filtered text alone must fit in 200 characters. Otherwise the
                // text plus trigger must fit: trigger of 50 and filtered text of 160 gives 210, so
                // isNotEmpty is not called and the edit is dropped.
                if (items.isEmpty()) {
                    if (inputFilter.length <= 200) {
                        isEmpty.invoke(inputFilter)
                    }
                } else {
                    if (inputFilter.length + trigger.length <= 200) {
                        isNotEmpty.invoke(inputFilter)
                    }
                }
            }

            11 -> {
                val density = first as Density
                val offsetHorizontal = second as MutableFloatState
                val reloadState = third as MutableState<Boolean>
                val lastLoadMoreTime = fourth as MutableLongState
                input as Float
                // Same drag accounting as branch 7, but a trigger sets reloadState instead of
                // calling a callback. A composable watching reloadState must set it back to false
                // if it should fire again.
                offsetHorizontal.floatValue += input
                val now = System.currentTimeMillis()
                if (lastLoadMoreTime.longValue == 0L) {
                    lastLoadMoreTime.longValue = now
                }
                // 累计拖动距离超过阈值且距上次触发超过 500ms
                if (offsetHorizontal.floatValue > dpToPx(500, density) && now - lastLoadMoreTime.longValue > 500) {
                    reloadState.value = true
                    offsetHorizontal.floatValue = 0F
                    lastLoadMoreTime.longValue = now
                }
            }

            12 -> {
                val copywritingState = first as State<Map<String, List<*>>?>
                val navHostController = second as Navigator
                val mineViewModel = third as BillDetailViewModel
                val billDetailState = fourth as State<*>
                input as LazyListScope
                when {
                    // A null or empty map gives a single empty-content item, and the bill detail
                    // item is not added.
                    copywritingState.value.isNullOrEmpty() -> {
                        input.item(content = RechargeScreenContent.emptyContent)
                    }

                    else -> {
                        // Each map entry becomes a sticky header keyed by its title, followed by
                        // one row per page in that entry's list. Titles are map keys, so header
                        // keys do not repeat.
                        copywritingState.value?.forEach { (title, pageList) ->
                            input.stickyHeader(
                                key = title,
                                content = ComposableLambda(StickyHeaderText(title, 1), 687684765, true).composableAs<@Composable LazyItemScope.(Int) -> Unit>()
                            )
                            input.items(
                                pageList.size,
                                null,
                                ProxyItemLambda(pageList, 22),
                                ComposableLambda(
                                    CellBlockItem(pageList as List<CellBlock>, pageList, navHostController, 1),
                                    -1091073711,
                                    true
                                ).composableAs<@Composable LazyItemScope.(Int) -> Unit>()
                            )
                        }
                        // The bill detail item is appended once, after all groups.
                        input.item(
                            content = ComposableLambda(
                                BillDetailContent(mineViewModel, billDetailState, 28),
                                -609818699,
                                true
                            ).composableAs<@Composable LazyItemScope.() -> Unit>()
                        )
                    }
                }
            }

            else -> {
                // Every kind without its own branch, 2 and 4 included, reaches here and treats its
                // fields as WebView visibility and loading state.
                val webViewContentVisibility = first as MutableState<Int>
                val progressVisibility = second as MutableState<Int>
                val isPageLoadingFinish = third as MutableState<Boolean>
                val isWebResourceLoadingFinish = fourth as MutableState<Boolean>
                input as WebView
                // A transparent background lets whatever the composable draws behind the WebView
                // show through.
                input.setBackgroundColor(Color.TRANSPARENT)
                input.settings.also {
                    WebViewUtils.configure(it)
                }
                // Page scripts reach the bridge under the name jsInterface. Its close callback
                // gets this WebView and the two visibility states, and its login callback gets the
                // two loading flags.
                input.addJavascriptInterface(
                    PickupJsBridge(
                        closeWebPage = CloseWebPageLambda(17, input, webViewContentVisibility, progressVisibility, false),
                        toLogin = ToLoginLambda(isPageLoadingFinish, isWebResourceLoadingFinish, 6),
                        webViewError = WebViewErrorLambda(4)
                    ), "jsInterface"
                )
            }
        }
        // Each branch works only through side effects, so the shared return is Unit.
        return Unit
    }
}
