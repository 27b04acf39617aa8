package app.mealplan

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import api.input.BizType
import api.input.CafeteriaMenuCalendarDetailWithRecommendV1Input
import api.input.CafeteriaRestaurantListWithMenuCalendarV1Input
import api.input.MenuCalendarDetailWithRecommendV1Input
import api.input.PageLocation
import api.input.RestaurantListWithMenuCalendarV1Input
import api.input.TakeawayMenuCalendarDetailWithRecommendV1Input
import api.input.TakeawayRestaurantListWithMenuCalendarV1Input
import app.R
import app.auth4.LoadedResultState
import app.cart.ui.drawProductCard
import app.cart.ui.drawProductPrices
import app.cart.detail.withPageLocation
import app.order3.CartListV1
import app.order3.MenuCalendarUIDetail
import app.order3.MenuCalendarUIV1Query
import app.order3.RestaurantListWithMenuCalendarUIV1
import app.order3.RestaurantUIListV1Query
import app.order3.RestaurantWithMenuCalendarData
import app.navigation3.Qualification
import app.navigation3.RemarkSheet
import app.order.model.Product
import app.order.model.SpecGroup
import app.order.model.SpecItemV1
import app.settings.DeviceInfo
import app.settings.OrderTarget
import app.theme.AppTheme
import app.ui4.ComposeComponents
import coil.compose.AsyncImage
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.launch
import ui.compose.ComposeLambda

