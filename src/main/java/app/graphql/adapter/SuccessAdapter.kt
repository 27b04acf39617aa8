package app.graphql.adapter

import app.order3.UpdateClientMemberResult

/**
 * Parses the {"success": Boolean} shape into UpdateClientMemberResult.
 */
object SuccessAdapter : ResponseAdapter<UpdateClientMemberResult> {
    val RESPONSE_NAMES = listOf("success")
    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
    ): UpdateClientMemberResult {
        var success: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> success = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing success fails through missingField instead of being read as false.
        return UpdateClientMemberResult(success = success ?: reader.missingField("success"))
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: UpdateClientMemberResult,
    ) {
        writer.name("success");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
