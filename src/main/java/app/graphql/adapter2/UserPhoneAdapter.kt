/*
 * Converts a User4 to and from JSON: an integer country code, several strings, an optional
 * permanentUnregisterTimestamp and a UserState3 enum. fromJson collects keys in whatever order
 * they arrive, maps the state string onto the enum, and requires every field except the timestamp.
 * toJson writes all seven fields in the order of RESPONSE_FIELDS, and
 * BuilderHelpers.writeIntAdapter writes the country code together with the next name.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.User4
import app.order3.BuilderHelpers
import app.request.UserState3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter

object UserPhoneAdapter : Adapter<User4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User4 {
        var countryCode: Int? = null
        var id: String? = null
        var name: String? = null
        var permanentUnregisterTimestamp: String? = null
        var phone: String? = null
        var profilePicture: String? = null
        var state: UserState3? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> countryCode = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts a JSON null here, and this field has no
                // missing-field check, so both a null and an absent key leave it null.
                3 -> permanentUnregisterTimestamp = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> phone = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> profilePicture = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> {
                    val stateRawValue = reader.nextString()!!
                    // A raw value that matches no entry's rawValue becomes UNKNOWN__, so an
                    // unexpected state string does not stop parsing.
                    state = UserState3.entries.firstOrNull { it.rawValue == stateRawValue } ?: UserState3.UNKNOWN__
                }

                else -> break
            }
        }
        // Six of the seven fields are required, and permanentUnregisterTimestamp is the only one
        // allowed to be missing.
        if (countryCode == null) throwMissingField(reader, "countryCode")
        if (id == null) throwMissingField(reader, "id")
        if (name == null) throwMissingField(reader, "name")
        if (phone == null) throwMissingField(reader, "phone")
        if (profilePicture == null) throwMissingField(reader, "profilePicture")
        if (state == null) throwMissingField(reader, "state")
        return User4(
            countryCode = countryCode,
            id = id,
            name = name,
            permanentUnregisterTimestamp = permanentUnregisterTimestamp,
            phone = phone,
            profilePicture = profilePicture,
            state = state)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User4) {
        writer.name("countryCode")
        // Writes the value, then the name of the following field
        BuilderHelpers.writeIntAdapter(value.countryCode, IntAdapter, writer, customScalarAdapters, "id")
        // writeIntAdapter already wrote the name id, so this value follows it directly, and a
        // separate writer.name("id") would duplicate the name.
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("permanentUnregisterTimestamp")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.permanentUnregisterTimestamp)
        writer.name("phone")
        StringAdapter.toJson(writer, customScalarAdapters, value.phone)
        writer.name("profilePicture")
        StringAdapter.toJson(writer, customScalarAdapters, value.profilePicture)
        writer.name("state")
        // UNKNOWN__ is written with its own rawValue, so an unrecognized state received earlier
        // does not survive a round trip.
        writer.value(value.state.rawValue)
    }

    val RESPONSE_FIELDS: List<String> = listOf("countryCode", "id", "name", "permanentUnregisterTimestamp", "phone", "profilePicture", "state")
}
