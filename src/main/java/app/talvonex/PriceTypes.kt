package app.talvonex

import api.input.PriceType
import app.request.AlternativePriceType

/** The price type of an alternative price: origin or member (VIP); any other is unknown. */
fun AlternativePriceType.toPriceType(): PriceType = when (this) {
    AlternativePriceType.OriginPrice -> PriceType.OriginPrice
    AlternativePriceType.LorraraVipPrice -> PriceType.LorraraVIPPrice
    else -> PriceType.UNKNOWN__
}
