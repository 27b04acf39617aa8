/*
 * Wraps the deleteMealGroupV1 result in DeleteMealGroupV1Data. It converts the single top-level
 * key to and from JSON and passes the nested object to SuccessResultAdapter9 in both directions.
 */
package app.graphql.adapter

import app.order3.DeleteMealGroupResult
import app.order3.DeleteMealGroupV1Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

object DeleteMealGroupDataAdapter :Adapter<DeleteMealGroupV1Data> {
    val RESPONSE_NAMES= listOf( "deleteMealGroupV1",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMealGroupV1Data {
        var deleteMealGroupV1: DeleteMealGroupResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() supplies the start and end of the nested object that SuccessResultAdapter9
                // reads. The result is not wrapped in nullable(), so the field is required.
                0 -> deleteMealGroupV1 = SuccessResultAdapter9.obj().fromJson(reader, customScalarAdapters)
                else-> {
                    // An empty object fails here, reporting deleteMealGroupV1 as missing.
                    if (deleteMealGroupV1 == null) throw throwMissingField(reader, "deleteMealGroupV1")
                    return DeleteMealGroupV1Data(
                        deleteMealGroupV1 = deleteMealGroupV1,
                    )}
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMealGroupV1Data) {
        writer.name("deleteMealGroupV1")
        SuccessResultAdapter9.obj().toJson(writer, customScalarAdapters,
            value.deleteMealGroupV1
        )
    }
}
