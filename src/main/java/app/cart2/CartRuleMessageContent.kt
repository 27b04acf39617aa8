/*
 * Builds, for one row of a lazy cart list, a text that lists the purchase limits, stock shortages,
 * removed options and price or name changes affecting that cart item, then shows the row as a
 * swipeable BottomSheet item. The class implements a four-argument function taking the
 * LazyItemScope, the row index, the Composer and change flags, so a lazy list can call it for each
 * row. The message is built in three stages. Cart-level checks are reduced to one running
 * CartRule. Spec-group and spec-item rules go into maps keyed by group id and item id. Name and
 * price changes are collected in a list. These are merged into an insertion-ordered set of strings
 * joined by newlines, and that text goes to CartItemBody together with the item and the callbacks,
 * while CartItemActions shares the same sheet state.
 */
package app.cart2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import com.lorrara.android.R
import com.lorrara.android.data.model.MealPoint
import detail.accountTotalsIfEnabled
import detail.anyItemFlagged
import detail.getFormattedStringFromComposition
import detail.getStringFromComposition
import detail.hasAccountChange
import detail.hasPriority
import detail.isInSameSection
import detail.putIfHigherPriority
import detail.sumAccountsByName
import detail.toPersistentList
import detail.usesInventoryId
import detail.withHigherPriorityCart
import detail.withHigherPriorityMenu
import talvonex.isSku
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import menu.LoginType
import app.order.model.CartProduct
import app.order.model.CartRestaurant
import app.order.model.Product
import app.order.model.ProductInExistOrder
import app.order.model.Sku
import app.order.model.SkuInExistOrder
import order.exceedsBalance
import order.exceedsLimit
import order.hasQuota
import order.isExceededBy
import order.isLimited
import order.isSoldOut
import order.isWithinQuota
import order.needsMoreSelection
import order.sumMinCounts
import order.toCountString
import app.cart.CartRule
import app.cart.GroupErrorCode
import app.cart.ItemErrorCode
import app.cart.LimitInfo
import app.cart.OrderItemKind
import app.cart.PriceChangeType
import app.cart.PurchaseErrorCode
import sheet.BottomSheet
import app.ui4.ExpandState
import sorting.SortKey

/**
 * Content of one cart list item: collects the rules the item breaks into a message
 * and shows it in a swipeable item.
 */
