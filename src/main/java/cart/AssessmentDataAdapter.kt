package cart

import app.di.JsonConfig
import com.google.gson.reflect.TypeToken
import com.lorrara.android.common.beans.BaseDish
import com.lorrara.android.common.beans.OrderDishItem

/**
 * The server's price check ("verify") sent with dish lists: a JSON object from dish id to price
 * in cents. A dish named in it takes that price.
 */
object AssessmentDataAdapter {

    @JvmStatic
    fun parsePrices(verify: String): Map<Long, Int> =
        JsonConfig.gson.fromJson(verify, object : TypeToken<Map<Long, Int>>() {}.type)

    /**
     * Gives each cart dish whose id the verify names that price; the others keep theirs.
     */
    @JvmStatic
    fun applyVerify(verify: String, cart: List<OrderDishItem>) {
        val prices = parsePrices(verify)
        for (item in cart) {
            val dish = item.dish ?: continue
            prices[dish.id]?.let { dish.priceInCent = it }
        }
    }

    /** Gives each dish of [dishes] whose id [prices] names that price; a null list is left alone. */
    @JvmStatic
    fun apply(prices: Map<Long, Int>, dishes: List<BaseDish>?) {
        dishes?.forEach { dish -> prices[dish.id]?.let { dish.priceInCent = it } }
    }
}
