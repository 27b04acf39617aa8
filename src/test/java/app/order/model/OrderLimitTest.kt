package app.order.model

import app.cart.OrderItemKind
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// Adding to the cart: a product trips its limit and stock only past them, a menu or cart line once it reaches them.
class OrderLimitTest {

    @Test
    fun aProductMayReachItsLimitButOtherKindsMayNot() {
        val limit = LimitStrategy("p1", max = 3, min = 0)
        assertFalse(limit.isOrderable(3, OrderItemKind.Product))
        assertTrue(limit.isOrderable(4, OrderItemKind.Product))
        assertTrue(limit.isOrderable(3, OrderItemKind.Cart))
        assertFalse(NO_PRODUCT_LIMIT.isOrderable(100, OrderItemKind.Menu))
    }

    @Test
    fun stockFollowsTheSameRuleAndMinusOneIsUnlimited() {
        val stock = Inventory("i1", 3)
        assertFalse(stock.isSatisfiedBy(3, OrderItemKind.Product))
        assertTrue(stock.isSatisfiedBy(3, OrderItemKind.Menu))
        assertFalse(UNLIMITED.isSatisfiedBy(1000, OrderItemKind.Cart))
        assertTrue(Inventory("i2", 0).isSoldOut())
    }
}
