/*
 * Converts between StatusBarData and a JSON object holding a "date" string and a "list" array.
 * fromJson reads fields until selectName reports the end of the object, then requires both; toJson
 * writes them in the same order. Neither method opens or closes the object, so the caller must.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import app.order3.ListItem
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.StatusBarData
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object DateListAdapter: Adapter<StatusBarData>
{
    /**
     * Each position here is the branch number matched in fromJson, so reordering names shifts
     * which field a value lands in.
     */
    val RESPONSE_NAMES = ListUtils.listOf("date", "list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatusBarData
    {
        var _date: String? = null
        var _list: List<ListItem>? = null

        while (true)
        {
            when (reader.selectName(RESPONSE_NAMES))
            {
                0 -> _date = reader.nextString()!!
                // Each array element is read as an object by ContentInfoAdapter, and a repeated
                // "list" key replaces the earlier list.
                1 -> _list = ContentInfoAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (_date == null) throwMissingField(reader, "date")
        if (_list == null) throwMissingField(reader, "list")

        return StatusBarData(
            _date,
            _list
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatusBarData)
    {
        writer.name("date")
        writer.value(value.date)
        writer.name("list")
        ContentInfoAdapter.obj().list().toJson(writer, customScalarAdapters, value.list)
    }
}
