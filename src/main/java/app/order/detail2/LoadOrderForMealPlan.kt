/*
 * Closes the order notification-setting prompt on the server, choosing the takeaway or cafeteria
 * business type from the order type. The business value is read from remarkText, which the order
 * detail handler fills with the meal plan id or the cafeteria id, so the detail must have loaded
 * first. The mutation is mapped to its success flag and collected in mode 2, which hides the
 * prompt only when that flag is true.
 */
package app.order.detail2

import api.input.BizType
import api.input.NotificationSettingPromptCloseV2Input
import api.input.PageLocation
import api.input.PromptType
import app.auth4.asMappedFlow
import app.talvonex.isTakeaway
import app.cart.detail.withPageLocation
import app.order3.NotificationSettingPromptCloseMutation
import com.apollographql.apollo.api.Optional

class LoadOrderForMealPlan(private val viewModel: OrderDetailViewModel) {

    suspend operator fun invoke() {
        viewModel.apply {
            val bizType = if (orderType.isTakeaway) {
                BizType.Takeaway
            } else {
                BizType.Cafeteria
            }

            val mealPlanId = remarkText.value
            apolloClients.apolloClient.withPageLocation(PageLocation.Lorrara_Order_Detail)
                .mutation(
                    NotificationSettingPromptCloseMutation(
                        NotificationSettingPromptCloseV2Input(
                            bizType = Optional.Present(bizType),
                            bizValue = Optional.Present(mealPlanId),
                            promptType = PromptType.Order
                        )
                    )
                )
                .asMappedFlow(false) { it.notificationSettingPromptCloseV2.success }
                .collect(OrderEventCollector(this, 2))
        }
    }
}
