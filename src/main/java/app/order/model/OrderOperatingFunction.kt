package app.order.model

import api.input.ExtraInfoType
import com.lorrara.android.data.model.CustomerService

/**
 * 订单操作功能
 */
data class OrderOperatingFunction(
    val extraInfo: CustomerService?,
    val text: String,
    val type: ExtraInfoType
)
