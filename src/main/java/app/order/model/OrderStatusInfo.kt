package app.order.model

import api.input.StatusType

data class OrderStatusInfo(
    val title: String,
    val desc: String,
    val type: StatusType
)
