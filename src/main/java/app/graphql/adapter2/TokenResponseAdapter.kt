package app.graphql.adapter2

import graphqlapi.Adapters
import graphqlapi.CustomScalarAdapters
import graphqlapi.ResponseAdapter
import graphqljson.JsonReader
import graphqljson.JsonWriter
import app.model4.ChooseAccountLogin
import app.model4.Token4
import app.ui5.throwMissingField

/**
 * Holds a single required token object parsed by AuthTokenAdapter, whose own required-field checks
 * also apply.
 */
object TokenResponseAdapter : ResponseAdapter<ChooseAccountLogin >{

        val RESPONSE_NAMES = listOf("token")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChooseAccountLogin {
            var _tokenData: Token4? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _tokenData = Adapters.objectAdapter(AuthTokenAdapter).fromJson(reader, customScalarAdapters)

                    else -> break@loop
                }
            }

            // The local is named tokenData, but the missing field is reported under its JSON key
            // "token".
            val tokenData = _tokenData ?: throwMissingField(reader, "token")

            return ChooseAccountLogin(
                token = tokenData
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChooseAccountLogin) {
            writer.name("token")
            // Must match the adapter used in fromJson to read back unchanged.
            Adapters.objectAdapter(AuthTokenAdapter).toJson(writer, customScalarAdapters, value.token)
        }


    }
