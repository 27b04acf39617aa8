/*
 * Maps the response data of the createUserOrderFeedbackV1 mutation to and from JSON, with
 * SuccessAdapter6 handling the single required field in both directions.
 */
package app.graphql.adapter

import app.order3.CreateUserOrderFeedbackResult
import app.order3.CreateUserOrderFeedbackV1Data
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

internal object CreateOrderFeedbackMutationAdapter : Adapter<CreateUserOrderFeedbackV1Data> {
    val RESPONSE_NAMES = ListUtils.listOf("createUserOrderFeedbackV1")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CreateUserOrderFeedbackV1Data {
        var _createUserOrderFeedbackV1: CreateUserOrderFeedbackResult? = null
        // The loop keeps reading until selectName yields anything other than 0. It then returns
        // from inside the loop instead of breaking, and a missing or null field at that point is
        // handed to throwMissingField.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _createUserOrderFeedbackV1 = SuccessAdapter6.obj().fromJson(reader, customScalarAdapters)

                else -> return CreateUserOrderFeedbackV1Data(
                    createUserOrderFeedbackV1 = _createUserOrderFeedbackV1 ?: throwMissingField(reader, "createUserOrderFeedbackV1"),
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateUserOrderFeedbackV1Data,
    ) {
        writer.name("createUserOrderFeedbackV1")
        // The adapter is not wrapped in nullable, mirroring fromJson, which requires the field.
        SuccessAdapter6.obj().toJson(writer, customScalarAdapters, value.createUserOrderFeedbackV1)
    }
}
