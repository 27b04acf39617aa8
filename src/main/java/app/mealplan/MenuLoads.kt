package app.mealplan

import api.input.BizType
import api.input.CafeteriaRestaurantWithMenuCalendarV1Input
import api.input.OrderType
import api.input.PageInput
import api.input.PageLocation
import api.input.PageResult
import api.input.RestaurantWithMenuCalendarV1Input
import api.input.TakeawayRestaurantWithMenuCalendarV1Input
import api.input.UpdateCartItemSelectedV1Input
import api.input.UpdateCartItemsSelectedStateInput
import api.input.UserOrderProductListV1Input
import app.auth4.LoadedResultState
import app.cart.detail.toCartBasicInput
import app.cart.detail.withPageLocation
import app.order3.CartListQuery
import app.order3.RestaurantWithMenuCalendarUIV1Query
import app.order3.UpdateCartItemsSelectedStateMutation
import app.order3.UserOrderProductListV1Query
import com.apollographql.apollo.api.Optional
import app.cart.LimitInfo
import app.cart.OrderItemKind
import app.cart2.CartManager
import app.order.model.CartProduct
import app.order.model.FlowStatus
import app.order.model.IntBounds
import app.order.model.Product
import app.order.model.Sku
import app.order.model.SpecGroup
import app.order.model.SpecItemV1
import app.order.model.isSoldOut
import app.settings.DeviceInfo
import app.settings.MenuTab

// MenuViewModel's loads and cart checks, as its constructor and live callers run them, on
// the tree's own queries for the menu, the cart list, the cart selection and the order detail. The tree's menu jobs
// (CartLoader, menuLoadCoroutine, syncCartSelectionsJob, FetchOrderDetail) are another version's and don't compile.

/**
 * The page's first load: a cafeteria plan's cart is the route's cafeteria's (the cart state reset as the tree's meal
 * plan refresh resets it; the cart was otherwise sent as cafeteria "0"), a takeaway plan's is the plan's at the route's
 * open time and meal time, delivered to an address; then its cart list; the page stops loading when it is in.
 */
suspend fun MenuViewModel.initialize() {
    cartRepository.resetCart(mealPlanId, cafeteriaId, mealPlanName, mealPlanName, fromSource)
    cartRepository.setCartState(cartRepository.cartState.copy(isTakeaway = isTakeaway, openTimeId = openTimeId ?: "", targetTime = mealTime,
        endTime = openTimeEnd, enableProductRemark = enableProductRemark, enableDeliveryRemark = enableDeliveryRemark, addressRequired = isTakeaway))
    fetchCartList(false, false, false) { loadingState.value = false }
}

/** The cart list of the page's meal plan and restaurant, shown as the cart list state; then [onFinish]. */
suspend fun MenuViewModel.fetchCartList(keepSelection: Boolean, isRefresh: Boolean, checkStock: Boolean, onFinish: () -> Unit) {
    val basic = cartRepository.cartState.toCartBasicInput(cartRepository.restaurantId)
    val data = cartRepository.apolloClient.withPageLocation(DeviceInfo.toMerchantPageType(pages))
        .query(CartListQuery(PageResult(basic, PageInput(null, CART_PAGE_SIZE)))).execute().data
    if (data != null) reduce { copy(cartListUIState = LoadedResultState(data.cartListV1)) }
    refreshingState.value = false
    reloadingState.value = false
    onFinish()
}

/** One page of cart lines (a guess: the server's page size is not in the tree). */
const val CART_PAGE_SIZE = 100

/** A restaurant or smart buffet page's cart: the cart list reloaded. */
suspend fun MenuViewModel.loadCartData(isSmartBuffet: Boolean) = fetchCartList(false, true, isSmartBuffet) {}

/**
 * The restaurant's menu calendar for the day (takeaway or cafeteria), shown as the menu state. A plan's page has no
 * restaurant until one is picked from its list (MealPlanPage asks then); it asked with none, which the server refuses.
 */
suspend fun MenuViewModel.fetchMenu() {
    if (restaurantId.isEmpty()) return
    val input = if (isTakeaway) RestaurantWithMenuCalendarV1Input(
        BizType.Takeaway,
        takeaway = Optional.Present(
            TakeawayRestaurantWithMenuCalendarV1Input(cartRepository.cartState.clientId, date, mealPlanId, openTimeId ?: "", restaurantId)
        ),
    ) else RestaurantWithMenuCalendarV1Input(
        BizType.Cafeteria,
        cafeteria = Optional.Present(CafeteriaRestaurantWithMenuCalendarV1Input(cafeteriaId, date, restaurantId)),
    )
    val data = cartRepository.apolloClient.withPageLocation(PageLocation.Lorrara_Merchant_Menu)
        .query(RestaurantWithMenuCalendarUIV1Query(input)).execute().data
    if (data != null) reduce { copy(uiStateV1 = LoadedResultState(data)) }
    loadingState.value = false
}

