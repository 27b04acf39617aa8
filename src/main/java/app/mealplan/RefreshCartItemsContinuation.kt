/*
 * Adds the selected product to the cart or updates an existing cart item, sending only spec groups
 * that have a stored selection. A true flag goes through cartManager.addItem. A false flag builds
 * an UpdateCartItemsMutation for selectedCartItem on the cart manager's Apollo client. Either way
 * the resulting flow is collected into a CartEventCollector, so the call suspends until that flow
 * finishes.
 */
package app.mealplan

import api.input.OpsCartItemsV1Input
import app.cart.detail.MenuMapper
import app.cart.detail.RequestHelpers
import app.cart.manager.CartItemUpdatePlan
import app.order3.UpdateCartItemsMutation
import app.order.model.SkuVariant
import app.order.model.SpecGroup
import app.result.asRetryingFlow
import app.tracking.PageLocationMapper

/**
 * selectedProduct must be non-null, and with boolean false selectedCartItem must be too; otherwise
 * the !! operators throw.
 */
suspend fun MenuViewModel.refreshCartItems(boolean: Boolean, sku: SkuVariant?, intRquest: Int) {
    val selected = this.selectedProduct!!
    val item = selected.copy(
        specGroupList = this.selectedProduct!!.specGroupList.map { outerSpecGroup ->
            outerSpecGroup.copy(
                type = outerSpecGroup.type,
                isAutoGenerate = outerSpecGroup.isAutoGenerate,
                id = outerSpecGroup.id,
                name = outerSpecGroup.name,
                countConstraint = outerSpecGroup.countConstraint,
                itemList = outerSpecGroup.itemList,
                selectItems = outerSpecGroup.selectItems,
                index = outerSpecGroup.index,
            )
        },
    )
    // Only spec groups that have a stored selection are sent with the cart item.
    val objAh = ArrayList<SpecGroup>()
    // Example: groups A, B and C, with specItemCountMap holding entries for A and C, give objAh =
    // [A, C], each with its stored items placed in a fresh mutable list; B is left out.
    for (sp in item.specGroupList) {
        val storedItems = this.specItemCountMap[sp.id]
        if (storedItems != null) {
            sp.selectItems = storedItems.toMutableList()
            objAh.add(sp)
        }
    }

    val flowAb10 = if (boolean) {
        val cartManager = this.cartManager
        val pageLocation = PageLocationMapper.toPageLocation(this.menuSource())
        val restaurantId = item.restaurantId
        // Adding sends a missing remark as an empty string, while the update path passes
        // cartItemRemark as it is.
        val remark = this.cartItemRemark ?: ""
        cartManager.addItem(pageLocation, item, sku, intRquest, restaurantId, remark, objAh)
    } else {
        val p15 = this.cartManager
        val pageLocation = PageLocationMapper.toPageLocation(this.menuSource())
        val detailRemark = this.selectedCartItem!!
        val cartItemNo = detailRemark.id
        val restaurantId = item.restaurantId
        val remark = this.cartItemRemark
        val client = RequestHelpers.withPageLocation(p15.apolloClient, pageLocation)
        // The target input and the target id both come from cartTarget(), paired with cartScene()
        // for the input.
        val targetInput = MenuMapper.toTargetInput(p15.cartTarget(), p15.cartScene())
        val targetId = p15.cartTarget().targetId
        val itemInputs = listOf(
            MenuMapper.toCartItemInput(item, cartItemNo, intRquest, restaurantId, targetId, remark, objAh, sku),
        )
        // The retry plan receives the same item, sku, count, remark and cart item id that the
        // mutation input was built from.
        client.mutation(UpdateCartItemsMutation(OpsCartItemsV1Input(targetInput, itemInputs)))
            .toFlow()
            .asRetryingFlow(false, CartItemUpdatePlan(p15, item, sku, intRquest, remark, cartItemNo), 3)
    }
    flowAb10.collect(CartEventCollector(this, 9))
}
