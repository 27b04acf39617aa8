/*
 * Converts the JSON object with members "authCode" and "token" into a GenNewToken and back. It
 * reads the members in any order and writes them in a fixed order. The nested token object is
 * handled by AuthTokenAdapter10, wrapped with obj() so that the object is opened and closed around
 * the inner adapter.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.GenNewToken
import app.model4.Token3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object AuthTokensAdapter: Adapter<GenNewToken> {
    private val RESPONSE_FIELDS = listOf("authCode","token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenNewToken {
        var authCode: String? = null
        var token: Token3? = null
        while (true) {
            // selectName matches each member name against RESPONSE_FIELDS, so 0 means "authCode"
            // and 1 means "token". A repeated name overwrites the earlier value.
            when(reader.selectName(RESPONSE_FIELDS)) {
                0 -> authCode = StringAdapter.fromJson(reader,customScalarAdapters)
                1 -> token = AuthTokenAdapter10.obj().fromJson(reader,customScalarAdapters)
                else -> {
                    // The else branch is reached once selectName returns an index outside the
                    // list. A member that never appeared is still null and is passed by name to
                    // throwMissingField.
                    if (authCode == null) throwMissingField(reader,"authCode")
                    if (token == null) throwMissingField(reader,"token")
                    return GenNewToken(authCode,token)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenNewToken) {
        writer.name("authCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.authCode)


        writer.name("token")
        AuthTokenAdapter10.obj().toJson(writer, customScalarAdapters, value.token)
    }
}
