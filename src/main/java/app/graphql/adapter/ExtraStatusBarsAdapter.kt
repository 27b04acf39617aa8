/*
 * Maps an app-home UI object to AppHomeUi with two required fields. The first, extra, is a nested
 * object read and written by EvviDorListAdapter. The second, statusBars, is an array whose
 * elements go one by one through DateListAdapter. fromJson gathers both fields in any order and
 * checks afterwards that each was seen; toJson writes extra first, then the array.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AppHomeExtra
import app.order3.AppHomeUi
import app.order3.StatusBarData
import app.ui5.throwMissingField

object ExtraStatusBarsAdapter : Adapter<AppHomeUi> {
    val RESPONSE_NAMES = listOf("extra", "statusBars")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppHomeUi {
        var extra: AppHomeExtra? = null
        var statusBars: List<StatusBarData>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // extra is a nested object handled through EvviDorListAdapter.obj() in both
                // directions, so reading and writing must change together.
                0 -> extra = EvviDorListAdapter.obj().fromJson(reader, customScalarAdapters)
                // The whole array is read through to endArray before control returns to
                // selectName, so the reader sits after the value when the next name is requested.
                1 -> {
                    val adapter = DateListAdapter.obj()
                    reader.beginArray()
                    val items = ArrayList<StatusBarData>()
                    while (reader.hasNext()) {
                        items.add(adapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    statusBars = items
                }
                else -> break
            }
        }

        // An empty statusBars array yields an empty list and passes; only an absent key reaches
        // throwMissingField.
        if (extra == null) {
            throwMissingField(reader, "extra")
        }
        if (statusBars == null) {
            throwMissingField(reader, "statusBars")
        }

        return AppHomeUi(extra, statusBars)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppHomeUi) {
        writer.name("extra")
        EvviDorListAdapter.obj().toJson(writer, customScalarAdapters, value.extra)

        writer.name("statusBars")
        val adapter = DateListAdapter.obj()
        writer.beginArray()
        // Elements are written in list order, so a list read by fromJson is written back in the
        // same order.
        for (item in value.statusBars) {
            adapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
    }
}
