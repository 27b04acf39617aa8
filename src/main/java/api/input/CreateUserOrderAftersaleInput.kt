package api.input

import com.apollographql.apollo.api.Optional

/**
 * The products list and its entries may be null, and so may attachment entries. totalPrice
 * defaults to Absent and holds Any?.
 */
data class CreateUserOrderAftersaleInput(
    val attachments: Optional<ArrayList<CreateUserOrderAftersaleAttachmentInput?>?>,
    val description: Optional<String?>,
    val orderNo: String,
    val orderType: OrderType,
    val products: ArrayList<CreateUserOrderAftersaleProductInput?>,
    val reasonId: String,
    val restaurantId: String,
    val restaurantName: String,
    val totalPrice: Optional<Any?> = Optional.Absent
)
