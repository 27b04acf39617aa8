package app.cart.detail

import com.lorrara.android.data.model.Price

/** Returns the five bits of [source] starting at bit [shift]. */
fun extractBits(source: Int, shift: Int): Int =
    (source shr shift) and 0x1F

/** Whether this price is the [Price.EMPTY] sentinel. */
val Price.isEmptyPrice: Boolean
    get() = this == Price.EMPTY

/** The menu mapper's call form of [isEmptyPrice]: a price left out of the alternatives. */
@JvmName("isEmptyPriceOf")
fun isEmptyPrice(price: Price): Boolean = price.isEmptyPrice

/** The cart input's name for the same check: a sku price that is not sent as an alternative. */
fun isMissingPrice(price: Price): Boolean = price.isEmptyPrice

@JvmName("isNotEmptyPriceOf")
fun isNotEmptyPrice(price: Price): Boolean = !price.isEmptyPrice

/** True when the price is null or [Price.EMPTY]. */
val Price?.isNullOrEmptyPrice: Boolean
    get() = this == null || this == Price.EMPTY

/** Whether this price differs from [Price.EMPTY]. */
val Price.isNotEmptyPrice: Boolean
    get() = !isEmptyPrice

/** "¥" + price, with [withSign] passed through to the formatter. */
fun Price.formatPrice(withSign: Boolean = false): String =
    "¥".formatPriceWithSign(price, withSign)
