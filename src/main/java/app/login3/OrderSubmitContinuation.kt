package app.login3

import androidx.lifecycle.viewModelScope
import api.input.AccountVersion
import app.order.model.LoginType
import app.order.model.Version
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Logs in with the version's member and user ids. Each emitted MQTT location is saved, the login
 * type stored and the click log cleared before deciding the next step.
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
        .collect { mqttLocation ->
            loginManager.saveMqttLocation(mqttLocation)
            _uiState.update { it.copy() }
            dashVoucherRepository.setLoginType(loginType)
            clickLog.clear()
            // A location that disallows user login or has no bound user id asks for phone binding.
            // Otherwise the network check continues the login.
            if (!mqttLocation.allowUserLogin || mqttLocation.bindUserId == null) {
                viewModelScope.launch {
                    _uiState.update { it.copy(isLogin = true, loginType = loginType) }
                    _effect.send(LoginEffect.BindPhone)
                }
            } else {
                checkNetwork()
            }
        }
}
