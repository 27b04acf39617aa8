/*
 * Starts authorization for the login request, or reuses the held token through loginWithToken
 * without the remember flag. Restaurant type and unique id come from the session's scan result,
 * and the results go to a MessageHandler.
 */
package app.auth

import app.auth.LoginViewModel as LoginPageViewModel
import app.cart.detail.getCafeteriaResult
import app.talvonex.toRestaurantType
import app.flow.MessageHandler
import app.order.model.ContactType2

internal suspend fun LoginPageViewModel.LoginWithQrCodeJob(params: AuthRequest) {
    if (this.tokenState.value != null) {
        loginWithToken(this.tokenState.value!!, false)
        return
    }
    // With no scan result both values are null and the scan flag sent below is false.
    val restaurantType = this.sessionRepository.scanResult?.qrCheckData?.qrCodeType?.toRestaurantType()
    val restaurantUniqueId = this.sessionRepository.scanResult?.qrCheckData?.let { getCafeteriaResult(it) }?.restaurantUniqueId
    this.api.authorize(params.authMethod, params.tokenHint, params.loginHint, null, null, params.nonce, params.label, ContactType2.Email, this.sessionRepository.scanResult != null, restaurantType, restaurantUniqueId).collect(MessageHandler(this, 12))
}
