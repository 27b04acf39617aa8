package app.order.model

import app.request.ProductItemStatus

//本地存储的 Product
data class Product4Storage(
    val id: String,
    val name: String,
    val count: Int,
    val status: ProductItemStatus
)
