/*
 * Wraps a single required token object as RefreshToken. In both directions, the nested object is
 * passed to AuthTokenAdapter2 wrapped with obj().
 */
package app.graphql.adapter2

import app.model4.RefreshToken
import app.model4.Token11
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object TokenAdapter : Adapter<RefreshToken> {
    val fieldNames: List<String> = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshToken {
        var token: Token11? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // The token is read without nullable(), and the result is cast to Token11.
                0 -> token = AuthTokenAdapter2.obj().fromJson(reader, customScalarAdapters) as Token11
                else -> break
            }
        }

        // If the token key is absent, this is reported as a missing field before RefreshToken is
        // built.
        if (token == null) throwMissingField(reader, "token")

        return RefreshToken(token)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshToken) {
        writer.name("token")
        AuthTokenAdapter2.obj().toJson(writer, customScalarAdapters, value.token)
    }
}
