/*
 * Sends the face-config update mutation with the requested enabled flag for the face-setting page,
 * then hands every emitted result to a SessionStateCollector built with that same flag.
 */
package app.event

import app.auth4.asMappedFlow
import app.cart.detail.withPage
import app.cart.detail.withOperation
import api.input.EnableInput as FaceSettingInput
import app.order3.UpdateUserFaceConfigV1Mutation
import app.settings.NavEntry

class ConfigToggleJob(
    private val viewModel: LoginViewModel,
    private val enabled: Boolean
) {
    suspend fun run() {
        viewModel.store.client.withPage(NavEntry.FACE_SETTING)
            .withOperation(UpdateUserFaceConfigV1Mutation(FaceSettingInput(enabled)))
            .asMappedFlow { enabled }
            .collect(SessionStateCollector(viewModel, enabled))
    }
}
