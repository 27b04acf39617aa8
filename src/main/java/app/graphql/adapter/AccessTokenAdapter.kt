/*
 * Converts between a JSON object with four string fields and an AccessTokenDetails value for the
 * Apollo runtime. fromJson collects each field into a local as its name appears, then checks all
 * four once the object's names are used up. toJson writes the same four names back in the same
 * order but never opens or closes the object, so the braces must come from an enclosing wrapper
 * such as obj().
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AccessTokenDetails
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object AccessTokenAdapter : Adapter<AccessTokenDetails> {
    /**
     * selectName returns a position in this list, so the order here must match the numbered
     * branches in fromJson.
     */
    val fieldNames: List<String> = listOf("expireAt", "expireIn", "token", "tokenType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessTokenDetails {
        var expireAt: String? = null
        var expireIn: String? = null
        var token: String? = null
        var tokenType: String? = null
        // Keys may arrive in any order; any result that is not one of the listed indices leaves
        // the loop.
        while(true) {
            when (reader.selectName(fieldNames)) {
                0 -> expireAt = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> expireIn = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> tokenType = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (expireAt == null) throwMissingField(reader, "expireAt")
        if (expireIn == null) throwMissingField(reader, "expireIn")
        if (token == null) throwMissingField(reader, "token")
        if (tokenType == null) throwMissingField(reader, "tokenType")

        return AccessTokenDetails(
            expireAt = expireAt,
            expireIn = expireIn,
            token = token,
            tokenType = tokenType,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessTokenDetails) {
        writer.name("expireAt")
        StringAdapter.toJson(writer, customScalarAdapters, value.expireAt)

        writer.name("expireIn")
        StringAdapter.toJson(writer, customScalarAdapters, value.expireIn)

        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)

        writer.name("tokenType")
        StringAdapter.toJson(writer, customScalarAdapters, value.tokenType)
    }

}
