/*
 * Requests a phone verification code and passes each emitted result to handleResult.
 */
package app.auth3

import app.order.model.ContactType2
import app.verify.VerificationScene
import app.verify.VerificationType

internal suspend fun PhoneLoginViewModel.requestCode(
    phoneNumber: String,
    areaCode: String,
    scene: VerificationScene,
    dialingCode: String
) {
    // Only the number, area code, scene and dialing code vary; the other arguments stay fixed.
    repository.requestVerificationCode(
        VerificationType.PhoneVerificationCode,
        null,
        null,
        phoneNumber,
        areaCode,
        null,
        null,
        ContactType2.Phone,
        true,
        scene,
        dialingCode
    ).collect { handleResult(it) }
}
