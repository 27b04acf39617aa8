/*
 * Turns a JSON object with one required field, consumptionMapSubItemUIListV1, into
 * ConsumptionMapData2 and back. The field is a list of objects, each decoded and encoded by
 * MenuItemAdapter2 wrapped in obj() and list(). The reader and writer must already be inside the
 * enclosing object.
 */
package app.graphql.adapter

import app.order3.ConsumptionMapData2
import app.order3.ConsumptionMapSubItemUIListV1
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object ConsumptionSubItemListAdapter : Adapter<ConsumptionMapData2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumptionMapData2 {
        var consumptionMapSubItemUIListV1: List<ConsumptionMapSubItemUIListV1>? = null
        while (true) {
            when (reader.selectName(FlexConsumptionMapSubItemListToJson)) {
                0 -> {
                    consumptionMapSubItemUIListV1 = MenuItemAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // An empty list is still non-null, so it builds the result; only a missing field reaches
        // the throw below.
        consumptionMapSubItemUIListV1?.let { _consumptionMapSubItemUIListV1 ->
            return ConsumptionMapData2(
                _consumptionMapSubItemUIListV1
            )
        }
        throwMissingField(reader, "consumptionMapSubItemUIListV1")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumptionMapData2) {
        writer.name("consumptionMapSubItemUIListV1")
        MenuItemAdapter2.obj().list().toJson(writer, customScalarAdapters, value.consumptionMapSubItemUIListV1)
    }

    /**
     * The list has a single entry, so only a selectName result of 0 assigns anything.
     */
    val FlexConsumptionMapSubItemListToJson = listOf("consumptionMapSubItemUIListV1")
}
