package app.request

import java.util.ArrayList

/**
 * 地址记忆
 */
data class UserCenterProfilesV1LastAddressRememberRequest (
    val address: ArrayList<String>,
    val mealPlanId: String,
    val remark: String
) {
    /** The order confirm page's form: the meal plan, the name typed for the address and the picked addresses (sent by id). */
    constructor(mealPlanId: String, remark: String, addresses: List<UserCenterProfilesV1AddressInput>) :
        this(ArrayList(addresses.map { it.id }), mealPlanId, remark)
}
