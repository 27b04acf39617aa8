/*
 * Sends a ticket login built from the Version's client member, user and account version plus the
 * options' email and ticket. A missing ticket is sent empty, and the flag is true only for
 * ThreeDotZero.
 */
package app.auth

import app.auth.LoginViewModel as LoginPageViewModel
import api.input.AccountVersion
import app.order.model.Version
import app.order.model.VersionOptions
import app.checkout.lambda.UiStateHandler

internal suspend fun LoginPageViewModel.LoginRequestJob(response: Version, params: VersionOptions) {
    this.api.loginWithTicket(response.clientMember?.clientId, response.clientMember?.id, params.email, response.user?.snowflakeId, params.ticket ?: "", response.user?.id, response.accountVersion == AccountVersion.ThreeDotZero).collect(
        UiStateHandler(this, params, 8)
    )
}
