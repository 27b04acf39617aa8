/*
 * Converts an object holding one required Boolean, success, to and from GetNewPhoneCode. It works
 * the same way as the changePhone payload adapter: a one-name selection loop, a missingField
 * check, and a write of the single name and value without surrounding braces.
 */
package app.graphql.adapter2

import app.model4.GetNewPhoneCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SuccessResultAdapter10 : Adapter<GetNewPhoneCode> {
    val RESPONSE_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNewPhoneCode {
        var success: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The Boolean is passed by position, so it lands in GetNewPhoneCode's first constructor
        // parameter.
        return GetNewPhoneCode(
            success ?: missingField(reader, "success")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNewPhoneCode) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
