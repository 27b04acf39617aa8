/*
 * Converts MealGroupSectionData to and from JSON holding one required array,
 * mealGroupSectionUIListV1, whose MealGroupSectionUIList elements TypedListAdapter reads and
 * writes, wrapped in obj() and list().
 */
package app.graphql.adapter

import app.order3.MealGroupSectionData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import app.order3.MealGroupSectionUIList

object MealGroupSectionListAdapter : Adapter<MealGroupSectionData> {

    val fieldNames = listOf("mealGroupSectionUIListV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealGroupSectionData {
        var mealGroupSectionUIListV1: List<MealGroupSectionUIList>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> mealGroupSectionUIListV1 = TypedListAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the field never appeared, the variable is still null and throwMissingField is called
        // with the JSON name; an empty array gives a non-null empty list, which passes this check.
        return MealGroupSectionData(
            mealGroupSectionUIListV1 ?: throwMissingField(reader, "mealGroupSectionUIListV1")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealGroupSectionData) {
        writer.name("mealGroupSectionUIListV1")
        TypedListAdapter.obj().list().toJson(writer, customScalarAdapters, value.mealGroupSectionUIListV1)
    }

}
