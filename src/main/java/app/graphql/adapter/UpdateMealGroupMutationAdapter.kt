/*
 * Reads and writes the data of a mutation whose one required root field, updateMealGroupV1, holds
 * an UpdateMealGroupResult object converted by SuccessResponseAdapter2 wrapped in obj(). fromJson
 * collects the field, then throws through missingField if it never appeared. toJson writes the
 * name and lets the wrapped adapter open and close the nested object.
 */
package app.graphql.adapter

import app.order3.UpdateMealGroupResult
import app.order3.UpdateMealGroupV1Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object UpdateMealGroupMutationAdapter : Adapter<UpdateMealGroupV1Data> {
    val FIELD_NAMES = listOf("updateMealGroupV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMealGroupV1Data {

        var updateMealGroupV1: UpdateMealGroupResult? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> updateMealGroupV1 = SuccessResponseAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Because missingField throws, the constructor below only ever receives a non-null result.
        if (updateMealGroupV1 == null) {
            missingField(reader, "updateMealGroupV1")
        }

        return UpdateMealGroupV1Data(updateMealGroupV1)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMealGroupV1Data) {

        writer.name("updateMealGroupV1")
        SuccessResponseAdapter2.obj().toJson(writer, customScalarAdapters, value.updateMealGroupV1)
    }
}
