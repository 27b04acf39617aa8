/*
 * Sends the delete-user-face mutation, imported under the FaceSettingRequest alias, for the
 * face-setting page. Every result goes to a FaceSettingsEffectHandler, together with the
 * wall-clock time read just before the request was built.
 */
package app.event

import app.auth4.asMappedFlow
import app.cart.detail.withPage
import app.cart.detail.withOperation
import app.order3.DeleteUserFaceV1Mutation as FaceSettingRequest
import app.settings.NavEntry

class SessionStartJob(
    private val viewModel: LoginViewModel
) {
    suspend fun run() {
        val start = System.currentTimeMillis()
        viewModel.store.client.withPage(NavEntry.FACE_SETTING).withOperation(FaceSettingRequest())
            .asMappedFlow { it }
            .collect(FaceSettingsEffectHandler(viewModel, start))
    }
}
