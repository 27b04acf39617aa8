/*
 * Maps a RefreshTokenV2 to and from a JSON object with three required strings: expireAt, expireIn
 * and token. fromJson reads the fields in any order into local variables, then rejects the object
 * if any of them is absent. toJson writes the same three names in a fixed order. Neither method
 * opens or closes the object itself, so each expects a caller that has already done so, as obj()
 * does when another adapter nests this one.
 */
package app.graphql.adapter

import app.order3.RefreshTokenV2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AuthTokenAdapter2 : Adapter<RefreshTokenV2> {
    /**
     * Each name's position is the number matched in fromJson, so reordering this list means
     * renumbering the branches.
     */
    val FIELD_NAMES = listOf("expireAt", "expireIn", "token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokenV2 {

        var expireAt: String? = null
        var expireIn: String? = null
        var token: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> expireAt = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> expireIn = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (expireAt == null) {
            missingField(reader, "expireAt")
        }

        if (expireIn == null) {
            missingField(reader, "expireIn")
        }

        if (token == null) {
            missingField(reader, "token")
        }

        return RefreshTokenV2(expireAt, expireIn, token)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshTokenV2) {

        writer.name("expireAt")
        StringAdapter.toJson(writer, customScalarAdapters, value.expireAt)
        
        writer.name("expireIn")
        StringAdapter.toJson(writer, customScalarAdapters, value.expireIn)

        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
}
