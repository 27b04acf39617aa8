/*
 * Review detail for one order; category comments, the extra comment and the feedback id are
 * nullable, while orderNo and orderType are always present.
 */
package app.order3

import api.input.OrderType

data class UserOrderReviewUIDetailV1(
    val categoryComments: List<CategoryComment>?,
    val extraComment: String?,
    val feedbackId: String?,
    val isAllowEdit: Boolean,
    val orderNo: String,
    val orderType: OrderType
)