/**
 * The meal plan and restaurant page (mealAndRestaurant). The tree holds its view model ([MenuViewModel]: the route's
 * arguments, the cart list and the restaurant's menu calendar) and the pieces of another version's page, not this
 * version's page; this page joins them: a meal plan's restaurants (RestaurantUIListV1), found by a keyword in their
 * names, and a picked (or, on a restaurant page, the given) restaurant's menu (RestaurantWithMenuCalendarUIV1, then
 * its menu calendar's sections and dishes, MenuCalendarUIV1, each with its lowest price); a tapped dish is the tree's
 * menu dish tap (ComposeLambda 6: the view model's selection reset, the dish picked) and opens its sheet, whose options
 * and count go into the cart (MenuCart.kt), whose lines (CartListV1) show under the menu with their counts to change or delete.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MealPlanPage(navigator: NavHostController, viewModel: MenuViewModel = hiltViewModel()) {
    val restaurants = remember { mutableStateOf<List<RestaurantListWithMenuCalendarUIV1>>(emptyList()) }
    val detail = remember { mutableStateOf<MenuCalendarUIDetail?>(null) }
    val refusal = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    val keyword = remember { mutableStateOf("") }
    // Kept while a page opened from the menu (its qualification, the fill-order page) is in front, as the back stack keeps the menu.
    val picked = rememberSaveable { mutableStateOf(DeviceInfo.isRestaurantPage(viewModel.pages)) }
    // The dish sheet's card list, and the menu sheet the tree's dish tap hides once the dish is picked (this page has none).
    val dishList = rememberLazyListState()
    val menuSheet = androidx.compose.material3.rememberModalBottomSheetState()
    val state = viewModel.uiState.collectAsState().value
    val menu = ((state.uiStateV1 as? LoadedResultState)?.data as? RestaurantWithMenuCalendarData)?.restaurantWithMenuCalendar
    // Back from the fill-order page the cart may have become an order: it is read again.
    LaunchedEffect(Unit) { viewModel.loadCartList(true) }
    // A dish's remark comes back from the remark sheet (ComposeLambda kind 9's keys) as the view model's remark event.
    val handle = remember { navigator.currentBackStackEntry?.savedStateHandle }
    LaunchedEffect(handle) {
        handle?.getStateFlow<Boolean?>("rememberProductRemark", null)?.collect { remember ->
            if (remember != null) {
                viewModel.sendEvent(RememberRemarkEvent(remember, handle.get("remarkBefore"), handle.remove("remark")))
                handle.set<Boolean?>("rememberProductRemark", null)
            }
        }
    }
    LaunchedEffect(picked.value) {
        if (!picked.value) restaurants.value = viewModel.fetchRestaurants()
        else if (viewModel.restaurantId.isNotEmpty()) { viewModel.fetchMenu(); detail.value = viewModel.fetchMenuDetail() }
    }
    // The back key goes where the top bar's back arrow goes: from a restaurant picked in the list back to the list.
    BackHandler(picked.value && !DeviceInfo.isRestaurantPage(viewModel.pages)) { picked.value = false }
    Box(Modifier.fillMaxSize()) {
    Column(Modifier.fillMaxSize()) {
        ComposeComponents.TopBar(title = menu?.restaurant?.name?.takeIf { picked.value } ?: viewModel.mealPlanName, onBack = {
            if (picked.value && !DeviceInfo.isRestaurantPage(viewModel.pages)) picked.value = false else navigator.popBackStack()
        })
        if (!picked.value) {
            // The meal plan's picture (the route's imageUrl) over its restaurants.
            remember { navigator.currentBackStackEntry?.arguments?.getString("imageUrl") }?.takeIf { it.isNotEmpty() }
                ?.let { AsyncImage(it, null, Modifier.fillMaxWidth().height(120.dp)) }
            OutlinedTextField(keyword.value, { keyword.value = it }, Modifier.fillMaxWidth().padding(16.dp, 4.dp),
                placeholder = { Text(stringResource(R.string.meal_plan_search)) }, singleLine = true)
            LazyColumn(Modifier.fillMaxSize()) {
                items(restaurants.value.filter { keyword.value.isBlank() || keyword.value.trim() in it.restaurant.name }) {
                    PlanRow(it.restaurant.name, it.statusInfo.text, picture = it.restaurant.headImage?.cdnImages?.firstOrNull()?.value) {
                        viewModel.restaurantId = it.restaurant.snowflakeId
                        detail.value = null
                        picked.value = true
                    }
                }
            }
        } else {
            if (menu != null) Text(menu.statusInfo.text, Modifier.padding(16.dp, 4.dp), color = AppTheme.colors.secondaryText, style = AppTheme.typography.body)
            // The restaurant's qualification page (its licences and food-safety assessment), as the tree's restaurant page opens it.
            if (menu != null) Text(stringResource(R.string.s_7f130535), Modifier.fillMaxWidth().clickable {
                navigator.navigate(Qualification.INSTANCE.resolve(viewModel.restaurantId))
            }.padding(16.dp, 8.dp), color = AppTheme.colors.text, style = AppTheme.typography.title)
            val cartList = (state.cartListUIState as? LoadedResultState)?.data as? CartListV1
            val cart = cartList?.cartDetail?.items.orEmpty()
            LazyColumn(Modifier.fillMaxSize()) {
                val shown = detail.value
                shown?.sections.orEmpty().forEachIndexed { index, section ->
                    item { Text(section.name, Modifier.padding(16.dp, 8.dp), color = AppTheme.colors.text, style = AppTheme.typography.title) }
                    items(section.products) { dish ->
                        val product = remember(dish, shown) { dish.toCartProduct(shown!!, section, index) }
                        PlanRow(dish.name, dish.description, { drawProductPrices(product, null, remember { mutableStateMapOf() }, false, false, Modifier) },
                            dish.images?.images?.firstOrNull()?.value) {
                            ComposeLambda(viewModel, scope, dishList, menuSheet, 6).invoke(product)
                        }
                    }
                }
                refusal.value?.let { item { Text(it, Modifier.padding(16.dp, 4.dp), color = AppTheme.colors.text, style = AppTheme.typography.body) } }
                item { Text(stringResource(if (cart.isEmpty()) R.string.cart_is_empty else R.string.cart_title), Modifier.padding(16.dp, 8.dp),
                    color = AppTheme.colors.text, style = AppTheme.typography.title) }
                items(cart) { line ->
                    fun count(to: Int) { scope.launch { refusal.value = viewModel.setLineCount(line.cartItemNo, to) } }
                    Row(Modifier.fillMaxWidth().padding(16.dp, 6.dp)) {
                        Text(stringResource(R.string.cart_line, line.productName, line.count, line.showTotalPrice), Modifier.weight(1f),
                            color = AppTheme.colors.text, style = AppTheme.typography.body)
                        Text("−", Modifier.clickable { count(line.count - 1) }.padding(12.dp, 0.dp), color = AppTheme.colors.text)
                        Text("+", Modifier.clickable { count(line.count + 1) }.padding(12.dp, 0.dp), color = AppTheme.colors.text)
                        Text(stringResource(R.string.cart_delete), Modifier.clickable { count(0) }.padding(12.dp, 0.dp), color = AppTheme.colors.text)
                    }
                    // With the plan's dish remarks on, a line's remark opens the remark sheet for its dish.
                    if (viewModel.enableProductRemark) Text(if (line.remark.isEmpty()) stringResource(R.string.cart_remark)
                        else stringResource(R.string.cart_line_remark, line.remark), Modifier.fillMaxWidth().clickable {
                            viewModel.cartItemNo.value = line.cartItemNo
                            navigator.navigate(RemarkSheet.INSTANCE.build(mapOf("rememberRemark" to false,
                                "remark" to line.remark.ifEmpty { "null" }, "from" to OrderTarget.Product), emptyMap()))
                        }.padding(16.dp, 0.dp, 16.dp, 6.dp), color = AppTheme.colors.secondaryText, style = AppTheme.typography.body)
                }
                if (cart.isNotEmpty()) item {
                    Text(stringResource(R.string.cart_check_out, cartList!!.cartDetail.summary.itemsCount),
                        Modifier.fillMaxWidth().clickable { navigator.openFillOrder(cartList) }.padding(16.dp, 12.dp),
                        color = AppTheme.colors.text, style = AppTheme.typography.title)
                }
            }
        }
    }
    viewModel.getSelectedProduct()?.let { product ->
        DishSheet(viewModel, product, dishList, { refusal.value = it }) { scope.launch { refusal.value = viewModel.addPickedDish(product) } }
    }
    }
}

/** A row of the page: a restaurant or a dish, its picture (when it has one) beside its name over its note (and a dish's price). */
@Composable
private fun PlanRow(title: String, note: String, extra: @Composable () -> Unit = {}, picture: String? = null, onClick: (() -> Unit)?) {
    Row(Modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).padding(16.dp, 10.dp),
        verticalAlignment = Alignment.CenterVertically) {
        if (picture != null) AsyncImage(picture, null, Modifier.padding(end = 12.dp).size(48.dp))
        Column {
            Text(title, color = AppTheme.colors.text, style = AppTheme.typography.title)
            if (note.isNotEmpty()) Text(note, color = AppTheme.colors.secondaryText, style = AppTheme.typography.body)
            extra()
        }
    }
}

