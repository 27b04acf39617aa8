/*
 * Converts between a GraphQL JSON object and a User2 model, in both directions. fromJson passes
 * each name in the object to selectName against FIELD_NAMES and stores the value in a local chosen
 * by the returned index. It then checks the required fields and builds User2 from the locals in
 * list order. toJson writes the same seven names in that order, each followed by its value.
 * Neither method begins or ends the JSON object itself, so the caller must place the reader inside
 * an object and open one on the writer.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.User2
import app.request.UserState3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter

object AccountAdapter : Adapter<User2> {
    /**
     * Each position here is the index matched by a when branch in fromJson, so inserting or
     * reordering a name means renumbering those branches.
     */
    val FIELD_NAMES = listOf("countryCode", "id", "name", "permanentUnregisterTimestamp", "phone", "profilePicture", "state")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = run {
        var countryCode: Int? = null
            var id: String? = null
            var name: String? = null
            var permanentUnregisterTimestamp: String? = null
            var phone: String? = null
            var profilePicture: String? = null
            var state: UserState3? = null
            loop@ while (true) {
                // Names may arrive in any order, and a repeated name overwrites the earlier value.
                // Any result other than 0..6 ends the loop.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> countryCode = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> permanentUnregisterTimestamp = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> phone = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> profilePicture = StringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> {
                        // The !! makes a JSON null state fail here instead of at the missing-field
                        // check below. A string that matches no entry's rawValue becomes UNKNOWN__
                        // rather than failing.
                        val rawState = reader.nextString()!!
                        state = (UserState3.entries.firstOrNull { it.rawValue == rawState } ?: UserState3.UNKNOWN__)
                    }
                    else -> break@loop
                }
            }
            // permanentUnregisterTimestamp is the only field with no check, because it is read
            // with NullableStringAdapter and may stay null.
            if (countryCode == null) throwMissingField(reader, "countryCode")
            if (id == null) throwMissingField(reader, "id")
            if (name == null) throwMissingField(reader, "name")
            if (phone == null) throwMissingField(reader, "phone")
            if (profilePicture == null) throwMissingField(reader, "profilePicture")
            if (state == null) throwMissingField(reader, "state")
            User2(countryCode, id, name, permanentUnregisterTimestamp, phone, profilePicture, state)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User2) {
        value as User2
            writer.name("countryCode"); IntAdapter.toJson(writer, customScalarAdapters, value.countryCode)
            writer.name("id"); StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name"); StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("permanentUnregisterTimestamp"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.permanentUnregisterTimestamp)
            writer.name("phone"); StringAdapter.toJson(writer, customScalarAdapters, value.phone)
            writer.name("profilePicture"); StringAdapter.toJson(writer, customScalarAdapters, value.profilePicture)
            // State is written from the enum's rawValue, so a value read as UNKNOWN__ is written
            // back as UNKNOWN__'s rawValue, not as the original string.
            writer.name("state"); writer.value(value.state.rawValue)
    }
}
