/*
 * Reads a JSON object with a nullable frozen flag and a nullable timestamp string into a User, and
 * writes the same two fields back out. Neither field is required, and the fieldNames positions
 * must match the index branches in fromJson.
 */
package app.graphql.adapter2

import app.model4.User
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AccountFrozenStatusAdapter : Adapter<User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User {
        var isAccountFrozen: Boolean? = null
        var leftFrozenTimestamp: String? = null

        while (true) {
            // Once the object has no more names, the default branch builds the result, so an
            // object holding only "isAccountFrozen": true gives isAccountFrozen true and
            // leftFrozenTimestamp null.
            when (reader.selectName(fieldNames)) {
                0 -> isAccountFrozen = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> leftFrozenTimestamp = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return User(
                    leftFrozenTimestamp = leftFrozenTimestamp,
                    isAccountFrozen = isAccountFrozen
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User) {
        writer.name("isAccountFrozen")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAccountFrozen)

        writer.name("leftFrozenTimestamp")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.leftFrozenTimestamp)
    }

    private val fieldNames = listOf("isAccountFrozen", "leftFrozenTimestamp")
}
