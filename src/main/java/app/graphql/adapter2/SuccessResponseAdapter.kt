/*
 * Reads an object with a single boolean key, "success", into
 * GetPhoneVerificationCodeByClientMember and writes it back under that key. BooleanAdapter is used
 * in both directions, so the value is expected to be a non-null boolean.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.GetPhoneVerificationCodeByClientMember
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

object SuccessResponseAdapter : Adapter<GetPhoneVerificationCodeByClientMember >{

        val RESPONSE_NAMES = listOf("success")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPhoneVerificationCodeByClientMember {
            // The variable is named after the result type, but it holds only the "success"
            // boolean.
            var _getPhoneVerificationCodeByClientMember: Boolean? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _getPhoneVerificationCodeByClientMember = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing "success" key reaches throwMissingField. Otherwise the boolean is passed
            // positionally as the constructor's only argument.
            val success = _getPhoneVerificationCodeByClientMember ?: throwMissingField(reader, "success")

            return GetPhoneVerificationCodeByClientMember (
                success
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPhoneVerificationCodeByClientMember ) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }


    }
