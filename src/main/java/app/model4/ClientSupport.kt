/*
 * Support contact made of an optional phone and a workWechatUrl string.
 */
package app.model4

import app.model5.ClientSupportInfo

data class ClientSupport(
    override val phone: Phone?,
    override val workWechatUrl: String,
) : ClientSupportInfo
