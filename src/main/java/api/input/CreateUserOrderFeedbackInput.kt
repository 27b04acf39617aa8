package api.input

import com.apollographql.apollo.api.Optional

/**
 * categoryComments holds Any?, and only orderNo and orderType are plain required values.
 */
data class CreateUserOrderFeedbackInput(
    val categoryComments: Optional<Any?>,
    val extraComment: Optional<String?>,
    val orderNo: String,
    val orderType: OrderType
)
