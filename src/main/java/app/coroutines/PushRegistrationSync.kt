/*
 * Runs on each distinct login pair from PushViewModel. A stored device id goes straight to
 * DeviceIdCollector. A blank one first triggers a device OAID certificate query built from the
 * push parameters and the package name, and its mapped result goes to LoginFlowHandler together
 * with a DeviceRegistrar.
 */
package app.coroutines

import android.content.Context
import apollo.GraphQlClient
import app.auth4.TokenStore
import auth.mapState
import app.checkout3.LoginFlowHandler
import api.input.DeviceBasicInfoV1Input
import api.input.DeviceOAIDCertV1Input
import app.auth4.ResponseMapper
import app.order.model.AccountInfo
import app.order3.DeviceOAIDCertV1Query

class PushRegistrationSync(private val viewModel: PushViewModel) {
    suspend operator fun invoke(pair: Pair<Boolean, AccountInfo?>) {
        val isLoggedIn = pair.first
        val accountInfo = pair.second
        // Example: (false, null) returns at once, while (false, account) or (true, null) continue,
        // since either signal is enough.
        val shouldSync = isLoggedIn || accountInfo != null
        if (!shouldSync) return

        val collector = DeviceIdCollector(viewModel)
        val deviceId = viewModel.deviceHolder.deviceId()
        if (deviceId.isBlank()) {
            val registrar = DeviceRegistrar(viewModel, collector)
            val repository = viewModel.repository
            val client = repository.b as GraphQlClient
            val pushParams = (repository.d as TokenStore).pushParams()
            val deviceInfo = DeviceBasicInfoV1Input(pushParams.first, pushParams.second)
            val packageName = (repository.c as Context).packageName
            val mutation = DeviceOAIDCertV1Query(DeviceOAIDCertV1Input(deviceInfo, packageName))
            client
                .query(mutation)
                .mapState(mapper = ResponseMapper(24))
                .collect(LoginFlowHandler(viewModel, registrar, 14))
        } else {
            collector.invoke(deviceId)
        }
    }
}
