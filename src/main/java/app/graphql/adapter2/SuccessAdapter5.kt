package app.graphql.adapter2

import app.api.Adapters
import app.api.CustomScalarAdapters
import app.api.ResponseAdapter
import app.json.JsonReader
import app.json.JsonWriter
import app.model4.GetEmailCodeByMemberIdResult
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * success is required. false is a valid value; only an absent key makes fromJson throw.
 */
object SuccessAdapter5 : ResponseAdapter<GetEmailCodeByMemberIdResult> {
    val FIELD_NAMES = ListUtils.listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEmailCodeByMemberIdResult {
        var success: Boolean? = null
        while (true) {
            val index = reader.selectName(FIELD_NAMES)
            when (index) {
                0 -> {
                    success = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    if (success == null) {
                        throwMissingField(reader, "success")
                    }
                    return GetEmailCodeByMemberIdResult(success)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetEmailCodeByMemberIdResult
    ) {
        writer.name("success")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
