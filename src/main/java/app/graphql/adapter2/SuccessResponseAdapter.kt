package app.graphql.adapter2

import graphqlapi.Adapters
import graphqlapi.CustomScalarAdapters
import graphqlapi.ResponseAdapter
import graphqljson.JsonReader
import graphqljson.JsonWriter
import app.model4.GetPhoneVerificationCodeByClientMember
import app.ui5.throwMissingField

/**
 * A single required boolean under the key "success". The local variable is named after the
 * operation, not the key.
 */
object SuccessResponseAdapter : ResponseAdapter<GetPhoneVerificationCodeByClientMember >{

        val RESPONSE_NAMES = listOf("success")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPhoneVerificationCodeByClientMember {
            var _getPhoneVerificationCodeByClientMember: Boolean? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // booleanAdapter is the non-nullable variant, unlike the nullable one used for
                    // optional flags.
                    0 -> _getPhoneVerificationCodeByClientMember = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // An absent key is reported as "success"; no default of false is assumed.
            val success = _getPhoneVerificationCodeByClientMember ?: throwMissingField(reader, "success")

            return GetPhoneVerificationCodeByClientMember (
                success = success
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPhoneVerificationCodeByClientMember ) {
            writer.name("success")
            Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }


    }
