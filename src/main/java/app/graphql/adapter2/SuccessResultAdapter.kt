/*
 * Handles the one-field object that holds a required success Boolean, converting it to and from
 * GetPhoneVerificationCodeByVerificationId. PhoneVerificationCodeAdapter2 uses it for the nested
 * lookup result.
 */
package app.graphql.adapter2

import app.model4.GetPhoneVerificationCodeByVerificationId
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SuccessResultAdapter : Adapter<GetPhoneVerificationCodeByVerificationId> {
    val fieldNames: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPhoneVerificationCodeByVerificationId {
        var success: Boolean? = null
        // The loop ends on any index other than 0. If success occurs more than once, its last
        // value is kept.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // A missing success key is reported as an error; it is not treated as false.
        if (success == null) throwMissingField(reader, "success")

        return GetPhoneVerificationCodeByVerificationId(success)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPhoneVerificationCodeByVerificationId) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
