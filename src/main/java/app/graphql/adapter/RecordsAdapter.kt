/*
 * Maps a JSON object with a required isAllowApply flag and an optional records list to an
 * AftersaleInfo3 and back. Each list entry is handled by RestaurantStatusAdapter through
 * BuilderHelpers.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AftersaleInfo3
import app.order3.BuilderHelpers
import app.order3.RecordInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.nullable

object RecordsAdapter : Adapter<AftersaleInfo3> {
    val RESPONSE_NAMES: List<String> = listOf("isAllowApply", "records")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AftersaleInfo3 {
        var isAllowApply: Boolean? = null
        var records: List<RecordInfo>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> isAllowApply = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Entries go through RestaurantStatusAdapter, so a null element is rejected.
                1 -> records = BuilderHelpers.fromJsonType(RestaurantStatusAdapter, reader, customScalarAdapters)
                else -> break
            }
        }

        // Only isAllowApply is checked, so records stays null when its name never appears.
        return AftersaleInfo3(
            isAllowApply = isAllowApply ?: throwMissingField(reader, "isAllowApply"),
            records = records
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AftersaleInfo3) {
        writer.name("isAllowApply")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowApply)
        writer.name("records")
        // On writing, the element adapter is wrapped in nullable(), so null entries are written as
        // JSON null, while reading goes through the plain RestaurantStatusAdapter.
        BuilderHelpers.toAdapter(RestaurantStatusAdapter.nullable()).toJson(writer, customScalarAdapters, value.records)
    }
}
