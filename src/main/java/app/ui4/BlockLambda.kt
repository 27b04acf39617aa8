package app.ui4

import app.cart.detail.TokenParser
import app.cart.detail.toMealPlanForMap
import app.order3.ConsumptionMapData
import app.model4.LogoutUserData
import app.model4.LogoutClientMemberData
import app.model4.LogoutData
import app.order3.AftersaleReasonData

/**
 * R8-merged one-argument block; kind selects the role. Written here: kind 8, the food map list's
 * consumption places as its meal plans (NotificationRepository.fetchPage; an item that fails to map is dropped); kind 9, the after-sale reason
 * query's data to the reason list (OrderDetailViewModel); kind 16, the user logout's new token
 * (BindPresenter; CancelAftersaleResultAdapter holds the same kinds); kind 15, the client member logout's new
 * token, and kind 17, whether the whole logout succeeded (BindPresenter's LoadUserJob, LoadTaskJob). Other kinds (10, 11, 12) belong
 * to their callers' owners, who add them here.
 */
class BlockLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        8 -> (value as ConsumptionMapData).consumptionMapItems.mapNotNull { runCatching { it.toMealPlanForMap() }.getOrNull() }
        9 -> (value as AftersaleReasonData).userOrderAftersaleReasonListV1
        15 -> TokenParser.parse((value as LogoutClientMemberData).logoutClientMember.token)
        16 -> TokenParser.parse((value as LogoutUserData).logoutUser)
        17 -> (value as LogoutData).logout.success
        else -> throw UnsupportedOperationException("BlockLambda kind $kind")
    }
}
