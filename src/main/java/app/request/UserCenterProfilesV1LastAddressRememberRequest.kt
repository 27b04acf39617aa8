package app.request

import java.util.ArrayList

/**
 * 地址记忆
 */
data class UserCenterProfilesV1LastAddressRememberRequest (
    val address: ArrayList<String>,
    val mealPlanId: String,
    val remark: String
)
