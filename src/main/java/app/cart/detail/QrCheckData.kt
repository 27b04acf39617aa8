package app.cart.detail

import app.order.model.EmptyQrCode
import app.order.model.OrderPageType
import com.lorrara.android.data.model.CafeteriaResult
import com.lorrara.android.data.model.QrCheckData
import com.lorrara.android.data.model.RestaurantResult

/** Cafeteria carried by this QR check result, or null when it carries none. */
val QrCheckData.cafeteriaOrNull: CafeteriaResult?
    get() = when (this) {
        is QrCheckData.PayToStallData -> cafeteria
        is QrCheckData.PayToStallByFixedAmountData -> cafeteria
        is QrCheckData.OrderOnlineInCafeteriaData -> cafeteria
        is QrCheckData.ShowPageData -> cafeteria
        is QrCheckData.OrderOnlineInStallData -> cafeteria
        // Besides the listed types, any other subtype also yields null through else.
        EmptyQrCode.EMPTY,
        is QrCheckData.ClientV3InviteData,
        is QrCheckData.PayToStandaloneRestaurantData -> null
        else -> null
    }

/** Restaurant carried by this QR check result, or null when it carries none. */
val QrCheckData.restaurantOrNull: RestaurantResult?
    get() = when (this) {
        is QrCheckData.PayToStallData -> restaurant
        is QrCheckData.PayToStallByFixedAmountData -> restaurant
        is QrCheckData.PayToStandaloneRestaurantData -> restaurant
        is QrCheckData.OrderOnlineInStallData -> restaurant
        is QrCheckData.ShowPageData -> restaurant
        // OrderOnlineInCafeteriaData carries a cafeteria but no restaurant.
        // PayToStandaloneRestaurantData is the reverse.
        EmptyQrCode.EMPTY,
        is QrCheckData.ClientV3InviteData,
        is QrCheckData.OrderOnlineInCafeteriaData -> null
        else -> null
    }

/** Map an integer code to [OrderPageType]; no match (or null) gives [OrderPageType.Unknown]. */
fun fromCode(code: Int?): OrderPageType =
    OrderPageType.entries.firstOrNull { it.value == code } ?: OrderPageType.Unknown

/**
 * XORs the bytes visited by [cursor] with [key], repeating the key, segment by segment.
 */
fun xorCursorWithKey(cursor: xi.g_2, key: ByteArray) {
    var length = key.size
    var c = 0
    do {
        val data = cursor.e
        if (data != null) {
            for (i in cursor.f until cursor.g) {
                // c carries across segments, so the key continues where the last segment stopped.
                // With a 3-byte key and a 4-byte segment, indices run 0,1,2,0 and the next segment
                // starts at 1. An empty key makes the modulo throw ArithmeticException.
                val index = c % length
                data[i] = (data[i].toInt() xor key[index].toInt()).toByte()
                c = index + 1
            }
        }
        if (cursor.d == cursor.a!!.b) throw IllegalStateException("no more bytes")
        // The next seek target is offset plus segment length, or 0 when the offset is -1. The loop
        // ends when b returns -1.
        val offset = cursor.d
    } while (cursor.b(if (offset == -1L) 0L else offset + (cursor.g - cursor.f)) != -1)
}