/** The cart lines' selection sent to the server (lines with a count selected, the others not); reloads when [force]. */
suspend fun MenuViewModel.syncCartSelections(force: Boolean) {
    val items = ArrayList<Any>()
    cartRepository.cartItems.forEach { items.add(UpdateCartItemSelectedV1Input(it.cartItemNo, it.count > 0)) }
    val basic = cartRepository.cartState.toCartBasicInput(cartRepository.restaurantId)
    cartRepository.apolloClient.withPageLocation(DeviceInfo.toMerchantPageType(pages))
        .mutation(UpdateCartItemsSelectedStateMutation(UpdateCartItemsSelectedStateInput(basic, items))).execute()
    if (force) fetchCartList(true, true, false) {}
}

/** The unpaid order's products (always asked as a takeaway order, as the tree's order detail fetch does). */
suspend fun MenuViewModel.fetchOrderDetail() {
    val orderNo = orderNo ?: return
    orderDetailState.value = cartRepository.apolloClient.withPageLocation(PageLocation.Lorrara_Merchant_List)
        .query(UserOrderProductListV1Query(UserOrderProductListV1Input(orderNo, OrderType.Takeaway))).execute().data
}

/** One more or one less of [product] ([sku]) in the cart: an added line, or the matching line's count lowered. */
suspend fun MenuViewModel.cartChange(product: Product, isAdd: Boolean, sku: Sku?) {
    val page = DeviceInfo.toMerchantPageType(pages)
    if (isAdd) {
        cartRepository.loadProduct(page, product, sku, 1, product.restaurantId, null, null).collect {}
        return
    }
    val line = getProductsForRestaurant(product.restaurantId)
        .firstOrNull { it.productId == product.productId && (sku == null || it.sku?.id == sku.id) } ?: return
    cartRepository.deleteCartItem(page, line.cartItemNo, line.count - 1).collect {}
}

/** Deletes the zero-count lines of these skus, reloads the cart list when [force], then [onComplete]. */
suspend fun MenuViewModel.deleteZeroCountItems(ids: List<Sku?>, force: Boolean, onComplete: () -> Unit) {
    val lines = cartRepository.cartItems.filter { it.count == 0 && it.sku in ids }.map { it.cartItemNo }
    cartRepository.loadCartProducts(DeviceInfo.toMerchantPageType(pages), lines).collect {}
    if (force) fetchCartList(true, true, false) {}
    onComplete()
}

/** Whether a count bound allows exactly one (IntBounds.isSingleOnce in the call form MenuViewModel uses). */
fun isSingleOnce(bounds: IntBounds): Boolean = bounds.max == 1 && bounds.min == 1

/** Whether the sku is made of chosen spec items (its spec groups are preselected). */
val Sku.enableMultiSpec: Boolean get() = affectedGroups.isNotEmpty()

/** The group's items as the cart line chose them. */
val SpecGroup.originalItemList: List<SpecItemV1> get() = selectItems

/**
 * The menu's limit check: CartManager.checkOrderRules for the cart line of [cartSku] (none for a new line), with no
 * earlier orders counted; meal points are checked when the meal plan has them.
 */
fun CartManager.checkOrderRulesStatic(
    product: Product?,
    sku: Sku?,
    cartSku: Sku?,
    hasUnpaidOrder: Boolean,
    cartLines: List<CartProduct>,
    scene: OrderItemKind,
    count: Int,
    specs: Map<String, List<SpecItemV1>>? = null,
    noCheckMealPoint: Boolean = false,
    from: MenuTab? = null,
): LimitInfo = checkOrderRules(
    product, sku, cartLines.firstOrNull { cartSku != null && it.sku?.id == cartSku.id }?.cartItemNo,
    cartState.mealPlanMealPoint != null, emptyList(), scene, count, specs, noCheckMealPoint, from,
)

/** Fills [limits] with each spec item's most that may be chosen: none when sold out, else its count bound. */
fun CartManager.updateSpecItemMaxLimit(product: Product?, cartSku: Sku?, count: Int, limits: MutableMap<String, Int>) {
    limits.clear()
    product?.specGroupList?.forEach { group ->
        group.itemList.forEach { limits[it.id] = if (isSoldOut(it.inventory)) 0 else it.countConstraint.max }
    }
}

/** The cart's order state as the menu reads it: the order rule (none loaded here) and whether it is open to orders. */
class MenuCartState(val orderRule: FlowStatus?, val isOpen: Boolean, val canOrder: Boolean)

fun CartManager.cartState() = MenuCartState(null, cartState.fillOrderEnabled, cartState.fillOrderEnabled)
