/*
 * Holds one ordering session's cart in Compose snapshot state and checks requested quantities
 * against purchase rules before cart changes go to the server. The session info (OrderFlowInfo),
 * restaurant list, cart lines and remarks live here. resetCart starts a session, and
 * setMealPointInfo attaches balances that checkOrderRules reads later. checkOrderRules runs menu,
 * section, product, sku, meal-point, spec-group and spec-item checks and merges their failures
 * into one LimitInfo with up to three messages. The three mutation methods build inputs from
 * cartState and the restaurantId field, send them through Apollo, and wrap each result with
 * asRetryingFlow and a handler that receives this manager.
 */
package app.cart2

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.lorrara.android.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import app.settings.MenuTab
import app.settings.OrderAction
import app.order3.AddCartItemsV1Mutation
import app.order3.DeleteCartItemsV1Mutation
import app.order3.UpdateCartItemCountV1Mutation
import app.groups.GroupActions
import api.input.AttributeKind
import api.input.CartInput
import api.input.OpsCartItemsV1Input
import api.input.PageLocation
import api.input.UpdateCartItemCountV1Input
import app.auth4.asRetryingFlow
import app.cart.CartRule
import app.cart.GroupErrorCode
import app.cart.ItemErrorCode
import app.cart.LimitInfo
import app.cart.OrderItemKind
import app.cart.PurchaseErrorCode
import app.order.model.CartProduct
import app.order.model.CartRestaurant
import app.order.model.LogoData
import app.order.model.MealPlanMealPoint
import app.order.model.OrderFlowInfo
import app.order.model.Product
import app.order.model.ProductInExistOrder
import app.order.model.RestaurantV1
import app.order.model.Sku
import app.order.model.SpecGroup
import app.order.model.SpecItemV1
import app.order.model.exceedsBalance
import app.order.model.exceedsLimit
import app.order.model.isLimited
import app.order.model.isOrderable
import app.order.model.isSatisfiedBy
import app.order.model.isSoldOut
import app.order.model.isWithinQuota
import app.order.model.needsMoreSelection
import app.order.model.toCountString
import app.order.model.CartSpecGroup
import app.ui6.LocaleUtils
import app.cart.detail.CartItemRules
import app.cart.detail.toCartBasicInput
import app.cart.detail.accountTotals
import app.cart.detail.anyItemFlagged
import app.cart.detail.blankOrDefault
import app.cart.detail.getStringFormatted as formatString
import app.cart.detail.hasPriorityConflict as hasPriority
import app.cart.detail.hasInventoryId
import app.cart.detail.hasCart
import app.cart.detail.hasMenu
import app.cart.detail.updateIfHigherPriority
import app.cart.detail.accountTotalsIfEnabled
import app.cart.detail.unboxIntOrZero
import app.cart.detail.checkPrecedence
import app.cart.detail.toCartProductInput
import app.cart.detail.withPageLocation
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional

/**
 * Takes the Apollo client that all three mutation methods use, and the Context that supplies every
 * string resource in checkOrderRules and groupCartByRestaurant.
 */
