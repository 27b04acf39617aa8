package api.input

import com.apollographql.apollo.api.Optional

// The order inputs under the argument names of the order detail's requests: the order type there is
// the query strategy, and the prompt's business value is the meal plan (or cafeteria) id.

fun CancelUserOrderV1Input(orderNo: String, orderQueryStrategy: OrderType?) = CancelUserOrderV1Input(orderNo, orderType = orderQueryStrategy!!)

fun CancelUserOrderAndPutBackCartV1Input(orderNo: String, orderQueryStrategy: OrderType?) =
    CancelUserOrderAndPutBackCartV1Input(orderNo, orderType = orderQueryStrategy!!)

fun NotificationSettingPromptCloseV2Input(bizType: Optional<BizType?>, bizValue: Optional<String?>, promptType: PromptType) =
    NotificationSettingPromptCloseV2Input(bizType = bizType, mealPlanId = bizValue, promptType = promptType)