/**
 * The picked dish's sheet over the menu: the tree's product card (ProductComposeKt.drawProductCard: its options, each
 * choice kept by the view model's updateSpecItem, as the tree's spec callbacks do), the price of the choice and the add
 * button, which puts it in the cart and closes the sheet; back closes it.
 */
@Composable
private fun DishSheet(viewModel: MenuViewModel, product: Product, listState: LazyListState, onToast: (String) -> Unit, onAdd: () -> Unit) {
    val close = { viewModel.selectedProductState.value = null }
    BackHandler(onBack = close)
    val choose = { group: SpecGroup, item: SpecItemV1, on: Boolean -> viewModel.updateSpecItem(group, item, on, 1) }
    val sku = viewModel.selectedSkuState.value
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        Box(Modifier.weight(1f)) {
            drawProductCard(Modifier, listState, product, sku, false, false, false, true, viewModel.addCartSpecItemMaxLimitMap,
                viewModel.getSelectedRemark(), viewModel.selectedSpecItems, true, {}, {}, choose, { group, item -> choose(group, item, true) },
                choose, { group, item, _, count -> viewModel.updateSpecItem(group, item, count > 0, count) }, onToast, {})
        }
        Row(Modifier.fillMaxWidth().padding(16.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
            drawProductPrices(product, sku, viewModel.selectedSpecItems, false, false, Modifier.weight(1f))
            Text(stringResource(R.string.add), Modifier.clickable { onAdd(); close() }.padding(16.dp, 8.dp),
                color = AppTheme.colors.text, style = AppTheme.typography.title)
        }
    }
}

/** The meal plan's restaurants for its day (takeaway: the plan and its open time; cafeteria: the cafeteria). */
suspend fun MenuViewModel.fetchRestaurants(): List<RestaurantListWithMenuCalendarUIV1> {
    val input = if (isTakeaway) RestaurantListWithMenuCalendarV1Input(BizType.Takeaway, Optional.Absent, Optional.Present(
        TakeawayRestaurantListWithMenuCalendarV1Input(cartRepository.cartState.clientId, date, mealPlanId, openTimeId ?: "")))
    else RestaurantListWithMenuCalendarV1Input(BizType.Cafeteria, Optional.Present(CafeteriaRestaurantListWithMenuCalendarV1Input(cafeteriaId, date)), Optional.Absent)
    return cartRepository.apolloClient.withPageLocation(PageLocation.Lorrara_Merchant_List)
        .query(RestaurantUIListV1Query(input)).execute().data?.restaurantListWithMenuCalendarUIV1.orEmpty()
}

/** The loaded restaurant's current menu calendar with its sections and dishes; none while it has none. */
suspend fun MenuViewModel.fetchMenuDetail(): MenuCalendarUIDetail? {
    val menu = ((uiState.value.uiStateV1 as? LoadedResultState)?.data as? RestaurantWithMenuCalendarData)
        ?.restaurantWithMenuCalendar?.currentMenuCalendar ?: return null
    val input = if (isTakeaway) MenuCalendarDetailWithRecommendV1Input(BizType.Takeaway,
        takeaway = Optional.Present(TakeawayMenuCalendarDetailWithRecommendV1Input(cartRepository.cartState.clientId, menu.id, restaurantId)))
    else MenuCalendarDetailWithRecommendV1Input(BizType.Cafeteria,
        cafeteria = Optional.Present(CafeteriaMenuCalendarDetailWithRecommendV1Input(menu.id, restaurantId)))
    return cartRepository.apolloClient.withPageLocation(PageLocation.Lorrara_Merchant_Menu)
        .query(MenuCalendarUIV1Query(input)).execute().data?.menuCalendarUIDetailWithRecommendV1
}
