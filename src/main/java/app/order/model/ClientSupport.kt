/*
 * Holds a client's support phone number and work-WeChat link.
 */
package app.order.model

data class ClientSupport(
    val phone: String,
    val workWechatUrl: String,
)
