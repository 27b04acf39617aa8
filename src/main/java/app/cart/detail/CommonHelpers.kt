/*
 * Converts data-layer lists into ordered string maps, a Measure and (VIP, origin) price pairs. The
 * map builders use LinkedHashMap, so entries keep the input order. A repeated key keeps its first
 * position but takes the last value. The price helpers return the origin price and, when it
 * exists, the VIP price, with Price.EMPTY for a missing VIP price or a null list.
 */
package app.cart.detail

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.os.Build
import android.util.Log
import androidx.core.provider.FontRequest
import androidx.core.util.Preconditions
import app.model3.HasAlternative
import app.model3.KeyValuePair
import app.model.MeasureEntry
import app.order.model.Measure
import fragment.AlternativeItem
import app.order3.KeyValueItem
import app.talvonex.toPriceType
import app.ui6.AppLog
import com.lorrara.android.data.model.ImageKeyValue
import com.lorrara.android.data.model.Price
import io.sentry.SentryLevel
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import api.input.PriceType
import app.request.AlternativePriceType

/**
 * A null receiver gives an empty map rather than null.
 */
fun List<ImageKeyValue>?.toImageKeyValueMap(): LinkedHashMap<String, String> {
    val result = LinkedHashMap<String, String>()
    this?.forEach { result[it.key] = it.value }
    return result
}

fun ArrayList<KeyValueItem>.toKeyValueMap(): LinkedHashMap<String, String> {
    val result = LinkedHashMap<String, String>()
    for (item in this) {
        result[item.key] = item.value
    }
    return result
}

fun List<KeyValuePair>?.toOptionMap(): LinkedHashMap<String, String> {
    val result = LinkedHashMap<String, String>()
    this?.forEach { result[it.key] = it.value }
    return result
}

fun MeasureEntry.toEntry(): Measure = Measure(
    unit = this.unit(),
    kind = this.kind(),
    name = this.name
)

/**
 * Unlike the HasAlternative version, this one does not return early on an empty list. first throws
 * NoSuchElementException when no OriginPrice item is present, and that includes an empty list.
 */
fun List<AlternativeItem>?.getOriginAndVipPrices(): Pair<Price, Price> {
    if (this == null) return Pair(Price.EMPTY, Price.EMPTY)
    val originPrice = first { it.type == AlternativePriceType.OriginPrice }.let {
        Price(
            name = it.name,
            price = it.priceValue().toLong(),
            type = it.type.toPriceType()
        )
    }
    // A missing VIP item gives Price.EMPTY instead of throwing.
    val vipPrice = firstOrNull { it.type == AlternativePriceType.LorraraVipPrice }.let {
        if (it == null) Price.EMPTY
        else Price(
            name = it.name,
            price = it.priceValue().toLong(),
            type = it.type.toPriceType()
        )
    }
    // The VIP price comes first and the origin price second.
    return Pair(vipPrice, originPrice)
}

fun List<HasAlternative>?.getOriginAndVipPricesOrEmpty(): Pair<Price, Price> {
    if (this == null) return Pair(Price.EMPTY, Price.EMPTY)
    if (this.isEmpty()) return Pair(Price.EMPTY, Price.EMPTY)
    // An empty list already returned above, but a non-empty list with no OriginPrice item still
    // makes first throw. The type is kept as is, because these items already carry a PriceType.
    val originPrice = first { it.type == PriceType.OriginPrice }.let {
        Price(
            name = it.name,
            price = it.priceValue().toLong(),
            type = it.type
        )
    }
    val vipPrice = firstOrNull { it.type == PriceType.LorraraVIPPrice }.let {
        if (it == null) Price.EMPTY
        else Price(
            name = it.name,
            price = it.priceValue().toLong(),
            type = it.type
        )
    }
    return Pair(vipPrice, originPrice)
}
