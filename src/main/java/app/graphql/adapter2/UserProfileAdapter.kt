/*
 * Maps a user profile JSON object to User3 and back. fromJson reads seven fields in any order and
 * turns state into a UserState3 entry by its raw string. Every field is required except
 * permanentUnregisterTimestamp, which may be absent or null. toJson writes the fields back in
 * RESPONSE_KEYS order, with state as its raw string.
 */
package app.graphql.adapter2

import app.model4.User3
import app.order3.BuilderHelpers
import app.request.UserState3
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object UserProfileAdapter : Adapter<User3> {
    /**
     * The keys "id" and "name" are read into the locals userId and userName. The branch numbers
     * below follow this list's order, so the two must change together.
     */
    val RESPONSE_KEYS = listOf("countryCode", "id", "name", "permanentUnregisterTimestamp", "phone", "profilePicture", "state")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User3 {
        var countryCode: Int? = null
        var userId: String? = null
        var userName: String? = null
        var permanentUnregisterTimestamp: String? = null
        var phone: String? = null
        var profilePicture: String? = null
        var state: UserState3? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // countryCode must be a whole JSON number within Int range, as IntAdapter reads it
                // as Int.
                0 -> countryCode = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> userName = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts a JSON null and stores null, unlike StringAdapter
                // on the neighbouring fields.
                3 -> permanentUnregisterTimestamp = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> phone = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> profilePicture = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> {
                    // The string is matched against each entry's rawValue. An unrecognized state
                    // becomes UNKNOWN__ rather than throwing, and the !! throws a
                    // NullPointerException if nextString yields null.
                    val value = reader.nextString()!!
                    state = UserState3.entries.find { it.rawValue == value } ?: UserState3.UNKNOWN__
                }
                else -> break
            }
        }
        // The errors use the JSON key names, so a missing id reports "id", not userId.
        // permanentUnregisterTimestamp is left unchecked because null is a valid value for it.
        if (countryCode == null) missingField(reader, "countryCode")
        if (userId == null) missingField(reader, "id")
        if (userName == null) missingField(reader, "name")
        if (phone == null) missingField(reader, "phone")
        if (profilePicture == null) missingField(reader, "profilePicture")
        if (state == null) missingField(reader, "state")
        // The constructor is filled by position in the same order as RESPONSE_KEYS, so User3's
        // parameter order must match.
        return User3(countryCode, userId, userName, permanentUnregisterTimestamp, phone, profilePicture, state)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User3) {
        writer.name("countryCode")
        // The helper receives countryCode and the name of the next field, "id"; the id string is
        // then written by StringAdapter with no separate writer.name call in this method.
        BuilderHelpers.writeIntAdapter(value.countryCode, IntAdapter, writer, customScalarAdapters, "id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("permanentUnregisterTimestamp")
        // When the timestamp is null, this writes an explicit JSON null rather than leaving the
        // field out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.permanentUnregisterTimestamp)
        writer.name("phone")
        StringAdapter.toJson(writer, customScalarAdapters, value.phone)
        writer.name("profilePicture")
        StringAdapter.toJson(writer, customScalarAdapters, value.profilePicture)
        writer.name("state")
        // state is written as its raw string, the form that fromJson maps back to an entry.
        writer.value(value.state.rawValue)
    }
}
