/*
 * Converts a registration result object with signature, ticket, toast and users into
 * RegisterFourDotZeroUserV1 and back. fromJson collects the four keys in any order, reading users
 * as an array of nested objects through UserAdapter wrapped by obj(), then requires all four
 * through throwMissingField. toJson writes the keys in RESPONSE_NAMES order, relying on its caller
 * for the enclosing braces.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.RegisterFourDotZeroUserV1
import app.order3.User
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object SignatureTicketAdapter : Adapter<RegisterFourDotZeroUserV1> {
    /**
     * Order fixes the index each key maps to in fromJson: signature 0, ticket 1, toast 2, users 3.
     */
    val RESPONSE_NAMES = listOf("signature", "ticket", "toast", "users")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterFourDotZeroUserV1 {
        var signature: String? = null
        var ticket: String? = null
        var toast: String? = null
        var users: List<User>? = null
        loop@ while (true) {
            // A repeated key overwrites its earlier value; any index outside 0 to 3 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> signature = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> ticket = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> toast = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> {
                    // One item adapter is built per array rather than per element. Each element is
                    // a nested object read by UserAdapter.
                    val itemAdapter = UserAdapter.obj()
                    reader.beginArray()
                    val list = ArrayList<User>()
                    while (reader.hasNext()) {
                        list.add(itemAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    users = list
                }
                else -> break@loop
            }
        }
        // Arguments go by position, so this order must follow the RegisterFourDotZeroUserV1
        // constructor; an empty users array is still present and passes the check.
        return RegisterFourDotZeroUserV1(
            signature ?: throwMissingField(reader, "signature"),
            ticket ?: throwMissingField(reader, "ticket"),
            toast ?: throwMissingField(reader, "toast"),
            users ?: throwMissingField(reader, "users")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterFourDotZeroUserV1) {
        writer.name("signature")
        StringAdapter.toJson(writer, customScalarAdapters, value.signature)
        writer.name("ticket")
        StringAdapter.toJson(writer, customScalarAdapters, value.ticket)
        writer.name("toast")
        StringAdapter.toJson(writer, customScalarAdapters, value.toast)
        writer.name("users")
        // Each user is written as its own object by the obj() wrapper, with one adapter reused
        // across the list.
        val itemAdapter = UserAdapter.obj()
        writer.beginArray()
        for (item in value.users) {
            itemAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
    }
}
