/*
 * Converts the two account-freeze fields of a JSON object to and from a ClientMember. It reads and
 * writes the keys in place without opening or closing the enclosing object, so the caller must
 * already be positioned inside it. Both fields are optional: a key that is absent or holds null
 * leaves its value null.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.ClientMember
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter

object AccountFrozenAdapter : Adapter<ClientMember> {

    private val ACCOUNT_FROZEN_FIELDS = listOf("isAccountFrozen", "leftFrozenTimestamp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientMember {
        var isAccountFrozen: Boolean? = null
        var leftFrozenTimestamp: String? = null
        while (true) {
            // Any index outside the name list ends the loop, and a repeated key overwrites the
            // earlier value.
            when (reader.selectName(ACCOUNT_FROZEN_FIELDS)) {
                0 -> isAccountFrozen = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> leftFrozenTimestamp = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The constructor takes the timestamp before the flag, which is the reverse of the key
        // list.
        return ClientMember(leftFrozenTimestamp, isAccountFrozen)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientMember) {
        writer.name("isAccountFrozen")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAccountFrozen)
        writer.name("leftFrozenTimestamp")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.leftFrozenTimestamp)
    }
}
