package app.graphql.adapter

import app.order3.MealGroupSectionData
import app.ui5.throwMissingField

object MealGroupSectionListAdapter : ResponseAdapter<MealGroupSectionData> {

    val fieldNames = listOf("mealGroupSectionUIListV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealGroupSectionData {
        var mealGroupSectionUIListV1: List<TypedList>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // Elements must be non-null. A repeated key overwrites the earlier list rather
                // than appending to it.
                0 -> mealGroupSectionUIListV1 = Adapters.notNull(TypedListAdapter).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This is passed positionally. An empty array is kept as an empty list, while an absent
        // key throws.
        return MealGroupSectionData(
            mealGroupSectionUIListV1 ?: throwMissingField(reader, "mealGroupSectionUIListV1")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealGroupSectionData) {
        writer.name("mealGroupSectionUIListV1")
        Adapters.notNull(TypedListAdapter).list().toJson(writer, customScalarAdapters, value.mealGroupSectionUIListV1)
    }

}
