package app.request

/**
 * 客户注销
 */
data class UnregisterUserInput (
    val code: String
)
