package app.login3

import androidx.lifecycle.viewModelScope
import api.input.AccountVersion
import app.auth.repository.AuthRepository
import app.order.model.ContactType2 as LoginType
import app.order.model.Version
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Logs in with the version's member and user ids (the ticket login). LoginEventCollector kind 2
 * takes the answer: its token opens the main page (LoginThreeSuccessEffect), an error is toasted.
 * [loginType] is not needed for that.
 */
suspend fun LoginViewModel.submitOrder(version: Version, loginType: LoginType) {
    authRepository
        .loginFlow(
            configId = version.clientMember?.clientId,
            memberId = version.clientMember?.id,
            signature = versionOptions?.signature,
            snowflakeId = version.user?.snowflakeId,
            ticket = versionOptions?.ticket.orEmpty(),
            userId = version.user?.id,
            apiLevel3 = version.accountVersion == AccountVersion.ThreeDotZero
        )
        .collect(LoginEventCollector(this, 2))
}

/** The ticket login under the names submitOrder gives its arguments. */
private fun AuthRepository.loginFlow(
    configId: String?, memberId: String?, signature: String?, snowflakeId: String?, ticket: String, userId: String?, apiLevel3: Boolean,
) = loginWithTicket(configId, memberId, signature, snowflakeId, ticket, userId, apiLevel3)
