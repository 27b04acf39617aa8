package app.binding

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.mealplan.CartViewModel
import app.order.model.Product
import app.state.invokeComposable

/**
 * One row of the cart's product search results (CheckoutLambda kind 0): the matching product's
 * name; a tap opens the product through [onItemClick]. The cart's add, remove and detail callbacks
 * travel with it for the rows that offer them.
 */
@Suppress("UNCHECKED_CAST")
class RechargeRepository(
    val products: List<Product>,
    val viewModel: CartViewModel,
    val onItemClick: (Any?) -> Any?,
    val onAdd: (Any?, Any?) -> Any?,
    val onRemove: (Any?, Any?) -> Any?,
    val onDetail: (Any?) -> Any?,
    val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            val product = products[index]
            Text(
                text = product.productName,
                modifier = Modifier.fillMaxWidth().clickable { onItemClick(product) }.padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
}
