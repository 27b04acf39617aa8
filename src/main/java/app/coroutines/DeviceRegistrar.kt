/*
 * Registers the device with the backend by building an InitDeviceAppV1Mutation from the token
 * store's push parameters and the given device id. It runs the mutation on the repository's
 * GraphQL client, maps responses to UI states and collects them into a SuspendFlowStage.
 */
package app.coroutines

import apollo.GraphQlClient
import app.auth4.TokenStore
import auth.mapState
import app.flow.SuspendFlowStage
import api.input.BasicInfoDeviceInput
import api.input.DeviceBasicInfoV1Input
import app.auth4.ResponseMapper
import app.order3.InitDeviceAppV1Mutation
import request.OptionalValue

class DeviceRegistrar(private val viewModel: PushViewModel, private val sender: DeviceIdCollector) {
    suspend operator fun invoke(deviceId: String) {
        // Wraps the collector and id into an argument-free call that is handed to the collecting
        // stage.
        val sender = DeviceIdSender(this.sender, deviceId)
        val repository = viewModel.repository
        val client = repository.b as GraphQlClient
        val pushParams = (repository.d as TokenStore).pushParams()
        val mutation = InitDeviceAppV1Mutation(
            BasicInfoDeviceInput(
                DeviceBasicInfoV1Input(pushParams.first, pushParams.second),
                OptionalValue(deviceId)
            )
        )
        client
            .query(mutation)
            .mapState(mapper = ResponseMapper(22))
            .collect(SuspendFlowStage(16, viewModel, deviceId, sender))
    }
}
