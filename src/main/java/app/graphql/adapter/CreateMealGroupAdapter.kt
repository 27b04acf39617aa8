/*
 * Converts the JSON holding the single createMealGroupV1 result into CreateMealGroupV1Data and
 * back. fromJson reads names until selectName reports one outside RESPONSE_NAMES, then checks the
 * field and builds the result. Both directions pass the nested object to SuccessResultAdapter3
 * wrapped by obj(), which opens and closes that object's braces around it.
 */
package app.graphql.adapter

import app.order3.CreateMealGroupResult
import app.order3.CreateMealGroupV1Data
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object CreateMealGroupAdapter : Adapter<CreateMealGroupV1Data> {
    val RESPONSE_NAMES = ListUtils.listOf("createMealGroupV1")

    override fun fromJson(reader: JsonReader,
                          customScalarAdapters: CustomScalarAdapters): CreateMealGroupV1Data {
        var createMealGroupV1: CreateMealGroupResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the name appears twice, the second read overwrites the first.
                0 -> createMealGroupV1 = SuccessResultAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> {
                    // A name that never arrived leaves the local null, so throwMissingField gets
                    // the reader before any data object is built.
                    createMealGroupV1 ?: throwMissingField(reader, "createMealGroupV1")
                    return CreateMealGroupV1Data(createMealGroupV1)

                }
            }
        }

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: CreateMealGroupV1Data) {
        // Neither this method nor fromJson opens or closes the outer object; the caller must do
        // that.
        writer.name("createMealGroupV1").also { SuccessResultAdapter3.obj().toJson(writer, customScalarAdapters, value.createMealGroupV1) }
    }
}
