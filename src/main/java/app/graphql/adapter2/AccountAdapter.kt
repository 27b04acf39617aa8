package app.graphql.adapter2

import app.graphql.adapter.Adapters
import app.graphql.adapter.CustomScalarAdapters
import app.graphql.adapter.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.User2
import app.request.UserState3
import app.ui5.throwMissingField

/**
 * Maps an account object to User2. countryCode is read as an Int, and every other field except
 * state is a string.
 */
object AccountAdapter : ResponseAdapter {
    val FIELD_NAMES = listOf("countryCode", "id", "name", "permanentUnregisterTimestamp", "phone", "profilePicture", "state")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = run {
        var countryCode: Int? = null
            var id: String? = null
            var name: String? = null
            var permanentUnregisterTimestamp: String? = null
            var phone: String? = null
            var profilePicture: String? = null
            var state: UserState3? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> countryCode = Adapters.intAdapter.read(reader, customScalarAdapters)
                    1 -> id = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    2 -> name = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    // permanentUnregisterTimestamp is the only optional field here. It uses the
                    // nullable string adapter and has no check after the loop.
                    3 -> permanentUnregisterTimestamp = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                    4 -> phone = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    5 -> profilePicture = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    6 -> {
                        // A null from nextString fails at the !!. A string matching no UserState3
                        // rawValue falls back to UNKNOWN__ instead.
                        val rawState = reader.nextString()!!
                        state = (UserState3.entries.firstOrNull { it.rawValue == rawState } ?: UserState3.UNKNOWN__)
                    }
                    else -> break@loop
                }
            }
            // Every field except permanentUnregisterTimestamp is required. A missing one is
            // reported by its wire name.
            if (countryCode == null) reader.throwMissingField("countryCode")
            if (id == null) reader.throwMissingField("id")
            if (name == null) reader.throwMissingField("name")
            if (phone == null) reader.throwMissingField("phone")
            if (profilePicture == null) reader.throwMissingField("profilePicture")
            if (state == null) reader.throwMissingField("state")
            User2(countryCode, id, name, permanentUnregisterTimestamp, phone, profilePicture, state)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) = run {
        value as User2
            writer.name("countryCode"); Adapters.intAdapter.write(writer, customScalarAdapters, value.countryCode)
            writer.name("id"); Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
            writer.name("name"); Adapters.stringAdapter.write(writer, customScalarAdapters, value.name)
            writer.name("permanentUnregisterTimestamp"); Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.permanentUnregisterTimestamp)
            writer.name("phone"); Adapters.stringAdapter.write(writer, customScalarAdapters, value.phone)
            writer.name("profilePicture"); Adapters.stringAdapter.write(writer, customScalarAdapters, value.profilePicture)
            // UNKNOWN__ is written as its own rawValue, so the state string originally read is
            // lost on the way back out.
            writer.name("state"); writer.value(value.state.rawValue)
    }
}
