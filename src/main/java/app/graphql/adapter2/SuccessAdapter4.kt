package app.graphql.adapter2

import app.graphql.api.GraphQlApi.Adapters
import app.graphql.api.GraphQlApi.CustomScalarAdapters
import app.graphql.api.GraphQlApi.ResponseAdapter
import app.graphql.json.JsonIo.JsonReader
import app.graphql.json.JsonIo.JsonWriter
import app.model4.VerifyBindUser
import app.ui5.listOfOne
import app.ui5.throwMissingField

object SuccessAdapter4: ResponseAdapter<VerifyBindUser> {
    private val RESPONSE_FIELDS = listOfOne("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyBindUser {
        // Boolean? keeps a missing field distinct from false.
        var success: Boolean? = null
        while (true) {
            when(reader.selectName(RESPONSE_FIELDS)) {
                0 -> success = Adapters.booleanAdapter.fromJson(reader,customScalarAdapters)
                else -> {
                    // Only an absent value fails. "success": false is a valid result and returns
                    // VerifyBindUser(false).
                    if (success == null) throwMissingField(reader,"success")
                    return VerifyBindUser(success)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyBindUser) {
        writer.name("success")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
