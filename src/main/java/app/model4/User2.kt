/*
 * Holds a user's id, name, phone with a numeric country code, profile picture and state. Only
 * permanentUnregisterTimestamp may be null.
 */
package app.model4

import app.model.UserFields
import app.request.UserState3

data class User2(
    val countryCode: Int,
    override val id: String,
    override val name: String,
    override val permanentUnregisterTimestamp: String?,
    override val phone: String,
    val profilePicture: String,
    override val state: UserState3
) : UserFields {
    /**
     * Prints under the label User with every property, the phone number included.
     */
    override fun toString() =
        "User(countryCode=$countryCode, id=$id, name=$name, permanentUnregisterTimestamp=$permanentUnregisterTimestamp" +
            ", phone=$phone, profilePicture=$profilePicture, state=$state)"
}
