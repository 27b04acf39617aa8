package app.request

/**
 * 保存备注
 */
data class UserCenterProfilesV1RemarkForOrderRememberRequest (
    val content: String
)
