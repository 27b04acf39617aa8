/*
 * Drives CartManager against a GraphQL client that records each request body and returns a canned
 * answer. After setCartState sets the meal plan, client and open time, each cart call carries
 * them. The manager keeps its items in cartItems and a cart version from earlier answers. Each
 * test reads the recorded requests and that list.
 */
package app.cart2

import app.testing.fakeGraphql
import api.input.MeasureType
import api.input.PageLocation
import api.input.PriceType
import app.order.model.CartProduct
import app.order.model.Measure
import app.order.model.NO_PRODUCT_LIMIT
import app.order.model.OrderFlowInfo
import app.order.model.ProductAttachInfo
import app.order.model.UNLIMITED
import app.settings.OrderAction
import com.lorrara.android.data.model.Price

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// A cart line's count changed on the menu goes to the server with the cart of the page's meal plan; once the server
// takes it, the line shows the new count.
@RunWith(RobolectricTestRunner::class)
class CartManagerTest {

    @Test
    fun changedLineCountIsSentForTheMealPlansCartAndKeptOnceTaken() = runBlocking {
        // Each request body sent by the client is appended here, in order.
        val sent = ArrayList<String>()
        // Every request gets this same answer: the line L1 now has count 1, in cart version v2.
        val apollo = fakeGraphql(sent) { (
                """{"data":{"updateCartItemCountV1":{"itemSummary":{"cartItemNo":"L1","count":1,"noSelected":false,"originCartItemNo":"L1",""" +
                    """"productUniqNo":"p1"},"summary":{"actualPrice":"0","cartVersion":"v2","isHiddenPrice":false,"isNeedSync":false,""" +
                    """"itemsCount":1,"mealPointInfo":null,"originalIsHiddenPrice":false,"totalPrice":"0"}}}}""") }
        val cart = CartManager(apollo, RuntimeEnvironment.getApplication())
        // Meal plan P1, client C1 and open time T1 are the values the request must carry.
        cart.setCartState(OrderFlowInfo(true, false, "P1", "Lunch", OrderAction.MealPlan, false, false, false, "C1", "T1", 0L, 0L, null, null, null, null, null))
        val free = Price("", 0L, PriceType.OriginPrice)
        // The line starts with count 2, so an answer of 1 shows the server's count was applied.
        cart.cartItems.add(CartProduct("L1", "p1", "i1", "s1", null, "Rice", free, free, 2, null, emptyList<Any>(), "", Measure("", MeasureType.Quantity, 1),
            emptyMap<Any, Any>(), "R7", "mc1", ProductAttachInfo("mc1", UNLIMITED, NO_PRODUCT_LIMIT, "s1", "Mains", UNLIMITED, NO_PRODUCT_LIMIT), null, true))

        // Lowers L1 to 1; the request that is sent is updateCartItemCountV1, not a delete.
        cart.deleteCartItem(PageLocation.Lorrara_Merchant_Menu, "L1", 1).collect {}

        // Exactly one request must go out, holding both the line's new count and the page's meal
        // plan keys.
        assertTrue(sent.toString(), sent.single().contains(""""cartItemNo":"L1","count":1""") &&
            sent.single().contains(""""clientId":"C1","mealPlanId":"P1","openTimeId":"T1""""))
        // The item stays in the cart, now with the count from the answer.
        assertEquals(1, cart.cartItems.single().count)
    }

    // The cart version the server answers to a delete goes with the next cart request.
    @Test
    fun cartVersionOfADeleteGoesWithTheNextRequest() = runBlocking {
        val sent = ArrayList<String>()
        // Every request gets the deleteCartItemsV1 answer, whose cartVersion is v3.
        val apollo = fakeGraphql(sent) { (
                """{"data":{"deleteCartItemsV1":{"actualPrice":"0","cartVersion":"v3","isHiddenPrice":false,"isNeedSync":false,""" +
                    """"itemsCount":0,"mealPointInfo":null,"originalIsHiddenPrice":false,"totalPrice":"0"}}}""") }
        val cart = CartManager(apollo, RuntimeEnvironment.getApplication())
        cart.setCartState(OrderFlowInfo(true, false, "P1", "Lunch", OrderAction.MealPlan, false, false, false, "C1", "T1", 0L, 0L, null, null, null, null, null))

        // The first load gets v3 back in its answer.
        cart.loadCartProducts(PageLocation.Lorrara_Merchant_Menu, listOf("L1")).collect {}
        cart.loadCartProducts(PageLocation.Lorrara_Merchant_Menu, listOf("L2")).collect {}

        // sent[1] is the second load's request, which must carry the version from the first
        // answer.
        assertTrue(sent.toString(), sent[1].contains(""""cartVersion":"v3""""))
    }
}
