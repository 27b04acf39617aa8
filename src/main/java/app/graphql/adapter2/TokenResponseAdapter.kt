/*
 * Decodes an object whose "token" key holds a nested token object into ChooseAccountLogin, handing
 * the nested part to AuthTokenAdapter. It encodes the object back the same way. The token's own
 * field checks therefore run inside that nested call, before this adapter checks that the key was
 * present.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.ChooseAccountLogin
import app.model4.Token4
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object TokenResponseAdapter : Adapter<ChooseAccountLogin >{

        val RESPONSE_NAMES = listOf("token")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChooseAccountLogin {
            var _tokenData: Token4? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _tokenData = AuthTokenAdapter.obj().fromJson(reader, customScalarAdapters)

                    else -> break@loop
                }
            }

            // The local is called tokenData, but throwMissingField receives the JSON key name,
            // "token".
            val tokenData = _tokenData ?: throwMissingField(reader, "token")

            return ChooseAccountLogin(
                token = tokenData
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChooseAccountLogin) {
            writer.name("token")
            AuthTokenAdapter.obj().toJson(writer, customScalarAdapters, value.token)
        }


    }
