/*
 * Converts a response holding one nested refreshToken object into RefreshTokenData, passing the
 * object's contents to TokenAdapter. Wrapping TokenAdapter in obj() makes the nested value read
 * and write as a JSON object under the refreshToken key.
 */
package app.graphql.adapter2

import app.model4.RefreshTokenData
import app.model4.RefreshToken
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object RefreshTokenPayloadAdapter : Adapter<RefreshTokenData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokenData {
        var _refreshToken: RefreshToken? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _refreshToken = TokenAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The nested token is required, unlike the nullable() fields in other adapters here. An
        // absent key makes missingField throw instead of yielding null.
        return RefreshTokenData(
            refreshToken = _refreshToken ?: missingField(reader,"refreshToken"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshTokenData) {
        writer.name("refreshToken")
        TokenAdapter.obj().toJson(writer, customScalarAdapters, value.refreshToken)
    }

    val RESPONSE_NAMES: List<String> = listOf("refreshToken")
}
