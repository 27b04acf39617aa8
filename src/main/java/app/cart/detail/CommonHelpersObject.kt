package app.cart.detail

import api.input.PriceType
import app.model3.KeyValuePair
import app.request.AlternativePriceType
import com.lorrara.android.data.model.Price
import fragment.AlternativeItem

/** The helpers the order mapper (ModelMapperKt) calls under the class name CommonHelpers. */
object CommonHelpers {
    /** Image keys to addresses in their order; a repeated key keeps its last value. */
    @JvmStatic
    fun toImageKeyValueMap(entries: List<KeyValuePair>?): LinkedHashMap<String, String> =
        LinkedHashMap<String, String>().apply { entries?.forEach { put(it.key, it.value) } }

    /**
     * The (vip, origin) prices of an alternative price list, whose elements are AlternativeItem. A null list
     * gives two empty prices; a list without an origin price throws, and the mapper drops that product.
     */
    @JvmStatic
    fun toPricePair(alternatives: List<*>?): Pair<Price, Price> {
        if (alternatives == null) return Pair(Price.EMPTY, Price.EMPTY)
        val items = alternatives.filterIsInstance<AlternativeItem>()
        val origin = items.first { it.type == AlternativePriceType.OriginPrice }
        val vip = items.firstOrNull { it.type == AlternativePriceType.LorraraVipPrice }
        return Pair(
            vip?.let { Price(it.name, it.amount(), PriceType.LorraraVIPPrice) } ?: Price.EMPTY,
            Price(origin.name, origin.amount(), PriceType.OriginPrice),
        )
    }

    private fun AlternativeItem.amount(): Long = price.toDoubleOrNull()?.toLong() ?: 0L
}
