/*
 * Carries a nullable id and bind state; phone and email default to null.
 */
package app.order.model

import app.request.UserState

data class VerificationInfo(
    val id: String?,
    val bindUserState: UserState?,
    val phone: String? = null,
    val email: String? = null
)
