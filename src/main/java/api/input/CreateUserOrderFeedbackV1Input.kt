package api.input

import app.ui5.CellBlockItems

/**
 * categoryComments holds Any?, and only orderNo and orderType are plain required values.
 */
data class CreateUserOrderFeedbackV1Input(
    val categoryComments: CellBlockItems<Any?>,
    val extraComment: CellBlockItems<String?>,
    val orderNo: String,
    val orderType: OrderType
)
