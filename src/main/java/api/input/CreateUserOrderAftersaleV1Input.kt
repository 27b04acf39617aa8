package api.input

import app.ui5.CellBlockItems
import optional.Absent

/**
 * The products list and its entries may be null, and so may attachment entries. totalPrice
 * defaults to Absent and holds Any?.
 */
data class CreateUserOrderAftersaleV1Input(
    val attachments: CellBlockItems<ArrayList<CreateUserOrderAftersaleAttachmentV1Input?>?>,
    val description: CellBlockItems<String?>,
    val orderNo: String,
    val orderType: OrderType,
    val products: ArrayList<CreateUserOrderAftersaleProductV1Input?>,
    val reasonId: String,
    val restaurantId: String,
    val restaurantName: String,
    val totalPrice: CellBlockItems<Any?> = Absent
)
