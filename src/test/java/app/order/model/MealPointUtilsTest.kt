package app.order.model

import app.cart.OrderItemKind
import app.settings.MenuTab
import com.lorrara.android.data.model.MealPoint
import com.lorrara.android.data.model.MealPointAccount
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// A dish can't be ordered once its meal points, with what the cart already holds, go over the account's balance.
class MealPointUtilsTest {

    private val point = MealPoint(2L, listOf(MealPointAccount("a", "Lunch", 2L)))
    private val cart = mapOf("a" to 3L)

    @Test
    fun theSelectedCountOfADishCountsAgainstTheBalance() {
        // 3 in the cart and 2 points a dish: two more make 7.
        assertTrue(exceedsBalance(point, 2, listOf(MealPointBalance(6L, "a", "Lunch")), cart, emptyMap(), false, OrderItemKind.Product, true, null, 0, MenuTab.Menu))
        assertFalse(exceedsBalance(point, 2, listOf(MealPointBalance(7L, "a", "Lunch")), cart, emptyMap(), false, OrderItemKind.Product, true, null, 0, MenuTab.Menu))
        // From the cart the dish's own count is already there: only the difference is added.
        assertFalse(exceedsBalance(point, 2, listOf(MealPointBalance(5L, "a", "Lunch")), cart, emptyMap(), false, OrderItemKind.Product, true, null, 1, MenuTab.Cart))
        // An account with no balance entry has none.
        assertTrue(exceedsBalance(point, 1, emptyList(), emptyMap(), emptyMap(), OrderItemKind.Menu))
    }
}