class CartManager(
    apolloClientNew: ApolloClient, private val context: Context
) {

    /**
     * Public alias of the constructor client; every mutation below goes through it after
     * withPageLocation attaches a page location.
     */
    val apolloClient = apolloClientNew

    /**
     * Session info kept in Compose snapshot state, so composables that read cartState recompose
     * when setCartState stores a new value. It starts from a default OrderFlowInfo with MealPlan
     * as the action and no meal point data, until resetCart or setCartState replaces it.
     */
    private val _cartState =
        mutableStateOf(
            OrderFlowInfo(
                false,
                false,
                "",
                "",
                OrderAction.MealPlan,
                false,
                false,
                false,
                "",
                "",
                0L,
                0L,
                null,
                null,
                null,
                null,
                null
            )
        )

    /**
     * Reads go through the state object, so callers see the latest stored value. Each update in
     * this class builds a copy and passes it to setCartState.
     */
    val cartState: OrderFlowInfo get() = _cartState.value

    /**
     * The only write path for the session info; resetCart and setMealPointInfo both go through
     * here.
     */
    fun setCartState(value: OrderFlowInfo) {
        _cartState.value = value
    }

    /**
     * Restaurants of the current session. findRestaurant and groupCartByRestaurant read this list,
     * and it is a snapshot list so readers recompose on change.
     */
    val restaurants =
        mutableStateListOf<RestaurantV1>()

    /**
     * Cart lines of every restaurant in the session. checkOrderRules narrows them by restaurant,
     * product, section and cartItemNo, and groupCartByRestaurant splits them per restaurant.
     */
    var cartItems = mutableStateListOf<CartProduct>()
        private set

    /**
     * Restaurant whose id goes into the basic input of each mutation. It is kept apart from the
     * restaurantId that a product or an argument carries.
     */
    private val _restaurantId = mutableStateOf("")

    fun setRestaurantId(value: String) {
        _restaurantId.value = value
    }

    val restaurantId: String get() = _restaurantId.value

    /**
     * Replaces the contents of the existing list rather than the list object, so holders of
     * restaurants see the new entries. clear runs first, so earlier entries never remain next to
     * the new ones.
     */
    fun setRestaurants(restaurantList: List<RestaurantV1>) {
        restaurants.clear()
        restaurants.addAll(restaurantList)
    }

    /** The name the waiting-number update stores the restaurants under (LambdaDispatcher 28). */
    fun updateRestaurants(restaurantList: List<RestaurantV1>) = setRestaurants(restaurantList)

    /** The name the menu's callers read the cart lines under. */
    val items get() = cartItems

    /** The dishes' remarks, keyed "restaurantId#productId"; a restaurant page clears them when it loads. */
    val remarkMap = SnapshotStateMap<String, String>()

    /** The name the add-dish action reads the remarks under. */
    val remarks: Map<String, String> get() = remarkMap

    /** The stored remark of a restaurant's product, or null when none was written. */
    fun getRemark(restaurantId: String, productId: String): String? = remarkMap["$restaurantId#$productId"]

    private val _loading = MutableStateFlow(false)
    /**
     * The getter hands out the MutableStateFlow itself, so holders can both observe the flag and
     * set it.
     */
    val loading get() = _loading

    val snapshotState = SnapshotStateMap<String, List<SpecItemV1>>()

    /**
     * Matches on snowflakeId and returns the first hit, or null when the id is absent;
     * groupCartByRestaurant falls back to defaults on null.
     */
    fun findRestaurant(restaurantId: String): RestaurantV1? {
        return restaurants.find { restaurantId == it.snowflakeId }
    }

    /**
     * Starts a new ordering session. It drops all restaurants and cart lines, then stores the meal
     * plan and cafeteria ids and names and the entry action. It also clears orderNo and meal point
     * data and resets the standalone and hidePrice flags. Fields not named in copy keep their old
     * values, and remarkMap is not touched.
     */
    fun resetCart(
        mealPlanId: String,
        cafeteriaId: String,
        mealPlanName: String,
        cafeteriaName: String,
        from: OrderAction
    ) {
        restaurants.clear()
        cartItems.clear()
        setCartState(
            cartState.copy(
                mealPlanId = mealPlanId,
                mealPlanName = mealPlanName,
                orderNo = null,
                isStandaloneRestaurant = false,
                from = from,
                hidePrice = false,
                cafeteriaId = cafeteriaId,
                cafeteriaName = cafeteriaName,
                mealPlanMealPoint = null,
            )
        )
    }

    /**
     * Decides whether the chosen quantity of a product may be ordered in the given scene. It
     * returns a default LimitInfo when no rule fires, otherwise up to three messages. Counts come
     * from this restaurant's cartItems plus what productInExistOrderList reports. In the Product
     * scene, selectCount replaces the count of the line named by cartItemNo, and selectSpecs, when
     * given, replaces that line's stored spec choices. A sold-out menu or section, or
     * needsMoreSelection, returns at once. Every other failure is ranked through checkPrecedence
     * or updateIfHigherPriority.
     */
    fun checkOrderRules(
        product: Product?,
        sku1: Sku?,
        cartItemNo: String?,
        hasMealPointAccount: Boolean,
        productInExistOrderList: List<ProductInExistOrder>,
        checkScene: OrderItemKind,
        selectCount: Int,
        selectSpecs: Map<String, List<SpecItemV1>>? = null,
        noCheckMealPoint: Boolean,

        fromTab: MenuTab? = null,
    ): LimitInfo {

        // Called before any string resource is read, so every message built below uses the locale
        // it applies.
        LocaleUtils.applyLocale(context)
        // With no product, a single data_error message comes back and no rule is checked.
        if (product == null) {
            return LimitInfo(0, context.getString(R.string.data_error))
        }
        val specGroups = product.specGroupList
        val skuList = product.skuList
        val productName = product.name
        val productId: String = product.id
        val restaurantId = product.restaurantId

        // Accumulates the single highest-priority global error; checkPrecedence replaces it
        // only with a stronger code.
        var globalRule = CartRule(PurchaseErrorCode.Unknown, LimitInfo())

        // Menu, section, product and sku counts all start from this restaurant's lines only; lines
        // of other restaurants never add to those totals.
        val myRestaurantItems = cartItems.filter {
            it.restaurantId == restaurantId
        }

        // Computed once. When it is true, spec items are later matched by shared inventory id
        // instead of item id, which pools items that draw on the same stock.
        val hasSoldOutItemsGlobal = anyItemFlagged(myRestaurantItems)

        // All lines of this product, whatever their sku or specs. The old count of the line being
        // edited is also looked up here by cartItemNo in every Product-scene total.
        val myLimitProductItems = myRestaurantItems.filter { cartProduct ->
            cartProduct.productId == productId
        }
        // Total quantity across the lines; 0 for an empty list.
        fun List<CartProduct>.sumCount() = sumOf { it.count }
        val menuSectionId = product.attachInfo.sectionId
        val menuLimitStrategy = product.attachInfo.menuLimitStrategy
        val menuInventory = product.attachInfo.menuInventory
        val sectionLimitStrategy = product.attachInfo.sectionLimitStrategy
        val sectionInventory = product.attachInfo.sectionInventory
        val productLimitStrategy = product.limitStrategy
        val productInventory = product.inventory
        val sectionName = product.attachInfo.sectionName
        // Quantity of this restaurant already in existing orders. It is added to the cart count
        // for the menu limit only, not for the menu stock check.
        val restaurantTotal = productInExistOrderList.sumOf {
            if (it.restaurantId == restaurantId)
                it.totalCount
            else 0
        }
        // Menu and Cart scenes use the cart total as is. The Product scene adds selectCount and,
        // when editing, first removes that line's current count. Example: restaurant lines total 5
        // and the edited line has 2, so selectCount 4 gives 5 + (4 - 2) = 7. A new dish
        // (cartItemNo null) with selectCount 4 gives 9.
        val menuTotalCount = when (checkScene) {
            OrderItemKind.Menu,
            OrderItemKind.Cart -> {
                myRestaurantItems.sumCount()
            }

            OrderItemKind.Product -> {
                myRestaurantItems.sumCount() + if (cartItemNo == null)
                    selectCount
                else
                    selectCount - myLimitProductItems.filter {
                        it.cartItemNo == cartItemNo
                    }.sumCount()
            }
        }
        // The menu limit message, showing the strategy's max, is offered when isOrderable returns
        // true for the existing-order total plus the cart total.
        if (menuLimitStrategy.isOrderable(restaurantTotal + menuTotalCount, checkScene)) {
            globalRule = PurchaseErrorCode.MenuLimit.checkPrecedence(
                globalRule,
                LimitInfo(
                    0,
                    context.formatString(
                        R.string.order_rule_menu_limit,
                        menuLimitStrategy.max
                    )
                )
            )
        }

        // A sold-out menu ends the check here, so no later rule or spec message is gathered.
        // Otherwise the stock check uses the cart total alone and shows remainingStock.
        if (menuInventory.isSoldOut()) {
            return LimitInfo(0, context.getString(R.string.order_rule_whole_menu_sold_out))
        } else if (menuInventory.isSatisfiedBy(menuTotalCount, checkScene)) {
            globalRule =
                PurchaseErrorCode.MenuStock.checkPrecedence(
                    globalRule,
                    LimitInfo(
                        0,
                        context.formatString(
                            R.string.order_rule_whole_menu_stock,
                            menuInventory.remainingStock
                        )
                    )
                )
        }

        // Lines in the product's section according to CartItemRules.isInSameSection. The section
        // counts below follow the menu counts above, over this narrower set.
        val myLimitSectionProductItems =
            myRestaurantItems.filter { CartItemRules.isInSameSection(it, product) }

        val sectionTotalCount = when (checkScene) {
            OrderItemKind.Menu,
            OrderItemKind.Cart -> {
                myLimitSectionProductItems.sumCount()
            }

            OrderItemKind.Product -> {
                myLimitSectionProductItems.sumCount() + if (cartItemNo == null)
                    selectCount
                else
                    selectCount - myLimitProductItems.filter {
                        it.cartItemNo == cartItemNo
                    }.sumCount()
            }
        }
        // Existing-order quantity for the section, matched on menuSectionId only. Unlike
        // restaurantTotal, it is not filtered by restaurant.
        val sectionTotal = productInExistOrderList.filter {
            it.menuSectionId == menuSectionId
        }.sumOf { product ->
            product.totalCount
        }
        // The section limit message names the section and shows the strategy's max.
        if (sectionLimitStrategy.isOrderable(sectionTotal + sectionTotalCount, checkScene)) {
            globalRule = PurchaseErrorCode.SectionLimit.checkPrecedence(
                globalRule,
                LimitInfo(
                    0,
                    context.formatString(
                        R.string.order_rule_section_limit,
                        sectionName,
                        sectionLimitStrategy.max
                    )
                )
            )
        }

        // As with the menu, a sold-out section returns immediately with a message naming the
        // section.
        if (sectionInventory.isSoldOut()) {
            return LimitInfo(
                0,
                context.formatString(
                    R.string.order_rule_section_sold_out,
                    sectionName
                )
            )
        } else if (sectionInventory.isSatisfiedBy(sectionTotalCount, checkScene)) {
            globalRule = PurchaseErrorCode.SectionStock.checkPrecedence(
                globalRule,
                LimitInfo(
                    0,
                    context.formatString(
                        R.string.order_rule_section_limit_stock,
                        sectionName,
                        sectionInventory.remainingStock
                    )
                )
            )
        }
        // When needsMoreSelection holds, the method returns here with a message naming the
        // product, and none of the later checks run.
        if (product.needsMoreSelection()) {
            return LimitInfo(0, context.formatString(R.string.order_rule_section_sold_out, productName))
        }
        // Same scene rule, over this product's lines only. Example: two lines of the product with
        // counts 1 and 2 give 3 in the Cart scene.
        val productCount = when (checkScene) {
            OrderItemKind.Menu,
            OrderItemKind.Cart -> {
                myLimitProductItems.sumCount()
            }

            OrderItemKind.Product -> {
                myLimitProductItems.sumCount() + if (cartItemNo == null)
                    selectCount
                else
                    selectCount - myLimitProductItems.filter {
                        it.cartItemNo == cartItemNo
                    }.sumCount()
            }
        }
        // Existing-order quantity of this product id. It is used with productCount for the product
        // limit, but not for product stock.
        val productTotal = productInExistOrderList.filter {
            it.productId == productId
        }.sumOf { it.totalCount }
        if (productLimitStrategy.isOrderable(productTotal + productCount, checkScene)) {
            globalRule = PurchaseErrorCode.ProductLimit.checkPrecedence(
                globalRule,
                LimitInfo(
                    0,
                    context.formatString(
                        R.string.order_rule_product_limit,
                        productLimitStrategy.max
                    )
                )
            )
        }

        // Product stock is compared on the cart count alone, and there is no sold-out early return
        // at this level.
        if (productInventory.isSatisfiedBy(productCount, checkScene)) {
            globalRule = PurchaseErrorCode.ProductStock.checkPrecedence(
                globalRule,
                LimitInfo(
                    0,
                    context.formatString(
                        R.string.order_rule_product_limit_stock,
                        productInventory.remainingStock
                    )
                )
            )
        }

        // Meal point total held by existing orders, from accountTotalsIfEnabled given
        // hasMealPointAccount. It goes to exceedsBalance together with the cart's own total.
        val freeMealPoint = productInExistOrderList.accountTotalsIfEnabled(
            hasMealPointAccount
        )

        // The line of this product whose cartItemNo equals the argument, or null when none
        // matches. Its sku and count (0 when absent) feed exceedsBalance.
        val selectProductItem =
            myLimitProductItems.find {
                it.cartItemNo == cartItemNo
            }

        // Meal point total over every cart line across all restaurants, not only this restaurant's
        // lines.
        val sumMealPoint = cartItems.accountTotals()

        // A null sku keeps every line; otherwise only lines whose sku id matches are kept.
        fun List<CartProduct>.filterSameSpec(sku: Sku?) = filter {
            if (sku == null)
                true
            else
                (it.sku?.id == sku.id)
        }

        // Sku limit, sku stock and sku meal point checks run only when a sku is given.
        if (sku1 != null) {
            val myLimitSkuItems =
                myRestaurantItems.filter{it.productId == productId}
                    .filterSameSpec(sku1)

            val skuTotalCount = when (checkScene) {
                OrderItemKind.Menu,
                OrderItemKind.Cart -> {
                    myLimitSkuItems.sumCount()
                }

                OrderItemKind.Product -> {
                    myLimitSkuItems.sumCount() + if (cartItemNo == null)
                        selectCount
                    else
                        selectCount - myLimitProductItems.filter {
                            it.cartItemNo == cartItemNo
                        }.sumCount()
                }
            }
            if (checkScene.hasMenu.not() && sku1.isAutoGenerate.not()) {
                val skuLimitStrategy = sku1.limitStrategy
                val skuInventory = sku1.inventory
                // Flattens the sku entries of all existing orders and keeps those with this sku
                // id. Their counts join the cart count for the limit check only.
                val existOrderSkus = productInExistOrderList.map {
                    it.skuInExistOrderList
                }.flatten().filter {
                    it.id == sku1.id
                }
                val skuExistTotal = existOrderSkus.sumOf { it.count }
                if (skuLimitStrategy.isOrderable(skuExistTotal + skuTotalCount, checkScene)) {
                    globalRule = PurchaseErrorCode.SKULimit.checkPrecedence(
                        globalRule,
                        LimitInfo(
                            0,
                            context.formatString(
                                R.string.order_rule_section_limit,
                                sku1.name,
                                skuLimitStrategy.max
                            )
                        )
                    )
                }
                if (skuInventory.isSoldOut()) {
                    globalRule = PurchaseErrorCode.SKUSoldOut.checkPrecedence(
                        globalRule, LimitInfo(
                            0,
                            context.formatString(
                                R.string.order_rule_section_sold_out,
                                sku1.name
                            )
                        )
                    )
                } else if (skuInventory.isSatisfiedBy(skuTotalCount, checkScene)) {
                    globalRule = PurchaseErrorCode.SKUStock.checkPrecedence(
                        globalRule,
                        LimitInfo(
                            0,
                            context.formatString(
                                R.string.order_rule_section_limit_stock,
                                sku1.name, skuInventory.remainingStock
                            )
                        )
                    )
                }
            }
            // meal point limit
            if (checkScene.hasMenu.not()) {
                // in the cart the meal point comes from the product's own sku list
                val mealPoint =
                    if (checkScene.hasCart) {
                        skuList.firstOrNull {
                            it.id == sku1.id
                        }?.mealPoint
                    } else
                        sku1.mealPoint
                // With no meal point price, the balance check is skipped for this sku. In the Cart
                // scene that also happens when the product's skuList has no entry with sku1's id.
                if (mealPoint != null) {
                    // Balances come from the data stored by setMealPointInfo; when none is stored,
                    // an empty list is passed.
                    val remainingBalances = cartState.mealPlanMealPoint?.balanceList.orEmpty()
                    // True when the edited line already uses this sku. It is passed to
                    // exceedsBalance along with that line's sku and count.
                    val isSameSku = selectProductItem?.sku?.id == sku1.id
                    val noEnoughBalances = exceedsBalance(
                        mealPoint,
                        selectCount,
                        remainingBalances,
                        sumMealPoint,
                        freeMealPoint,
                        noCheckMealPoint,
                        checkScene,
                        isSameSku,
                        selectProductItem?.sku,
                        selectProductItem?.count.unboxIntOrZero(),
                        fromTab
                    )
                    // Only a true result adds the insufficient message.
                    if (noEnoughBalances)
                        globalRule = PurchaseErrorCode.MealPointInsufficient.checkPrecedence(
                            globalRule,
                            LimitInfo(0, context.getString(R.string.order_error_meal_point_insufficient))
                        )
                }
            }
        }

        // on the menu the product is insufficient only when no sku can be paid with meal points
        val productMealPoint = if (checkScene.hasMenu) {
            // Starts as insufficient and is cleared by the first sku that has no meal point price
            // or whose price exceeds no balance. A product with an empty skuList is therefore
            // reported insufficient on the menu.
            var insufficient = true
            for (sku in skuList) {
                val targetMealPoint = sku.mealPoint
                if (targetMealPoint == null) {
                    insufficient = false
                    break
                }
                // Same inputs as the sku check above, but evaluated for each sku of the product
                // instead of the chosen one.
                val remainingBalances = cartState.mealPlanMealPoint?.balanceList.orEmpty()
                val isSameSku = selectProductItem?.sku?.id == sku.id
                val exceeds = exceedsBalance(
                    targetMealPoint,
                    selectCount,
                    remainingBalances,
                    sumMealPoint,
                    freeMealPoint,
                    noCheckMealPoint,
                    checkScene,
                    isSameSku,
                    selectProductItem?.sku,
                    selectProductItem?.count.unboxIntOrZero(),
                    fromTab
                )
                if (exceeds.not()) {
                    insufficient = false
                    break
                }
            }
            insufficient
        } else {
            false
        }
        // The menu-scene result joins globalRule under the same MealPointInsufficient code as the
        // sku check.
        if (productMealPoint) {
            globalRule = PurchaseErrorCode.MealPointInsufficient.checkPrecedence(
                globalRule,
                LimitInfo(0, context.getString(R.string.order_error_meal_point_insufficient))
            )
        }

        /**
         * Item Rules
         * */
        val groupRule =
            mutableMapOf<String, CartRule>()
        // Per spec group id, a map from item id to that item's strongest error; groupRule holds
        // the strongest group error per spec id. Both are read at the end only outside the menu
        // scene.
        val itemRules =
            mutableMapOf<String, MutableMap<String, CartRule>>()
        // Each group gets its own targetRule, starting from GroupErrorCode.Unknown, so groups
        // never share a group error.
        specGroups.forEach { spec: SpecGroup ->
            var targetRule: CartRule =
                CartRule(GroupErrorCode.Unknown, LimitInfo())
            // Total chosen in this group. With selectSpecs, it sums selectedCount under the
            // group's id. Otherwise it reads the stored line with this cartItemNo. A missing line
            // or group counts as 0.
            val specTotalGroup =
                if (selectSpecs == null) {
                    (myRestaurantItems.find {
                        it.cartItemNo == cartItemNo
                    }?.specList?.filterIsInstance<CartSpecGroup>()?.find {
                        it.id == spec.id
                    }?.itemList?.sumOf { it.count })
                        .unboxIntOrZero()
                } else {
                    (selectSpecs[spec.id]
                        ?.sumOf { it.selectedCount })
                        .unboxIntOrZero()
                }
            val countConstraint = spec.countConstraint
            val isAutoGenerate = spec.isAutoGenerate

            // Both checks report under GroupLimit. checkPrecedence decides which message
            // survives when both apply.
            if (countConstraint.exceedsLimit(specTotalGroup)) {
                targetRule = GroupErrorCode.GroupLimit.checkPrecedence(
                    targetRule,
                    LimitInfo(
                        0,
                        spec.name + " " +
                                context.formatString(
                                    R.string.order_rule_group_limit,
                                    countConstraint.max
                                )
                    )
                )
            }
            if (countConstraint.isWithinQuota(specTotalGroup)) {
                targetRule = GroupErrorCode.GroupLimit.checkPrecedence(
                    targetRule,
                    LimitInfo(
                        0,
                        spec.name + " " +
                                context.formatString(
                                    R.string.order_rule_group_require,
                                    countConstraint.min
                                )
                    )
                )
            }
            // Only a rule that reached hasPriority is stored, so a group without a problem leaves
            // no entry.
            if (targetRule.hasPriority) {
                groupRule[spec.id] = targetRule
            }
            // Item errors of this group, keyed by item id and filled through
            // updateIfHigherPriority, which holds one rule per item.
            val thisSpecItemRules: MutableMap<String, CartRule> =
                mutableMapOf()
            spec.itemList.forEach { item: SpecItemV1 ->
                // 计算本次所选规格项目的数量
                val selectItemCount =
                    if (selectSpecs == null) {
                        (myRestaurantItems.find {
                            it.cartItemNo == cartItemNo
                        }?.specList?.filterIsInstance<CartSpecGroup>()?.flatMap {
                            it.itemList
                        }?.filter {
                            // For stored lines, the inventory id is used only when the line's item
                            // has one; otherwise matching falls back to the item id.
                            if (hasSoldOutItemsGlobal && it.hasInventoryId())
                                (it.inventoryId == item.inventory.id)
                            else
                                it.id == item.id
                        }?.sumOf { it.count }).unboxIntOrZero()
                    } else {
                        // With selectSpecs, matches are gathered across every group, not only this
                        // one. The same item, or items sharing one inventory, chosen in two groups
                        // is counted together.
                        selectSpecs.values.flatten().filter {
                            if (hasSoldOutItemsGlobal)
                                (it.inventory.id == item.inventory.id)
                            else
                                it.id == item.id
                        }.sumOf { it.selectedCount }
                    }

                // Sold-out and stock checks run only for items actually chosen. An item at count 0
                // still goes through the side-dish min/max check below.
                if (selectItemCount > 0) {

                    if (isAutoGenerate.not() && item.inventory.isSoldOut()) {
                        ItemErrorCode.ItemSoldOut.updateIfHigherPriority(
                            thisSpecItemRules,
                            item.id,
                            LimitInfo(
                                0,
                                context.formatString(
                                    R.string.order_rule_item_sold_out,
                                    spec.name,
                                    item.name
                                )
                            )
                        )
                    }
                    if (item.inventory.isLimited()) {
                        // 计算本次以外其他购物车中相同规格项目已经选中的数量之和
                        var otherSpecItemNumber = 0
                        // Other lines of this restaurant, whatever their product. The line with
                        // the same cartItemNo is skipped because currentMenuItemNumber covers it.
                        myRestaurantItems.filter {
                            it.cartItemNo != cartItemNo
                        }.forEach { cartProduct ->
                            cartProduct.specList?.filterIsInstance<CartSpecGroup>()?.forEach { cartSpec ->
                                cartSpec.itemList.filter {
                                    if (hasSoldOutItemsGlobal && it.hasInventoryId())
                                        (it.inventoryId == item.inventory.id)
                                    else
                                        it.id == item.id
                                }.forEach {
                                    // The item's per-dish count is multiplied by the line's dish
                                    // count. Example: a line of 2 dishes with the item chosen 3
                                    // times adds 6.
                                    otherSpecItemNumber += cartProduct.count * it.count
                                }
                            }
                        }

                        // Number of dishes this choice applies to: selectCount in the Product
                        // scene, otherwise the count of the line with this cartItemNo (0 when none
                        // matches).
                        val currentMenuItemNumber =
                            when (checkScene) {
                                OrderItemKind.Menu, OrderItemKind.Cart -> {
                                    myLimitProductItems.filter {
                                        it.cartItemNo == cartItemNo
                                    }.sumOf {
                                        it.count
                                    }
                                }

                                OrderItemKind.Product -> {
                                    selectCount
                                }
                            }

                        // In the Cart scene with no matching line, the per-dish count is compared
                        // directly with the stock left after other lines: remainingStock 10, other
                        // 8, selectItemCount 3 gives 2 < 3, so stock is short. Otherwise the total
                        // use goes to isSatisfiedBy: 2 per dish times 3 dishes plus 4 elsewhere is
                        // 10.
                        val stockShort =
                            if (checkScene == OrderItemKind.Cart && currentMenuItemNumber == 0) {
                                item.inventory.remainingStock - otherSpecItemNumber < selectItemCount
                            } else {
                                item.inventory.isSatisfiedBy(
                                    selectItemCount * currentMenuItemNumber + otherSpecItemNumber,
                                    checkScene
                                )
                            }
                        if (stockShort) {
                            if (isAutoGenerate) {
                                globalRule = PurchaseErrorCode.ProductStock.checkPrecedence(
                                    globalRule,
                                    LimitInfo(
                                        0,
                                        context.formatString(
                                            R.string.order_rule_product_limit_stock,
                                            item.inventory.toCountString()
                                        )
                                    )
                                )
                            } else {
                                ItemErrorCode.ItemStock.updateIfHigherPriority(
                                    thisSpecItemRules,
                                    item.id,
                                    LimitInfo(
                                        0,
                                        context.formatString(
                                            R.string.order_rule_section_limit_stock,
                                            item.name,
                                            item.inventory.toCountString()
                                        )
                                    )
                                )
                            }
                        }
                    }
                }

                // Side-dish items carry their own min/max. Unlike selectItemCount, this total
                // covers this group only: filterKeys on spec.id for selectSpecs, or the matching
                // group of the stored line.
                if (spec.type == AttributeKind.SideDish) {
                    val currentSpecTotal = if (selectSpecs == null) {
                        (myRestaurantItems.find {
                            it.cartItemNo == cartItemNo
                        }?.specList?.filterIsInstance<CartSpecGroup>()?.find {
                            it.id == spec.id
                        }?.itemList?.filter {
                            if (hasSoldOutItemsGlobal && it.hasInventoryId())
                                (it.inventoryId == item.inventory.id)
                            else it.id == item.id
                        }?.sumOf {
                            it.count
                        }).unboxIntOrZero()
                    } else {
                        selectSpecs.filterKeys {
                            it == spec.id
                        }.values.flatten().filter {
                            if (hasSoldOutItemsGlobal)
                                (it.inventory.id == item.inventory.id)
                            else it.id == item.id
                        }.sumOf {
                            it.selectedCount
                        }
                    }

                    val countLimit = item.countConstraint
                    // The max and min messages share the ItemLimit code, so updateIfHigherPriority
                    // decides which one the item keeps.
                    if (countLimit.exceedsLimit(currentSpecTotal)) {
                        ItemErrorCode.ItemLimit.updateIfHigherPriority(
                            thisSpecItemRules,
                            item.id,
                            LimitInfo(
                                0,
                                item.name + " " + context.formatString(
                                    R.string.order_rule_group_limit,
                                    countLimit.max
                                )
                            )
                        )
                    }
                    if (countLimit.isWithinQuota(currentSpecTotal)) {
                        ItemErrorCode.ItemLimit.updateIfHigherPriority(
                            thisSpecItemRules,
                            item.id,
                            LimitInfo(
                                0,
                                item.name + " " + context.formatString(
                                    R.string.order_rule_group_require,
                                    countLimit.min
                                )
                            )
                        )
                    }
                }
            }
            // A group with no item errors leaves no entry in itemRules.
            if (thisSpecItemRules.isNotEmpty()) {
                itemRules[spec.id] = thisSpecItemRules
            }
        }

        // The set keeps one copy of equal LimitInfo values. Because mutableSetOf keeps insertion
        // order, the order is the global rule first, then each group's rule followed by its item
        // rules, in specGroups order.
        val limitInfoList =
            mutableSetOf<LimitInfo>()
        // The global rule is listed in every scene when it reached hasPriority.
        if (globalRule.hasPriority) {
            limitInfoList.add(globalRule.limitInfo)
        }
        // Group and item errors are listed only when the scene has no menu, so the menu shows
        // global problems only.
        if (checkScene.hasMenu.not()) {
            specGroups.forEach { spec ->
                groupRule[spec.id]?.let { rule ->
                    limitInfoList.add(rule.limitInfo)
                }
                itemRules[spec.id]?.let { ruleMap ->
                    ruleMap.forEach { specItemCode, rule ->
                        if (rule.hasPriority) {
                            limitInfoList.add(rule.limitInfo)
                        }
                    }
                }
            }
        }
        // When nothing was collected, a default LimitInfo is returned.
        if (limitInfoList.isEmpty()) {
            return LimitInfo()
        } else {
            // Only the first three messages are shown, joined by newlines. With five collected,
            // three lines appear followed by a line with "...".
            val displayMessageList = limitInfoList.take(3)
            val displayMessage = buildString {
                append(
                    displayMessageList.joinToString("\n") {
                        it.cause
                    }
                )
                if (limitInfoList.size > 3) {
                    append("\n")
                    append("...")
                }
            }
            // The returned max is the smallest max among the shown entries; dropped entries do not
            // affect it.
            val displayBalance = displayMessageList.minOf {
                it.max
            }
            return LimitInfo(displayBalance, displayMessage)
        }
    }

    /**
     * Builds one CartRestaurant per restaurant id found in cartItems, in order of each id's first
     * line, with that restaurant's lines as products. A restaurant missing from restaurants still
     * gets an entry with a fallback name, an empty logo map and a default LogoData, so no cart
     * line is left out.
     */
    fun groupCartByRestaurant(): java.util.ArrayList<CartRestaurant> {
        val result = arrayListOf<CartRestaurant>()

        cartItems.groupBy { it.restaurantId }.forEach { (rid, itemsOfRest) ->
            val restaurant = findRestaurant(rid)
            result.add(
                CartRestaurant(
                    restaurantId = rid,
                    name = restaurant?.name.blankOrDefault { context.getString(R.string.restaurant_no_name) },
                    logoMap = restaurant?.logoMap.orEmpty(),
                    logoData = restaurant?.logoData ?: LogoData(),
                    products = itemsOfRest,
                )
            )
        }

        return result
    }


    /**
     * Sends the product as one cart line through AddCartItemsV1Mutation and returns the Apollo
     * flow, which sends nothing until collected. The basic input uses cartState and this manager's
     * restaurantId field. The line itself uses the restaurantId argument, cartItemNo, selectCount,
     * the meal plan id, the product's spec groups and sku1.
     */
    fun loadProduct(
        pageLocation: PageLocation,
        product: Product,
        sku1: Sku?,
        selectCount: Int,
        restaurantId: String,
        cartItemNo: String?,
        existOrderProducts: List<ProductInExistOrder>?,
    ): Flow<*> {
        val cartInfoInput = OpsCartItemsV1Input(
            basic = cartState.toCartBasicInput(this.restaurantId),
            cartItems = listOf(product.toCartProductInput(
                cartItemNo, selectCount,
                restaurantId, cartState.mealPlanId,
                null, product.specGroupList, sku1
            ))
        )
        // asRetryingFlow receives false, 3, and a GroupActions built from this manager and the
        // same product, cartItemNo, sku and count that were sent.
        val res = apolloClient
            .withPageLocation(pageLocation)
            .mutation(
                AddCartItemsV1Mutation(
                    input = cartInfoInput
                )
            ).toFlow().asRetryingFlow(
                false,
                GroupActions(
                    this,
                    product = product,
                    actionKey = cartItemNo,
                    originSkuUnitPrice = sku1,
                    originCount = selectCount
                ),
                3
            )
        return res

    }

    /**
     * Sends DeleteCartItemsV1Mutation for the given line numbers. A null list is still wrapped in
     * Optional.Present, so the field is sent as an explicit null rather than left out.
     */
    fun loadCartProducts(
        pageLocation: PageLocation,
        cartItemNos: List<String>?
    ): Flow<*> {
        val resp = apolloClient
            .withPageLocation(pageLocation)
            .mutation(
                DeleteCartItemsV1Mutation(
                    input = CartInput(
                        basic = cartState.toCartBasicInput(restaurantId),
                        cartItemNos = Optional.Present(cartItemNos)
                    )
                )
            )
            .toFlow().asRetryingFlow(
                false, DispatchLambda(this, cartItemNos), 3
            )
        return resp

    }


    /**
     * Stores the meal plan's balance data on the session. Every meal point check in
     * checkOrderRules reads its balanceList, and null there means an empty list.
     */
    fun setMealPointInfo(
        data: MealPlanMealPoint?
    ) {
        setCartState(
            cartState.copy(mealPlanMealPoint = data)
        )
    }

    /**
     * Sends UpdateCartItemCountV1Mutation, which sets the line's count to qty, with the same page
     * location and basic input as the other mutations. CartItemCountHandler receives this manager,
     * qty and cartItemNo.
     */
    fun deleteCartItem(
        pageLocation: PageLocation,
        cartItemNo: String,
        qty: Int
    ): Flow<*> {
        return apolloClient
            .withPageLocation(pageLocation)
            .mutation(
                UpdateCartItemCountV1Mutation(
                    UpdateCartItemCountV1Input(
                        basic = cartState.toCartBasicInput(restaurantId),
                        cartItemNo = cartItemNo,
                        count = qty
                    )
                )
            )
            .toFlow().asRetryingFlow(
                false,
                CartItemCountHandler(this, originCount = qty, cartItemNo = cartItemNo),
                3
            )
    }




}
