package app.lorrara.model

import app.order.model.AccountInfo
import app.order.model.DeviceOAuthToken
import app.order.model.RegisterData

/**
 * The combine step of the push view model (kind 1): the device id, the device's token, the push
 * token and the account make the push registration (AuthInfoBuilder.buildRegisterData).
 */
@Suppress("UNUSED_PARAMETER")
fun AuthInfoBuilder(arity: Int, captured: Any?, kind: Int): suspend (String, DeviceOAuthToken, String, AccountInfo?) -> RegisterData? =
    AuthInfoBuilder()::buildRegisterData
