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

