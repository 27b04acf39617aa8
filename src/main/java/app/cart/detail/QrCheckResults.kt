package app.cart.detail

import app.order.model.QrCodeState
import com.lorrara.android.data.model.QrCheckData
import com.lorrara.android.data.model.RestaurantResult

/** The restaurant a checked QR code names, or null for a code that names none. */
fun QrCodeState.restaurantResult(): RestaurantResult? = when (this) {
    is QrCheckData.ShowPageData -> restaurant
    is QrCheckData.OrderOnlineInStallData -> restaurant
    is QrCheckData.PayToStallByFixedAmountData -> restaurant
    is QrCheckData.PayToStallData -> restaurant
    is QrCheckData.PayToStandaloneRestaurantData -> restaurant
    else -> null
}

/** The id of the cafeteria (window) a checked QR code names, or null for a code that names none. */
fun QrCodeState.cafeteriaWindowId(): String? = when (this) {
    is QrCheckData.ShowPageData -> cafeteria?.snowflakeID
    is QrCheckData.OrderOnlineInCafeteriaData -> cafeteria.snowflakeID
    is QrCheckData.OrderOnlineInStallData -> cafeteria.snowflakeID
    is QrCheckData.PayToStallByFixedAmountData -> cafeteria.snowflakeID
    is QrCheckData.PayToStallData -> cafeteria.snowflakeID
    else -> null
}
