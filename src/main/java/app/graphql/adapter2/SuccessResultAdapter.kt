package app.graphql.adapter2

import app.model4.GetPhoneVerificationCodeByVerificationId
import app.ui5.stringList
import app.ui5.throwMissingField

object SuccessResultAdapter : ResponseAdapter<GetPhoneVerificationCodeByVerificationId> {
    val fieldNames: List<String> = stringList("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPhoneVerificationCodeByVerificationId {
        // success stays null unless the field appears. An object without it therefore fails at
        // throwMissingField rather than defaulting to false.
        var success: Boolean? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    success = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                }

                else -> break
            }
        }

        if (success == null) throwMissingField(reader, "success")

        return GetPhoneVerificationCodeByVerificationId(success)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPhoneVerificationCodeByVerificationId) {
        writer.name("success")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
