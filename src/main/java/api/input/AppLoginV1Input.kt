package api.input

/**
 * App登录应用程序参数
 *
 * @constructor 创建[AppLoginV1Input]实例
 *
 */
data class AppLoginV1Input(
    val appId: String,
)
