/*
 * Saves a remark change for the selected product. Null remarks become empty strings,
 * UpdateProductRemarkV1Mutation is sent on the menu page location, and the result is collected
 * into a CartEventCollector.
 */
package app.mealplan

import api.input.PageLocation
import api.input.UpdateProductRemarkV1Input
import app.cart.detail.RequestHelpers
import app.order3.UpdateProductRemarkV1Mutation
import app.mapping.RemarkResultMapper
import app.result.asRetryingFlow

suspend fun MenuViewModel.updateProductRemark(rememberRemark: Boolean, beforeRemark: String?, afterRemark: String?) {
    val productRepository = this.productRepository
    // selectedProduct must be set, since its restaurantId and productId identify the product.
    val restaurantId = this.selectedProduct!!.restaurantId
    val productId = this.selectedProduct!!.productId
    val before = beforeRemark ?: ""
    val after = afterRemark ?: ""
    // The mutation input takes the new remark before the old one.
    val flowAb = RequestHelpers.withPageLocation(productRepository.apolloClient, PageLocation.Lorrara_Merchant_Menu)
        .mutation(
            UpdateProductRemarkV1Mutation(
                UpdateProductRemarkV1Input(after, before, productId, rememberRemark, restaurantId),
            ),
        )
        .toFlow()
        .asRetryingFlow(false, RemarkResultMapper(15), 3)
    flowAb.collect(CartEventCollector(this, 7))
}
