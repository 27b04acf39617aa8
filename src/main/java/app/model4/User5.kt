/*
 * User record that implements UserFields and adds countryCode, name and profilePicture.
 * permanentUnregisterTimestamp is its only nullable field, and toString prints every field under
 * the label User.
 */
package app.model4

import app.request.UserState3
import fragment.UserFields

data class User5(
    val countryCode: Int,
    override val id: String,
    val name: String,
    override val permanentUnregisterTimestamp: String?,
    override val phone: String,
    val profilePicture: String,
    override val state: UserState3
): UserFields {
    override fun toString(): String {
        return "User(countryCode=$countryCode, id=$id, name=$name, permanentUnregisterTimestamp=$permanentUnregisterTimestamp, phone=$phone, profilePicture=$profilePicture, state=$state)"
    }
}
