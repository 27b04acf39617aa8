/*
 * Runs the face-config query for the face-setting page and passes whatever the resulting flow
 * emits to a MessageHandler bound to the same view model.
 */
package app.event

import app.auth4.asMappedFlow
import app.cart.detail.withPage
import app.cart.detail.withOperation
import app.flow.MessageHandler
import app.order3.UserFaceConfigV1Query
import app.settings.NavEntry

class FaceSettingLoadJob(
    private val viewModel: LoginViewModel
) {
    suspend fun run() {
        viewModel.store.client.withPage(NavEntry.FACE_SETTING).withOperation(UserFaceConfigV1Query())
            .asMappedFlow { it }
            .collect(MessageHandler(viewModel))
    }
}
