/*
 * Reads and writes RefreshToken as a JSON object with three required string fields: expireAt,
 * expireIn and token. Both timing fields stay strings, and neither direction parses them into
 * numbers or dates. fromJson takes the fields in any order and then checks each one. toJson writes
 * them back in the order listed.
 */
package app.graphql.adapter

import app.order3.RefreshToken
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TokenAdapter : Adapter<RefreshToken> {
    val FIELD_NAMES = listOf("expireAt", "expireIn", "token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshToken {
        var expireAt: String? = null
        var expireIn: String? = null
        var token: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    expireAt = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    expireIn = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    token = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        if (expireAt == null) throwMissingField(reader, "expireAt")
        if (expireIn == null) throwMissingField(reader, "expireIn")
        if (token == null) throwMissingField(reader, "token")
        // All three arguments are positional strings. Swapping expireAt and expireIn would compile
        // and silently exchange them, so this order must match RefreshToken's parameters.
        return RefreshToken(expireAt, expireIn, token)
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshToken) {
        writer.name("expireAt")
        StringAdapter.toJson(writer, customScalarAdapters, value.expireAt)
        writer.name("expireIn")
        StringAdapter.toJson(writer, customScalarAdapters, value.expireIn)
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
}
