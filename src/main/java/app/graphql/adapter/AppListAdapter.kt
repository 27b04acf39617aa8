/*
 * Converts AppListData to and from a JSON object whose single required field, appListV1, is an
 * array of objects parsed and written by ShopAdapter2. The JSON name appListV1 differs from the
 * Kotlin property appList, so both directions spell out the JSON name themselves.
 */
package app.graphql.adapter

import app.order3.AppListData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import app.order3.AppListItem

object AppListAdapter : Adapter<AppListData> {
    val FIELD_NAMES = listOf("appListV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppListData {
        var appList: List<AppListItem>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    appList = ShopAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // The missing-field report uses the JSON name appListV1, not the property name, so it
        // matches the payload.
        if (appList == null) throwMissingField(reader, "appListV1")
        return AppListData(appList)
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppListData) {
        writer.name("appListV1")
        ShopAdapter2.obj().list().toJson(writer, customScalarAdapters, value.appList)
    }
}
