/*
 * Backs a menu page. It reads the page's navigation arguments once from the SavedStateHandle,
 * turning a missing value or the text "null" into a default, and holds the Compose state that the
 * page and its product sheet read. The page kind in entryTypeState decides which loads the init
 * block and each PlanEvent2 start. CartChangeEvent and RememberRemarkEvent each launch their own
 * coroutine. A product is opened through addProductToCart, which seeds the selection and then
 * calls refreshMaxLimits; each later spec change goes through updateSpecItem, which ends in the
 * same call, so selectedSpecItems, selectedCountState and cartSnapshot must be current before it
 * runs.
 */
package app.mealplan

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.repository.AuthRepository
import app.errors.BaseViewModel
import app.errors.Event
import app.cart2.CartManager
import app.callback.MenuLocaleRepository
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.cart.OrderItemKind as AddCartScene
import app.cart.LimitInfo
import api.input.Meal
import app.order.model.CartProduct
import app.order.model.FlowStatus
import model.NoOrderState
import model.OrderState
import app.order.model.Product
import app.order.model.Sku
import app.order.model.SpecGroup
import app.order.model.SpecItemV1
import app.order.model.isSingleOnce
import app.order.model.isSoldOut
import app.cart.detail.requireStateBoolean as getBooleanArg
import app.cart.detail.getSavedString as getStringArg
import app.cart.detail.requireStateValue as requireArg
import app.checkout.ui.NotificationRepository
import app.settings.DeviceInfo
import app.settings.MenuTab
import cartmodel.Cart
import model.EntrySource
import app.settings.PageKind
import app.settings.OrderAction
import api.input.PageLocation
import app.auth4.AuthManager
import app.auth4.EMPTY_RESULT as EmptyResult
import app.auth4.EmptyResultState as Idle
import app.talvonex.isSku
import androidx.compose.material.ModalBottomSheetValue

class MenuViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: AuthRepository,
    val sessionRepository: AuthManager,
    val cartRepository: CartManager,
    val orderFlowRepository: NotificationRepository,
    val fillOrderFlagRepository: FillOrderFlagRepository,
    val localeRepository: MenuLocaleRepository
) : BaseViewModel<CartEvent, MealRestaurantState, Event>() {

    /**
     * The "whichPage" argument must be present. pages reads this state on every access, so
     * assigning a new kind here changes which branch init-time callers and handleEvent take from
     * then on.
     */
    val entryTypeState =
        mutableStateOf(savedStateHandle.requireArg<PageKind>("whichPage"))
    val pages: PageKind get() = entryTypeState.value
    val isTakeaway = savedStateHandle.getBooleanArg("isTakeaway")
    val date: String = savedStateHandle.getStringArg("date")
    val mealPlanId: String = savedStateHandle.getStringArg("mealPlanId")
    val mealPlanName: String = savedStateHandle.getStringArg("mealPlanName")
    val fromSource = savedStateHandle.requireArg<OrderAction>("from")
    /**
     * Falls back to Meal.Unknown when the argument is absent.
     */
    var mealType = savedStateHandle.get<Meal>("mealTypeV1") ?: Meal.Unknown
    val hasTakeawayOrder = savedStateHandle.getBooleanArg("hasTakeawayOrder")

    /** The menu collector's state (MenuStateCollector): cached loads, filter, chosen orders, refresh, today's survey. */
    val menuCache = MenuCache()
    val filterState = MenuFilterState()
    val orderSelection = OrderSelection()
    val refreshState = MenuRefreshState()
    val noCurrentDay = mutableStateOf(false)
    val surveyPopup = mutableStateOf(false)
    var surveyJob: kotlinx.coroutines.Job? = null
    val authManager: AuthManager get() = sessionRepository

    /**
     * A missing argument and the literal text "null" both become "0", so a value of "null" yields
     * "0", while "12" stays "12".
     */
    val cafeteriaId = savedStateHandle.get<String>("cafeteriaId")
        .let { if (it == null || it == "null") "0" else it }
    /**
     * Null when absent or "null". It gates hasUnpaidOrder, isOrdering's early true and the
     * order-detail load in loadInitialData.
     */
    val orderNo = savedStateHandle.get<String>("orderNo")
        .let { if (it == null || it == "null") null else it }
    /**
     * The nullable String.toBoolean gives true only for "true" in any letter case; null or any
     * other text gives false.
     */
    val isPaid = savedStateHandle.get<String>("isPaid").toBoolean()
    /**
     * Worked once at construction: orderNo "A1" with isPaid false gives true. It is this value,
     * not hasUnpaidOrderState, that goes into every limit check.
     */
    val hasUnpaidOrder = orderNo != null && !isPaid

    /**
     * "null" or absent gives 0L, while any other non-numeric text throws NumberFormatException
     * during construction. The same holds for openTimeStart and openTimeEnd.
     */
    val mealTime =
        savedStateHandle.get<String>("mealTime").let { if (it == null || it == "null") 0L else it.toLong() }
    val hidePriceState = mutableStateOf(savedStateHandle.get<String>("hidePrice").toBoolean())

    /**
     * Defaults to "" rather than "0". addProductToCart declares a local of the same name taken
     * from the product, which hides this one there.
     */
    var restaurantId =
        savedStateHandle.get<String>("restaurantId").let { if (it == null || it == "null") "" else it }


    val openTimeId = savedStateHandle.get<String>("openTimeId")
    val openTimeStart =
        savedStateHandle.get<String>("openTimeStart")
            .let { if (it == null || it == "null") 0L else it.toLong() }
    val openTimeEnd =
        savedStateHandle.get<String>("openTimeEnd")
            .let { if (it == null || it == "null") 0L else it.toLong() }

    val phoneList =
        savedStateHandle.get<String>("phoneList").let { if (it == null || it == "null") "" else it }
    val enableProductRemark =
        savedStateHandle.get<String>("enableProductRemark").toBoolean()

    val enableDeliveryRemark =
        savedStateHandle.get<String>("enableDeliveryRemark").toBoolean()

    val loadingState = mutableStateOf(true)
    val productsState = mutableStateOf(mapOf<String, List<Any>>())
    val refreshingState = mutableStateOf(false)
    val isOrderingState = mutableStateOf(false)
    val dialogState = mutableStateOf<Any?>(null)
    val restaurantNameState = mutableStateOf("")
    val reloadingState = mutableStateOf(false)
    val isCheckoutEnabledState = mutableStateOf(false)
    val isServiceUnavailableState = mutableStateOf(false)
    val hasUnpaidOrderState = mutableStateOf(false)
    val submittingState = mutableStateOf(false)
    val messageState = mutableStateOf("")
    val selectedTabState = mutableIntStateOf(0)
    val sheetState = mutableStateOf(ModalBottomSheetValue.Hidden)


    val sheetState2 = mutableStateOf(ModalBottomSheetValue.Hidden)

    val selectedProductState = mutableStateOf<Product?>(null)
    val selectedSkuState = mutableStateOf<Sku?>(null)
    val productSourceState = mutableStateOf<MenuTab?>(null)
    val orderDetailState = mutableStateOf<Any?>(null)
    val selectedSpecState = mutableStateOf<CartProduct?>(null)


    val shopStatusState = mutableStateOf(false)
    val isRemarkState = mutableStateOf(false)

    val selectedRemarkState = mutableStateOf<String?>(null)
    val flowStatusState = mutableStateOf<FlowStatus?>(null)

    // Selected spec items per spec group id
    val selectedSpecItems = mutableStateMapOf<String, List<SpecItemV1>>()

    /**
     * The limit for the current count, while the next field holds the limit that would apply after
     * one more unit. refreshMaxLimits rewrites both each time it runs.
     */
    val addCartProductMaxLimitState = mutableStateOf(LimitInfo())
    val nextAddCartProductMaxLimitState = mutableStateOf(LimitInfo())
    /**
     * The per-spec-item limits, keyed by string. It is handed to
     * cartRepository.updateSpecItemMaxLimit on each refreshMaxLimits call.
     */
    val addCartSpecItemMaxLimitMap = mutableStateMapOf<String, Int>()
    val selectedCountState = mutableIntStateOf(1)
    // The sheet's offset from the window top, in px (ProgressUpdater sets it from a layout's position)
    val offsetState = mutableIntStateOf(0)
    /**
     * Read by every limit check. Replacing or changing it affects the limits only when
     * refreshMaxLimits or getMenuAddCartLimit next runs.
     */
    var cartSnapshot = mutableStateListOf<CartProduct>()
    val orderStatusState = mutableStateOf<OrderState>(NoOrderState)
    val hasTakeawayState = mutableStateOf(false)

    init {
        // The cart state is the page's (its plan, cafeteria or takeaway) before the first loads read it.
        viewModelScope.launch {
            initialize()
        }
        // Only meal plan detail and restaurant pages load here; a smart buffet page loads only
        // when a PlanEvent2 arrives. On a restaurant page, remarkMap is cleared right after
        // loadCart launches its coroutine, from init itself rather than inside that coroutine.
        if (DeviceInfo.isMealPlanDetailPage(pages)) {
            loadInitialData()
        } else if (DeviceInfo.isRestaurantPage(pages)) {
            loadCart(false)
            cartRepository.remarkMap.clear()
        }
    }

    fun loadCartList(
        isRefresh: Boolean,
        keepSelection: Boolean = false,
        checkStock: Boolean = false,
        onFinish: () -> Unit = {},
    ) {
        // The arguments reach fetchCartList in the order keepSelection, isRefresh, checkStock,
        // onFinish, which is not this method's parameter order.
        viewModelScope.launch {
            fetchCartList(keepSelection, isRefresh, checkStock, onFinish)
        }
    }

    fun addProductToCart(product: Product, sourceTab: MenuTab, skuId: String?) {
        val restaurantId = product.restaurantId

        val specGroupList: List<SpecGroup> = product.specGroupList
        val skuList = product.skuList

        // Does nothing while a product is already selected, so selectedProductState must be set
        // back to null before another product can be opened.
        if (getSelectedProduct() == null) {
            selectedProductState.value = product
            productSourceState.value = sourceTab

            // Finds the cart line with the same product and sku id. With skuId null, as
            // showProduct always passes, only a line whose sku or sku id is null matches.
            selectedSpecState.value =
                getProductsForRestaurant(restaurantId)
                    .firstOrNull { it.productId == product.productId && it.sku?.id == skuId }
            // The limit read here is the one computed for the previous selection, because
            // refreshMaxLimits only runs at the end; with no cart line, the count starts at 0 when
            // that limit's max is 0, otherwise at 1.
            selectedCountState.intValue =
                getSelectedSpec()?.count ?: if (addCartProductMaxLimitState.value.max == 0) 0 else 1
            val productId = product.productId
            // From the Menu tab, a stored remark wins over the product's own remark. From any
            // other tab, the cart line's remark is used, which is null when no line was found.
            selectedRemarkState.value =
                if (sourceTab == MenuTab.Menu)
                    cartRepository.getRemark(restaurantId, productId) ?: product.remark
                else
                    getSelectedSpec()?.remark

            // Precondition: skuList has at least one entry, since this index sits outside the try
            // below.
            if (skuList[0].enableMultiSpec) {
                val base = specGroupList.firstOrNull { it.isAutoGenerate }
                if (base != null) {
                    selectedSpecItems.put(
                        base.id,
                        base.itemList.map { it.copy(count = (it.index).coerceAtLeast(1)) },
                    )
                }
            }

            val normal = specGroupList.filter { !it.isAutoGenerate }
            for (group in normal) {
                // An exception inside this block is caught and ignored. That group's entry stays
                // as it was, and the loop goes on with the next group.
                try {
                    if (sourceTab == MenuTab.Menu) {
                        val inventory = skuList[0].inventory
                        // From the menu, a sku-type group is left out when the first sku is sold
                        // out. Otherwise the group keeps only its preselected items that are not
                        // sold out.
                        if (!(isSoldOut(inventory) && isSku(group.type))) {
                            selectedSpecItems.put(
                                group.id,
                                group.itemList
                                    .filter { !isSoldOut(it.inventory) }
                                    .filter { it.isSelected }
                                    .map { it.copy(count = (it.index).coerceAtLeast(1)) },
                            )
                        }
                    } else {
                        // From the cart, the group keeps the original items still present in
                        // itemList, renamed to the current names. Originals X and Y, with only Y
                        // left in itemList, give [Y under its itemList name].
                        selectedSpecItems.put(
                            group.id,
                            group.originalItemList.filter { item ->
                                group.itemList.any { it.itemId == item.itemId }
                            }.map { item ->
                                item.copy(name = group.itemList.first { it.itemId == item.itemId }.name)
                            },
                        )
                    }
                } catch (e: Exception) {
                }
            }

            // Runs once after all groups are seeded, because the sku match and the limits read the
            // whole selection.
            refreshMaxLimits()
        }
    }

    fun refreshMaxLimits() {
        // A sku matches when every one of its spec item ids is among the selected items
        selectedSkuState.value = getSelectedProduct()?.skuList?.firstOrNull { sku ->
            sku.affectedGroups.all { itemId ->
                selectedSpecItems.values.flatten().any { it.itemId == itemId }
            }
        }

        // selectedSkuState is set first because both checks read it. This check passes an explicit
        // false that the next-count check below omits.
        addCartProductMaxLimitState.value = cartRepository.checkOrderRulesStatic(
            getSelectedProduct(),
            selectedSkuState.value,
            getSelectedSpec()?.sku,
            hasUnpaidOrder,
            cartSnapshot,
            AddCartScene.Product,
            selectedCountState.intValue,
            selectedSpecItems,
            false,
            productSourceState.value,
        )
        // Same inputs with the count plus one: at count 2 this asks whether a third unit fits.
        nextAddCartProductMaxLimitState.value = cartRepository.checkOrderRulesStatic(
            getSelectedProduct(),
            selectedSkuState.value,
            getSelectedSpec()?.sku,
            hasUnpaidOrder,
            cartSnapshot,
            AddCartScene.Product,
            selectedCountState.intValue + 1,
            selectedSpecItems,
            from = productSourceState.value,
        )

        // Uses the cart line's sku rather than the matched selectedSkuState, together with the
        // current count.
        cartRepository.updateSpecItemMaxLimit(
            getSelectedProduct(),
            getSelectedSpec()?.sku,
            selectedCountState.intValue,
            addCartSpecItemMaxLimitMap,
        )
    }

    fun updateSpecItem(
        group: SpecGroup,
        item: SpecItemV1,
        reset: Boolean,
        selectedCount: Int
    ) {
        val groupId = group.id
        // Sku-type groups: with reset, the group ends up holding only this item, its count set to
        // selectedCount. Without reset, the item is removed and the others stay.
        if (isSku(group.type)) {
            val currentList = selectedSpecItems.get(groupId)
            if (reset) {
                if (currentList != null) {
                    val copy = currentList.toMutableList()
                    copy.removeIf { lt -> lt.itemId == item.itemId }
                    selectedSpecItems.put(groupId, copy)
                }
                // Sets count on the passed object itself, not on a copy, so every other holder of
                // this item sees the new count.
                item.count = selectedCount
                selectedSpecItems.put(
                    groupId,
                    listOf(item),
                )
            } else {
                if (currentList != null) {
                    val copy = currentList.toMutableList()
                    copy.removeIf { lt -> lt.itemId == item.itemId }
                    selectedSpecItems.put(groupId, copy)
                }
            }
        } else if (isSingleOnce(group.countConstraint)) {
            item.count = selectedCount
            selectedSpecItems.put(
                groupId,
                listOf(item),
            )
        } else {
            // Multi-choice groups with reset add the item or update its count. For [A(1)], picking
            // B at 2 gives [A(1), B(2)], and picking B again at 3 gives [A(1), B(3)].
            val currentList = selectedSpecItems.get(groupId)
            if (reset) {
                if (currentList != null) {
                    val index = currentList.indexOfFirst { it.itemId == item.itemId }
                    if (index == -1) {
                        val copy = currentList.toMutableList()
                        copy.add(item.copy(count = selectedCount))
                        selectedSpecItems.put(groupId, copy)
                    } else {
                        val copy = currentList.toMutableList()
                        copy[index] = currentList[index].copy(count = selectedCount)
                        selectedSpecItems.put(groupId, copy)
                    }


                    // sortedBy is stable, so items that share a groupId keep their order.
                    selectedSpecItems.put(
                        groupId,
                        selectedSpecItems.get(groupId)?.sortedBy { it.groupId } ?: emptyList(),
                    )

                } else {
                    item.count = selectedCount
                    selectedSpecItems.put(
                        groupId,
                        listOf(item),
                    )
                }
            } else {
                // Without reset, the item is removed, and a group with no list yet stays absent.
                if (currentList != null) {
                    val copy = currentList.toMutableList()
                    copy.removeIf { lt -> lt.itemId == item.itemId }
                    selectedSpecItems.put(groupId, copy)
                }
            }
        }
        // Every branch ends here, so the matched sku and all limits follow the new selection.
        refreshMaxLimits()
    }


    override fun handleEvent(event: CartEvent) {
        // Event types not listed here are ignored, and a PlanEvent2 on any other page kind starts
        // nothing.
        when (event) {
            is PlanEvent2 -> {
                if (DeviceInfo.isMealPlanDetailPage(pages)) {
                    val force = event.force
                    viewModelScope.launch {
                        syncCartSelections(force)
                    }
                } else if (DeviceInfo.isRestaurantPage(pages)) {
                    loadCart(false)
                } else if (DeviceInfo.isSmartBuffetPage(pages)) {
                    loadCart(true)
                }
            }

            is CartChangeEvent -> {
                val product = event.product
                val sku = event.sku
                val isAdd = event.isAdd
                viewModelScope.launch {
                    cartChange(product, isAdd, sku)
                }
            }

            is RememberRemarkEvent -> viewModelScope.launch { updateProductRemark(event) }


        }
    }

    override fun buildState(): MealRestaurantState {
        val empty = EmptyResult
        val idle = Idle
        // The initial state: every section idle or empty, with both loading flags false.
        return MealRestaurantState(idle, null, empty, emptyList(), idle, restaurantMenuState = idle, headerStateV1 = idle, uiStateProduct = empty, loading = false, cartSyncSelectedStateLoading = false, noticeState = idle)
    }


    fun clearZeroCountItems(onComplete: () -> Unit, force: Boolean) {
        // The ids passed on are the sku values of the lines whose count is 0. With none,
        // onComplete runs at once on the caller's thread; otherwise it is passed to
        // deleteZeroCountItems.
        val zeroCount = cartRepository.cartItems.filter { it.count == 0 }
        val ids = zeroCount.map { it.sku }
        if (ids.isEmpty()) {
            onComplete.invoke()
            return
        }
        MainScope().launch {
            deleteZeroCountItems(ids, force, onComplete)
        }
    }

    fun getProductsForRestaurant(restaurantId: String?): List<CartProduct> {
        // A null restaurantId matches only lines whose restaurantId is null.
        return cartRepository.cartItems.filter { it.restaurantId == restaurantId }
    }

    fun getSelectedSpec(): CartProduct? = selectedSpecState.value

    fun buildUiState(): FlowStatus {
        // takeaway needs both the argument flag and an entry from the meal plan.
        return FlowStatus(
            takeaway = hasTakeawayOrder && fromSource == OrderAction.MealPlan,
            isCurrentDay = LocalDate.parse(
                date,
                DateTimeFormatter.ofPattern("yyyy-MM-dd")
            ).until(LocalDate.now(), ChronoUnit.DAYS) <= 0L,
            hasUnpaidOrder = hasUnpaidOrderState.value,
            orderState = orderStatusState.value,
            isOrdering = isOrdering()
        )
    }

    fun getSelectedProduct(): Product? = selectedProductState.value
    fun getSelectedRemark(): String? = selectedRemarkState.value

    fun loadCart(isSmartBuffet: Boolean) {
        viewModelScope.launch {
            loadCartData(isSmartBuffet)
        }
    }

    fun isCheckoutEnabled(): Boolean = isCheckoutEnabledState.value

    fun loadInitialData() {
        // The menu and the cart sync run in separate coroutines, so neither waits for the other.
        viewModelScope.launch {
            fetchMenu()
        }
        viewModelScope.launch {
            syncCartSelections(true)
        }
        if (orderNo == null) {
            return
        }

        viewModelScope.launch { fetchOrderDetail() }
    }

    fun isOrdering(): Boolean {
        // A paid order counts as ordering. Otherwise the cart's order rule decides, and a missing
        // rule counts as enabled.
        if (orderNo != null && isPaid) {
            return true
        }
        return cartRepository.cartState().orderRule?.enabled ?: true
    }

    fun isSubmitting(): Boolean = submittingState.value

    fun isMealPlanReady(): Boolean {
        // True when the cart state is closed or does not allow ordering.
        return !cartRepository.cartState().isOpen || !cartRepository.cartState().canOrder
    }

    fun getMenuAddCartLimit(product: Product?): LimitInfo {
        // Takes the product's first cart line whatever its sku, and checks it against the first
        // sku at count 0 in the Menu scene.
        val sku = getProductsForRestaurant(product?.restaurantId)
            .firstOrNull { it.productId == product?.productId }?.sku
        return cartRepository.checkOrderRulesStatic(
            product,
            product?.skuList?.firstOrNull(),
            sku,
            hasUnpaidOrder,
            cartSnapshot,
            AddCartScene.Menu,
            0,
        )
    }

    // The names the product sheet's callers use (ComposeLambda kind 6, SwitchLambda kind 12,
    // ActionRunnable kind 19) for the selection above, and the sheet state only they keep.

    /** The tab the picked product was opened from. */
    val menuTabState get() = productSourceState

    /** The picked product's selected spec items. */
    val specItemCountMap get() = selectedSpecItems

    /** The purchase limit of the product being added. */
    val cartState get() = addCartProductMaxLimitState

    /** The purchase limits of the picked product's spec items. */
    val specItemMaxLimitMap get() = addCartSpecItemMaxLimitMap

    /** The count to add. */
    val quantity get() = selectedCountState

    /** Whether ordering was open when the sheet opened. */
    val enabledState = mutableStateOf(false)

    /** Where the product sheet was opened from, and the cart line it edits (opened from the cart). */
    val entrySource = mutableStateOf(EntrySource.Menu)
    val cartItemNo = mutableStateOf<String?>(null)

    /** Whether the cart lines may be changed, as the page state said when the sheet opened. */
    val cartEditable = mutableStateOf(false)

    /** The sheet's picked specification and addition, and its chosen options and add-ons. */
    val selectedSpecification = mutableStateOf<Any?>(null)
    val selectedAddition = mutableStateOf<Any?>(null)
    val selectedOptions = mutableStateListOf<Any?>()
    val selectedAddons = mutableStateListOf<Any?>()

    /** The sheet's own selection of the product. */
    val cart = mutableStateOf(Cart(emptyList()))

    /** Whether the product must have its sku chosen before it is added. */
    val requiresSkuSelection = mutableStateOf(false)

    /**
     * The current value of uiState, read without subscribing.
     */
    fun currentState(): MealRestaurantState = uiState.value

    /** Opens the product sheet for [product] from [source]; from the cart it edits the line [cartItemNo]. */
    fun showProduct(product: Product, source: EntrySource, cartItemNo: String?) {
        // Set only when given, so a null leaves the previous line number in place.
        cartItemNo?.let { this.cartItemNo.value = it }
        // Only EntrySource.Cart maps to the Cart tab, and every other source is treated as the
        // menu. Like addProductToCart, this does nothing while a product is still selected, apart
        // from the line number above.
        addProductToCart(product, if (source == EntrySource.Cart) MenuTab.Cart else MenuTab.Menu, null)
    }

    /** The stored remarks, keyed "restaurantId#productId". */
    val remarkStore get() = cartRepository

    /** The remark last given in the product sheet. */
    fun lastRemark(): String? = getSelectedRemark()
}

/** A spec item with another chosen count (the selection's copies). */
private fun SpecItemV1.copy(count: Int) = copy(selectedCount = count)