class CartRuleMessageContent(
    val items: List<CartProduct>,
    val itemMessageFactory: (menuItem: Product?, sku: Sku?, cartItemNo: String) -> LimitInfo,
    val showRules: Boolean,
    val cart: CartRestaurant,
    val existingOrderProvider: () -> ImmutableList<ProductInExistOrder>,
    val balanceList: ImmutableList<MealPoint>,
    val showPoints: Boolean,
    val onEditItem: (CartProduct) -> Unit,
    val scope: CoroutineScope,
    val onCheckoutRequest: () -> Unit,
    val onRuleChange: (CartProduct, CartRule) -> Unit,
    val onRemoveItem: (CartProduct) -> Unit,
    val onAddItem: (CartProduct) -> Unit,
    val onDismiss: (CartProduct) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Runs once per row. Index picks the CartProduct from items, so it has to be within the bounds
     * of items. The message building and BottomSheet rendering run only when the flags computed
     * here let shouldExecute proceed; otherwise the row's previous output is kept through
     * skipToGroupEnd.
     */
    override operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // When the caller's flags carry nothing in the bits masked by 6 for itemScope, the
        // composer is asked whether itemScope differs from the stored value. That adds 4 if it
        // does and 2 if it does not. Otherwise the caller's flags are taken as they are.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // Same scheme for index, using the bits masked by 0x30: 32 is added when the composer sees
        // a new index, 16 when it is unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Trace: with changed = 0 and both arguments unchanged, dirty is 2 or 16 = 18, and 18 and
        // 0x93 is 18, which is not 146, so true is passed and the body runs. Only when dirty and
        // 0x93 equals 146 is false passed, for example when changed also carries 128 with both
        // arguments unchanged. In that case the decision is left to shouldExecute with dirty and
        // 1.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // The row's cart item. Every rule below is computed for this single item, measured
            // against the whole cart and the existing orders.
            val item = items[index]
            // Replace group wrapping both the message building and the BottomSheet rendering; it
            // is closed only after BottomSheet.Content returns.
            composer.startReplaceGroup(-2136128448)
            // Built from the menu product, SKU and cart item number whatever showRules is. The
            // LimitInfo returned by itemMessageFactory plays no part in the message and is only
            // handed on to CartItemBody.
            val cartItemNo = this.itemMessageFactory(item.originProduct, item.sku, item.cartItemNo)
            // Kotlin's definite-assignment rule makes each branch below set this exactly once, so
            // a new branch must assign it too.
            val message: String
            // With showRules off, no check runs and the row shows the fixed
            // meal-point-insufficient text set in the else branch.
            if (this.showRules) {
                composer.startReplaceGroup(-2136072897)
                // Snapshot of all products in the cart, not only this item's restaurant. The
                // counts below filter it further, while the spec stock total and the per-name
                // account sums read it whole.
                val cartList = this.cart.products.toPersistentList()
                // The provider is invoked once for this composition of the row. Its list is reused
                // by every limit check that adds counts from existing orders, and by the account
                // totals.
                val productInExistOrderList = this.existingOrderProvider.invoke()
                composer.startReplaceGroup(1198302568)
                val currentMenuItem = item.originProduct
                // When originProduct is null, only the invalid-item text is shown. None of the
                // later checks can run without the menu product.
                if (currentMenuItem == null) {
                    composer.startReplaceGroup(-1135834775)
                    message = getStringFromComposition(composer, R.string.cart_item_invalid)
                    composer.endReplaceGroup()
                } else {
                    // These values are read once from the menu product and reused by the group
                    // checks and the rename checks further down.
                    val specGroupList = currentMenuItem.specGroupList
                    val productId = currentMenuItem.productId
                    val restaurantId = currentMenuItem.restaurantId
                    val name = currentMenuItem.productName
                    val localMenuItem = currentMenuItem.attachInfo
                    // The first three checks are exclusive and end rule collection: menu sold out,
                    // then section sold out, then incomplete selection. Each yields one fixed
                    // message. Only when none applies does the full rule collection below run.
                    if (localMenuItem.menuInventory.isSoldOut()) {
                        composer.startReplaceGroup(-1135730336)
                        message = getStringFromComposition(composer, R.string.cart_item_sold_out)
                        composer.endReplaceGroup()
                    } else if (localMenuItem.sectionInventory.isSoldOut()) {
                        composer.startReplaceGroup(-1135613404)
                        // The section sold-out text names the section through
                        // localMenuItem.sectionName.
                        message = getFormattedStringFromComposition(
                            R.string.cart_item_section_sold_out,
                            arrayOf<Any?>(localMenuItem.sectionName),
                            composer,
                        )
                        composer.endReplaceGroup()
                    } else if (currentMenuItem.needsMoreSelection()) {
                        composer.startReplaceGroup(-1135498456)
                        message = getStringFromComposition(composer, R.string.cart_item_selection_incomplete)
                        composer.endReplaceGroup()
                    } else {
                        // Full check. Cart-level rules feed the single running modalSheetState,
                        // change notes go to changeRules, and spec rules go to two maps. All of
                        // them are merged into one message at the end of this branch.
                        composer.startReplaceGroup(-1134796368)
                        // The cart-level rule with the highest priority wins
                        var modalSheetState = CartRule(PurchaseErrorCode.Unknown, LimitInfo())
                        // Cart items of the same restaurant as the menu product. The menu,
                        // section, product and SKU counts below are all taken from this subset.
                        val cartItemsForProduct = cartList.filter { it.restaurantId == restaurantId }
                        // Worked out once here and read inside the spec stock total. It decides
                        // whether spec items are matched by inventory id or by plain id.
                        val itemFlagged = cartItemsForProduct.anyItemFlagged()
                        composer.startReplaceGroup(517576000)
                        // Cart quantity for the restaurant. The menu limit below adds existing
                        // orders to it, while the menu stock check uses it alone.
                        val menuCount = cartItemsForProduct.sumOf { it.count }
                        composer.startReplaceGroup(517577763)
                        val menuLimitStrategy = localMenuItem.menuLimitStrategy
                        val sectionName = localMenuItem.sectionName
                        // Existing orders are filtered by restaurant only. For example, 2 already
                        // ordered plus a menuCount of 3 gives 5, which is the value passed to
                        // exceedsLimit.
                        val existingMenuCount = productInExistOrderList
                            .filter { it.restaurantId == restaurantId }
                            .sumOf { it.totalCount }
                        // Each cart-level check passes the running modalSheetState into
                        // withHigherPriorityCart and keeps what it returns. That result is then
                        // what the next check competes against.
                        if (menuLimitStrategy.exceedsLimit(existingMenuCount + menuCount)) {
                            composer.startReplaceGroup(-569927289)
                            // The text carries menuLimitStrategy.max, so the user sees the cap
                            // rather than the count that broke it.
                            modalSheetState = withHigherPriorityCart(
                                PurchaseErrorCode.MenuLimit,
                                modalSheetState,
                                LimitInfo(
                                    value = getFormattedStringFromComposition(
                                        R.string.cart_item_menu_limit,
                                        arrayOf<Any?>(menuLimitStrategy.max),
                                        composer,
                                    ),
                                ),
                            )
                        } else {
                            composer.startReplaceGroup(-574650294)
                        }
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(517599719)
                        val menuInventory = localMenuItem.menuInventory
                        // Stock checks use only the cart count, whereas limit checks add counts
                        // from existing orders. Here menuCount alone is tested against the menu
                        // inventory, and toCountString supplies the number shown.
                        if (menuInventory.isExceededBy(menuCount)) {
                            composer.startReplaceGroup(1132051106)
                            modalSheetState = withHigherPriorityCart(
                                PurchaseErrorCode.MenuStock,
                                modalSheetState,
                                LimitInfo(
                                    value = getFormattedStringFromComposition(
                                        R.string.cart_item_inventory,
                                        arrayOf<Any?>(menuInventory.toCountString()),
                                        composer,
                                    ),
                                ),
                            )
                        } else {
                            composer.startReplaceGroup(1126933843)
                        }
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                        // Section quantity: cart items of the same restaurant that isInSameSection
                        // accepts for the current menu product. The section limit and section
                        // stock checks both use it.
                        val sectionCount = cartItemsForProduct
                            .filter { it.isInSameSection(currentMenuItem) }
                            .sumOf { it.count }
                        composer.startReplaceGroup(517619612)
                        val sectionLimitStrategy = localMenuItem.sectionLimitStrategy
                        // Existing orders are matched by sectionId alone, not by restaurant,
                        // before being added to the cart's section count.
                        val existingSectionCount = productInExistOrderList
                            .filter { it.sectionId == localMenuItem.sectionId }
                            .sumOf { it.totalCount }
                        // For example, 1 existing plus 4 in the cart gives 5 for exceedsLimit. The
                        // text names the section and its max.
                        if (sectionLimitStrategy.exceedsLimit(existingSectionCount + sectionCount)) {
                            composer.startReplaceGroup(1134772435)
                            modalSheetState = withHigherPriorityCart(
                                PurchaseErrorCode.SectionLimit,
                                modalSheetState,
                                LimitInfo(
                                    value = getFormattedStringFromComposition(
                                        R.string.cart_item_section_limit,
                                        arrayOf<Any?>(sectionName, sectionLimitStrategy.max),
                                        composer,
                                    ),
                                ),
                            )
                        } else {
                            composer.startReplaceGroup(1128739618)
                        }
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(517642454)
                        val sectionInventory = localMenuItem.sectionInventory
                        // The section stock test uses the cart's section count only, with the
                        // section name and toCountString in the text.
                        if (sectionInventory.isExceededBy(sectionCount)) {
                            composer.startReplaceGroup(-56738120)
                            modalSheetState = withHigherPriorityCart(
                                PurchaseErrorCode.SectionStock,
                                modalSheetState,
                                LimitInfo(
                                    value = getFormattedStringFromComposition(
                                        R.string.cart_item_section_stock,
                                        arrayOf<Any?>(sectionName, sectionInventory.toCountString()),
                                        composer,
                                    ),
                                ),
                            )
                        } else {
                            composer.startReplaceGroup(-63183051)
                        }
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                        // Existing-order entries for the same product id. Their totalCount values
                        // are added to the cart count for the product limit.
                        val existingProducts = productInExistOrderList.filter { it.productId == productId }
                        // Cart lines of the same restaurant and product. They are reused for the
                        // product limit, the product stock test and the per-SKU count.
                        val productItems = cartItemsForProduct.filter { it.productId == productId }
                        val productCount = productItems.sumOf { it.count }
                        composer.startReplaceGroup(517666269)
                        val limitStrategy = currentMenuItem.limitStrategy
                        // For example, existing 2 plus productCount 2 gives 4 as the value checked
                        // by exceedsLimit.
                        val existingProductCount = existingProducts.sumOf { it.totalCount }
                        if (limitStrategy.exceedsLimit(existingProductCount + productCount)) {
                            composer.startReplaceGroup(1884648738)
                            modalSheetState = withHigherPriorityCart(
                                PurchaseErrorCode.ProductLimit,
                                modalSheetState,
                                LimitInfo(
                                    value = getFormattedStringFromComposition(
                                        R.string.cart_item_product_limit,
                                        arrayOf<Any?>(limitStrategy.max),
                                        composer,
                                    ),
                                ),
                            )
                        } else {
                            composer.startReplaceGroup(1877301087)
                        }
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(517682150)
                        val productInventory = currentMenuItem.inventory
                        // The value from sumMinCounts is compared directly with the cart's product
                        // count on the next line.
                        val maxCount = currentMenuItem.sumMinCounts()
                        // A maxCount of -1 skips the count comparison, leaving the product
                        // inventory as the only test. With maxCount 4 and productCount 5,
                        // ProductStock is offered even if the inventory is not exceeded.
                        if (maxCount != -1 && productCount > maxCount || productInventory.isExceededBy(productCount)) {
                            composer.startReplaceGroup(2121025848)
                            modalSheetState = withHigherPriorityCart(
                                PurchaseErrorCode.ProductStock,
                                modalSheetState,
                                LimitInfo(
                                    value = getFormattedStringFromComposition(
                                        R.string.cart_item_product_stock,
                                        arrayOf<Any?>(productInventory.toCountString()),
                                        composer,
                                    ),
                                ),
                            )
                        } else {
                            composer.startReplaceGroup(2113260844)
                        }
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                        // Change notes are not ranked against each other. Each one reaches the
                        // message after sorting, unless an identical text is already there.
                        val changeRules = ArrayList<CartRule>()
                        // Compares the name stored on the cart item with the current menu name.
                        // The new name goes into the text.
                        if (item.name != name) {
                            composer.startReplaceGroup(517699559)
                            changeRules.add(
                                CartRule(
                                    PriceChangeType.ProductNameChanged,
                                    LimitInfo(
                                        value = getFormattedStringFromComposition(
                                            R.string.cart_item_product_name_changed,
                                            arrayOf<Any?>(name),
                                            composer,
                                        ),
                                    ),
                                ),
                            )
                        } else {
                            composer.startReplaceGroup(-1139334086)
                        }
                        composer.endReplaceGroup()
                        // SKU checks run only when the cart item has a SKU. Without one, the else
                        // branch opens and closes an empty group.
                        val sku = item.sku
                        if (sku != null) {
                            // Read once, because it controls both the wording of the price note
                            // and whether the SKU limit and stock checks run further down.
                            val autoGenerate = sku.autoGenerate
                            composer.startReplaceGroup(-1130802545)
                            // Matching menu SKU by skuId. When it is missing, the price comparison
                            // is skipped, and the meal-point check below sees null and is skipped
                            // too.
                            val menuSku = currentMenuItem.skuList.firstOrNull { it.skuId == sku.skuId }
                            if (menuSku == null) {
                                composer.startReplaceGroup(-1510426666)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-1510426665)
                                if (sku.originalPrice.price == menuSku.originalPrice.price &&
                                    sku.vipPrice.price == menuSku.vipPrice.price
                                ) {
                                    composer.startReplaceGroup(-886173284)
                                    composer.endReplaceGroup()
                                } else {
                                    composer.startReplaceGroup(1080071605)
                                    val priceMessage = if (autoGenerate) {
                                        composer.startReplaceGroup(-877476947)
                                        val text = getStringFromComposition(composer, R.string.cart_item_price_changed)
                                        composer.endReplaceGroup()
                                        text
                                    } else {
                                        composer.startReplaceGroup(-877392472)
                                        val text = getFormattedStringFromComposition(
                                            R.string.menu_class_item_sku,
                                            arrayOf<Any?>(sku.skuName),
                                            composer,
                                        )
                                        composer.endReplaceGroup()
                                        text
                                    }
                                    changeRules.add(
                                        CartRule(
                                            PriceChangeType.SKUPriceChanged,
                                            LimitInfo(value = priceMessage),
                                        ),
                                    )
                                    composer.endReplaceGroup()
                                }
                                composer.endReplaceGroup()
                            }
                            // The account-change note is independent of the price comparison and
                            // is added even when no menu SKU was found.
                            if (item.hasAccountChange()) {
                                composer.startReplaceGroup(-187250611)
                                changeRules.add(
                                    CartRule(
                                        PriceChangeType.MealPointChanged,
                                        LimitInfo(
                                            value = getStringFromComposition(
                                                composer,
                                                R.string.cart_item_account_changed,
                                            ),
                                        ),
                                    ),
                                )
                            } else {
                                composer.startReplaceGroup(-1518974140)
                            }
                            composer.endReplaceGroup()
                            // Counts this SKU across all cart lines of the product. Two lines with
                            // the same skuId and counts 1 and 2 give 3.
                            val sameSkuCount = productItems
                                .filter { it.sku?.skuId == sku.skuId }
                                .sumOf { it.count }
                            // Existing-order account totals, requested with showPoints so the
                            // extension can decide whether points count.
                            val accountTotals = productInExistOrderList.accountTotalsIfEnabled(this.showPoints)
                            // mealPoint comes from the menu SKU, so a missing menu SKU skips the
                            // balance check entirely.
                            val mealPoint = menuSku?.mealPoint
                            if (mealPoint == null) {
                                composer.startReplaceGroup(-1509158890)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-1509158889)
                                // The balance test gets the SKU count, the balances, the whole
                                // cart's per-name account sums, the existing-order totals and the
                                // Cart kind. A positive answer offers MealPointInsufficient, built
                                // with 0 and the insufficient-points text.
                                if (mealPoint.exceedsBalance(
                                        sameSkuCount,
                                        this.balanceList,
                                        cartList.sumAccountsByName(),
                                        accountTotals,
                                        OrderItemKind.Cart,
                                    )
                                ) {
                                    composer.startReplaceGroup(1350128721)
                                    modalSheetState = withHigherPriorityCart(
                                        PurchaseErrorCode.MealPointInsufficient,
                                        modalSheetState,
                                        LimitInfo(
                                            0,
                                            getStringFromComposition(composer, R.string.cart_meal_point_insufficient),
                                        ),
                                    )
                                } else {
                                    composer.startReplaceGroup(1339834365)
                                }
                                composer.endReplaceGroup()
                                composer.endReplaceGroup()
                            }
                            if (!autoGenerate) {
                                composer.startReplaceGroup(517781361)
                                val skuLimitStrategy = sku.limitStrategy
                                // Collects, from every existing order, the SKU entries whose skuId
                                // equals the one stored on the SKU's limit strategy, not the cart
                                // SKU's own id.
                                val existingSkus = ArrayList<SkuInExistOrder>()
                                val iterator = productInExistOrderList.iterator()
                                while (iterator.hasNext()) {
                                    val existingOrder = iterator.next()
                                    existingSkus.addAll(
                                        existingOrder.skuInExistOrderList.filter {
                                            it.skuId == skuLimitStrategy.skuId
                                        },
                                    )
                                }
                                val existingSkuCount = existingSkus.sumOf { it.count }
                                // For example, 2 in the cart plus 1 already ordered gives 3 for
                                // exceedsLimit. The section-limit text is reused, filled with the
                                // SKU name and max.
                                if (skuLimitStrategy.exceedsLimit(sameSkuCount + existingSkuCount)) {
                                    composer.startReplaceGroup(1001266622)
                                    modalSheetState = withHigherPriorityCart(
                                        PurchaseErrorCode.SKULimit,
                                        modalSheetState,
                                        LimitInfo(
                                            value = getFormattedStringFromComposition(
                                                R.string.cart_item_section_limit,
                                                arrayOf<Any?>(sku.skuName, skuLimitStrategy.max),
                                                composer,
                                            ),
                                        ),
                                    )
                                } else {
                                    composer.startReplaceGroup(990283012)
                                }
                                composer.endReplaceGroup()
                                composer.endReplaceGroup()
                                composer.startReplaceGroup(517800880)
                                val skuInventory = sku.inventory
                                // Sold out and over-stock are exclusive for a SKU: a sold-out SKU
                                // offers SKUSoldOut and skips the stock comparison.
                                if (skuInventory.isSoldOut()) {
                                    composer.startReplaceGroup(-451796440)
                                    modalSheetState = withHigherPriorityCart(
                                        PurchaseErrorCode.SKUSoldOut,
                                        modalSheetState,
                                        LimitInfo(
                                            value = getFormattedStringFromComposition(
                                                R.string.cart_item_section_sold_out,
                                                arrayOf<Any?>(sku.skuName),
                                                composer,
                                            ),
                                        ),
                                    )
                                    composer.endReplaceGroup()
                                } else {
                                    // Unlike the product and section stock texts, this one shows
                                    // remainingStock directly instead of toCountString, next to
                                    // the SKU name.
                                    if (skuInventory.isExceededBy(sameSkuCount)) {
                                        composer.startReplaceGroup(-451501630)
                                        modalSheetState = withHigherPriorityCart(
                                            PurchaseErrorCode.SKUStock,
                                            modalSheetState,
                                            LimitInfo(
                                                value = getFormattedStringFromComposition(
                                                    R.string.cart_item_section_stock,
                                                    arrayOf<Any?>(sku.skuName, skuInventory.remainingStock),
                                                    composer,
                                                ),
                                            ),
                                        )
                                    } else {
                                        composer.startReplaceGroup(-463115315)
                                    }
                                    composer.endReplaceGroup()
                                }
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1130802546)
                            composer.endReplaceGroup()
                        }
                        // Wraps the scan for spec groups that the menu has but the cart item
                        // lacks. SKU-type groups are excluded from it.
                        composer.startReplaceGroup(517825676)
                        // Spec groups of the menu that the cart item does not have yet
                        for (specGroup in specGroupList.filter { !it.type.isSku }) {
                            // True only when the cart item has a spec list and none of its groups
                            // has this id. A null spec list yields false, so no note is added for
                            // it.
                            val hasNeedCheckSpec = item.specList?.none { it.id == specGroup.id } ?: false
                            if (hasNeedCheckSpec) {
                                composer.startReplaceGroup(1357986310)
                                // Inside this loop the type is never SKU, so the result rests on
                                // hasQuota alone: without a quota the group adds nothing, and with
                                // one a NewGroup change note is added.
                                if (!specGroup.type.isSku && !specGroup.countConstraint.hasQuota()) {
                                    composer.startReplaceGroup(1345662446)
                                } else {
                                    composer.startReplaceGroup(-2034401289)
                                    changeRules.add(
                                        CartRule(
                                            PriceChangeType.NewGroup,
                                            LimitInfo(
                                                value = getStringFromComposition(
                                                    composer,
                                                    R.string.cart_item_spec_group_changed,
                                                ),
                                            ),
                                        ),
                                    )
                                }
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(1345662446)
                            }
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                        // groupRules holds one rule per cart spec group id. itemRulesInGroup
                        // holds, per menu group id, that group's item rules keyed by item id.
                        // Insertion order in the inner maps sets the order of item texts in the
                        // message.
                        val groupRules = LinkedHashMap<String, CartRule>()
                        val itemRulesInGroup = LinkedHashMap<String, Map<String, CartRule>>()
                        val specList = item.specList
                        // Without a spec list there are no group or item rules, and only
                        // cart-level rules and change notes can appear.
                        if (specList == null) {
                            composer.startReplaceGroup(-1125874724)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1125874723)
                            for (groupItem in specList) {
                                // Running rule for this group. It starts at Unknown and is updated
                                // through withHigherPriorityMenu, the same way modalSheetState is
                                // at cart level.
                                var cartRule = CartRule(GroupErrorCode.Unknown, LimitInfo())
                                val menuSpecGroup = specGroupList.firstOrNull { it.id == groupItem.id }
                                // A cart group no longer on the menu gets only GroupRemoved, and
                                // none of its items are checked.
                                if (menuSpecGroup == null) {
                                    composer.startReplaceGroup(-867654864)
                                    cartRule = withHigherPriorityMenu(
                                        GroupErrorCode.GroupRemoved,
                                        cartRule,
                                        LimitInfo(
                                            value = getFormattedStringFromComposition(
                                                R.string.cart_item_spec_group_removed,
                                                arrayOf<Any?>(groupItem.name),
                                                composer,
                                            ),
                                        ),
                                    )
                                    composer.endReplaceGroup()
                                } else {
                                    val groupAutoGenerate = menuSpecGroup.isAutoGenerate
                                    val menuItems = menuSpecGroup.itemList
                                    composer.startReplaceGroup(-867100925)
                                    // Several checks can target the same item id.
                                    // putIfHigherPriority receives the map and the key, so that
                                    // function decides what stays under that id.
                                    val itemRules = LinkedHashMap<String, CartRule>()
                                    composer.startReplaceGroup(664760983)
                                    val groupName = groupItem.name
                                    // Cart spec items missing from the menu group get ItemRemoved
                                    // under their own id. The menu-driven loop further down starts
                                    // from menu items, so it never reaches them.
                                    for (cartSpecItem in groupItem.itemList) {
                                        val menuItem = menuItems.firstOrNull { it.itemId == cartSpecItem.id }
                                        if (menuItem == null) {
                                            composer.startReplaceGroup(-2020466825)
                                            putIfHigherPriority(
                                                ItemErrorCode.ItemRemoved,
                                                itemRules,
                                                cartSpecItem.id,
                                                LimitInfo(
                                                    value = getFormattedStringFromComposition(
                                                        R.string.cart_item_spec_group_removed,
                                                        arrayOf<Any?>(cartSpecItem.name),
                                                        composer,
                                                    ),
                                                ),
                                            )
                                        } else {
                                            composer.startReplaceGroup(-2034634848)
                                        }
                                        composer.endReplaceGroup()
                                    }
                                    composer.endReplaceGroup()
                                    // Total quantity the cart chose in this group. Items with
                                    // counts 1 and 2 give 3 for both group count checks.
                                    val groupCount = groupItem.itemList.sumOf { it.count }
                                    composer.startReplaceGroup(664788184)
                                    val countConstraint = menuSpecGroup.countConstraint
                                    // Both the maximum and the minimum test may fire for the same
                                    // group. Each goes through withHigherPriorityMenu, and the
                                    // single cartRule keeps whatever that function returns.
                                    if (countConstraint.exceedsLimit(groupCount)) {
                                        composer.startReplaceGroup(1946702082)
                                        cartRule = withHigherPriorityMenu(
                                            GroupErrorCode.GroupLimit,
                                            cartRule,
                                            LimitInfo(
                                                value = menuSpecGroup.name + " " + getFormattedStringFromComposition(
                                                    R.string.cart_item_menu_spec_count_max,
                                                    arrayOf<Any?>(countConstraint.max),
                                                    composer,
                                                ),
                                            ),
                                        )
                                    } else {
                                        composer.startReplaceGroup(1931823787)
                                    }
                                    composer.endReplaceGroup()
                                    // A true result from isWithinQuota offers a GroupLimit rule
                                    // worded with the group's min.
                                    if (countConstraint.isWithinQuota(groupCount)) {
                                        composer.startReplaceGroup(1947210792)
                                        cartRule = withHigherPriorityMenu(
                                            GroupErrorCode.GroupLimit,
                                            cartRule,
                                            LimitInfo(
                                                value = menuSpecGroup.name + " " + getFormattedStringFromComposition(
                                                    R.string.cart_item_menu_spec_count_min,
                                                    arrayOf<Any?>(countConstraint.min),
                                                    composer,
                                                ),
                                            ),
                                        )
                                        composer.endReplaceGroup()
                                    } else {
                                        composer.startReplaceGroup(1931823787)
                                        composer.endReplaceGroup()
                                    }
                                    composer.endReplaceGroup()
                                    // A renamed group adds a note showing the name in the cart
                                    // first and the current menu name second.
                                    if (menuSpecGroup.name != groupName) {
                                        composer.startReplaceGroup(664825283)
                                        changeRules.add(
                                            CartRule(
                                                PriceChangeType.GroupOrItemNameChanged,
                                                LimitInfo(
                                                    value = getFormattedStringFromComposition(
                                                        R.string.cart_item_spec_group_name_changed,
                                                        arrayOf<Any?>(groupName, menuSpecGroup.name),
                                                        composer,
                                                    ),
                                                ),
                                            ),
                                        )
                                    } else {
                                        composer.startReplaceGroup(-881127247)
                                    }
                                    composer.endReplaceGroup()
                                    // Walks the menu items of this group and pairs each with the
                                    // cart spec item of the same id. Menu items that the cart did
                                    // not choose are skipped.
                                    for (menuItem in menuItems) {
                                        val cartSpecItem = groupItem.itemList.firstOrNull { it.id == menuItem.itemId }
                                        if (cartSpecItem == null) {
                                            composer.startReplaceGroup(-363556977)
                                            composer.endReplaceGroup()
                                        } else {
                                            composer.startReplaceGroup(-363195114)
                                            // VIP and original prices must both match; otherwise a
                                            // price note may follow, depending on the group type.
                                            if (menuItem.vipPrice.price == cartSpecItem.vipPrice.price &&
                                                menuItem.originalPrice.price == cartSpecItem.originalPrice.price
                                            ) {
                                                composer.startReplaceGroup(-380089618)
                                                composer.endReplaceGroup()
                                            } else {
                                                composer.startReplaceGroup(-565905644)
                                                // Only Attribute and SideDish groups produce a
                                                // price-change note, each with its own
                                                // PriceChangeType. Other types add nothing for a
                                                // price difference.
                                                if (menuSpecGroup.type == LoginType.Attribute) {
                                                    composer.startReplaceGroup(-565904203)
                                                    changeRules.add(
                                                        CartRule(
                                                            PriceChangeType.AttributePriceChanged,
                                                            LimitInfo(
                                                                value = getFormattedStringFromComposition(
                                                                    R.string.menu_class_item_sku,
                                                                    arrayOf<Any?>(cartSpecItem.name),
                                                                    composer,
                                                                ),
                                                            ),
                                                        ),
                                                    )
                                                    composer.endReplaceGroup()
                                                } else {
                                                    if (menuSpecGroup.type == LoginType.SideDish) {
                                                        composer.startReplaceGroup(-565888620)
                                                        changeRules.add(
                                                            CartRule(
                                                                PriceChangeType.SideDishPriceChanged,
                                                                LimitInfo(
                                                                    value = getFormattedStringFromComposition(
                                                                        R.string.menu_class_item_sku,
                                                                        arrayOf<Any?>(cartSpecItem.name),
                                                                        composer,
                                                                    ),
                                                                ),
                                                            ),
                                                        )
                                                    } else {
                                                        composer.startReplaceGroup(-380089618)
                                                    }
                                                    composer.endReplaceGroup()
                                                }
                                                composer.endReplaceGroup()
                                            }
                                            // An item rename adds a GroupOrItemNameChanged note
                                            // with the cart name first and the menu name second.
                                            if (menuItem.name != cartSpecItem.name) {
                                                composer.startReplaceGroup(-565869724)
                                                changeRules.add(
                                                    CartRule(
                                                        PriceChangeType.GroupOrItemNameChanged,
                                                        LimitInfo(
                                                            value = getFormattedStringFromComposition(
                                                                R.string.cart_item_spec_group_name_changed,
                                                                arrayOf<Any?>(cartSpecItem.name, menuItem.name),
                                                                composer,
                                                            ),
                                                        ),
                                                    ),
                                                )
                                            } else {
                                                composer.startReplaceGroup(-380089618)
                                            }
                                            composer.endReplaceGroup()
                                            composer.startReplaceGroup(-565850214)
                                            // Per-item count checks use the count on this cart
                                            // item alone and are stored under the menu item id
                                            // through putIfHigherPriority.
                                            val itemConstraint = menuItem.countConstraint
                                            if (itemConstraint.exceedsLimit(cartSpecItem.count)) {
                                                composer.startReplaceGroup(374024639)
                                                putIfHigherPriority(
                                                    ItemErrorCode.ItemLimit,
                                                    itemRules,
                                                    menuItem.itemId,
                                                    LimitInfo(
                                                        value = menuItem.name + " " + getFormattedStringFromComposition(
                                                            R.string.cart_item_menu_spec_count_max,
                                                            arrayOf<Any?>(itemConstraint.max),
                                                            composer,
                                                        ),
                                                    ),
                                                )
                                            } else {
                                                composer.startReplaceGroup(355356532)
                                            }
                                            composer.endReplaceGroup()
                                            if (itemConstraint.isWithinQuota(cartSpecItem.count)) {
                                                composer.startReplaceGroup(374687295)
                                                putIfHigherPriority(
                                                    ItemErrorCode.ItemLimit,
                                                    itemRules,
                                                    menuItem.itemId,
                                                    LimitInfo(
                                                        value = menuItem.name + " " + getFormattedStringFromComposition(
                                                            R.string.cart_item_menu_spec_count_min,
                                                            arrayOf<Any?>(itemConstraint.min),
                                                            composer,
                                                        ),
                                                    ),
                                                )
                                            } else {
                                                composer.startReplaceGroup(355356532)
                                            }
                                            composer.endReplaceGroup()
                                            composer.endReplaceGroup()
                                            // Stock checks for a spec item need a limited
                                            // inventory and a positive count on this cart item.
                                            if (menuItem.inventory.isLimited() && cartSpecItem.count > 0) {
                                                composer.startReplaceGroup(-359906293)
                                                if (!groupAutoGenerate && menuItem.inventory.isSoldOut()) {
                                                    composer.startReplaceGroup(-359890018)
                                                    putIfHigherPriority(
                                                        ItemErrorCode.ItemSoldOut,
                                                        itemRules,
                                                        menuItem.itemId,
                                                        LimitInfo(
                                                            value = getFormattedStringFromComposition(
                                                                R.string.cart_item_section_spec_sold_out,
                                                                arrayOf<Any?>(menuSpecGroup.name, menuItem.name),
                                                                composer,
                                                            ),
                                                        ),
                                                    )
                                                } else {
                                                    composer.startReplaceGroup(-380089618)
                                                }
                                                composer.endReplaceGroup()
                                                // Total of this spec item over all cart items that are counted
                                                var specItemTotal = 0
                                                // Example: two cart lines with counts 2 and 1 carry
                                                // this spec item with counts 1 and 3, giving 2*1 +
                                                // 1*3 = 5. A remainingStock of 4 is then exceeded.
                                                for (cartItem in cartList.filter { it.count > 0 }) {
                                                    val cartSpecGroups = cartItem.specList
                                                    if (cartSpecGroups != null) {
                                                        for (cartSpecGroup in cartSpecGroups) {
                                                            val matchedItems = cartSpecGroup.itemList.filter { specItem ->
                                                                val specItemId: String?
                                                                val menuItemId: String?
                                                                if (itemFlagged && specItem.usesInventoryId()) {
                                                                    specItemId = specItem.inventoryId
                                                                    menuItemId = menuItem.inventory.inventoryId
                                                                } else {
                                                                    specItemId = specItem.id
                                                                    menuItemId = menuItem.itemId
                                                                }
                                                                specItemId == menuItemId
                                                            }
                                                            for (specItem in matchedItems) {
                                                                specItemTotal += cartItem.count * specItem.count
                                                            }
                                                        }
                                                    }
                                                }
                                                if (specItemTotal > menuItem.inventory.remainingStock) {
                                                    composer.startReplaceGroup(-358143664)
                                                    if (groupAutoGenerate) {
                                                        composer.startReplaceGroup(-358103612)
                                                        modalSheetState = withHigherPriorityCart(
                                                            PurchaseErrorCode.ProductStock,
                                                            modalSheetState,
                                                            LimitInfo(
                                                                value = getFormattedStringFromComposition(
                                                                    R.string.cart_item_section_stock,
                                                                    arrayOf<Any?>(name, menuItem.inventory.remainingStock),
                                                                    composer,
                                                                ),
                                                            ),
                                                        )
                                                        composer.endReplaceGroup()
                                                    } else {
                                                        composer.startReplaceGroup(-357576643)
                                                        putIfHigherPriority(
                                                            ItemErrorCode.ItemStock,
                                                            itemRules,
                                                            menuItem.itemId,
                                                            LimitInfo(
                                                                value = getFormattedStringFromComposition(
                                                                    R.string.cart_item_section_stock,
                                                                    arrayOf<Any?>(
                                                                        menuItem.name,
                                                                        menuItem.inventory.remainingStock,
                                                                    ),
                                                                    composer,
                                                                ),
                                                            ),
                                                        )
                                                        composer.endReplaceGroup()
                                                    }
                                                } else {
                                                    composer.startReplaceGroup(-380089618)
                                                }
                                                composer.endReplaceGroup()
                                            } else {
                                                composer.startReplaceGroup(-380089618)
                                            }
                                            composer.endReplaceGroup()
                                            composer.endReplaceGroup()
                                        }
                                    }
                                    // Only groups with at least one item rule get an entry. Its
                                    // key is the menu group id, which equals the cart group id
                                    // matched earlier, so the lookup by groupItem.id finds it.
                                    if (itemRules.isNotEmpty()) {
                                        itemRulesInGroup[menuSpecGroup.id] = itemRules
                                    }
                                    composer.endReplaceGroup()
                                }
                                // A group rule is kept only if hasPriority holds for it; otherwise
                                // the group contributes no group-level text.
                                if (cartRule.hasPriority()) {
                                    groupRules[groupItem.id] = cartRule
                                }
                            }
                            composer.endReplaceGroup()
                        }
                        // Message lines in insertion order, with repeated texts dropped. Two spec
                        // items producing the same stock text show up once.
                        val linkedHashSet = LinkedHashSet<String?>()
                        // The winning cart-level rule always comes first, if hasPriority holds for
                        // it.
                        if (modalSheetState.hasPriority()) {
                            linkedHashSet.add(modalSheetState.rule.value)
                        }
                        // Next, for each cart group in the item's own order, comes its group rule
                        // and then its item rules, in the order they were put.
                        val currentSpecList = item.specList
                        if (currentSpecList != null) {
                            for (groupItem in currentSpecList) {
                                val groupRule = groupRules[groupItem.id]
                                if (groupRule != null) {
                                    linkedHashSet.add(groupRule.rule.value)
                                }
                                val itemRules = itemRulesInGroup[groupItem.id]
                                if (itemRules != null) {
                                    for (entry in itemRules.entries) {
                                        val value = entry.value
                                        if (value.hasPriority()) {
                                            linkedHashSet.add(value.rule.value)
                                        }
                                    }
                                }
                            }
                        }
                        // Change notes come last, ordered by SortKey(27).
                        for (changeRule in changeRules.sortedWith(SortKey(27))) {
                            linkedHashSet.add(changeRule.rule.value)
                        }
                        // The price-rules text is appended as the final line only when at least
                        // one other line is present.
                        if (linkedHashSet.isNotEmpty()) {
                            composer.startReplaceGroup(518225933)
                            linkedHashSet.add(getStringFromComposition(composer, R.string.cart_item_price_rules))
                        } else {
                            composer.startReplaceGroup(-1139334086)
                        }
                        composer.endReplaceGroup()
                        // Lines are joined with newlines. When no rule applied the set is empty,
                        // and so is the message.
                        message = linkedHashSet.joinToString("\n")
                        composer.endReplaceGroup()
                    }
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2135552903)
                // This text is shown for every row while showRules is off, whatever the cart
                // holds.
                message = getStringFromComposition(composer, R.string.cart_meal_point_insufficient)
                composer.endReplaceGroup()
            }
            // Swipeable item state, closed at first
            val revealWidth = 72f
            // Remembered for the row, so the swipe position survives recomposition. It starts
            // closed and uses the same 72f width that is passed to BottomSheet.Content.
            val sheetState = BottomSheet.rememberBottomSheetState(ExpandState.Close, revealWidth, composer, 54)
            // Action content for the swipe area. It gets the shared sheetState, so an edit action
            // can react to or change the open state for this item.
            val actions = composableLambda(
                composer,
                -1568444927,
                true,
                CartItemActions(sheetState, this.onEditItem, item, this.scope),
            )
            // Renders the row. The actions and the body share sheetState, so both see the same
            // swipe position. The body receives the message built above, cartItemNo, the item and
            // every callback.
            BottomSheet.Content(
                revealWidth,
                0L,
                sheetState,
                false,
                actions,
                composableLambda(
                    composer,
                    -310270933,
                    true,
                    CartItemBody(
                        item,
                        message,
                        this.onCheckoutRequest,
                        cartItemNo,
                        this.onRuleChange,
                        this.onRemoveItem,
                        this.scope,
                        sheetState,
                        this.onAddItem,
                        this.onDismiss,
                    ),
                ),
                composer,
                1769526,
            )
            // Closes the replace group opened right after the item was read.
            composer.endReplaceGroup()
        } else {
            // Reached when shouldExecute refuses. The composer keeps the row's previous output,
            // and none of the rule checks run.
            composer.skipToGroupEnd()
        }
    }
}
