package checkout

import app.order.model.Product

/** The order confirmation page's data as its bottom button reads it: the payment part's button text. */
data class OrderConfirmation(val payment: Payment) {
    data class Payment(val buttonText: String?)
}

/** Whether [product] must have a SKU or specification chosen before it goes into the cart. */
fun requiresSkuSelection(product: Product): Boolean = product.skuList.size > 1 || product.specGroupList.isNotEmpty()
