/*
 * Unwraps a response object whose single field "menuCalendarUIDetailWithRecommendV1" holds a
 * nested object, converting it to MenuCalendarData and back. fromJson hands that nested object to
 * MenuCalendarItemAdapter through obj() and requires it to be present; toJson writes it under the
 * same name.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.MenuCalendarData
import app.order3.MenuCalendarUIDetail
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object MenuCalendarDetailAdapter: Adapter<MenuCalendarData>
{
    val RESPONSE_NAMES = ListUtils.listOf(
        "menuCalendarUIDetailWithRecommendV1"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuCalendarData
    {
        var _menuCalendarUIDetailWithRecommendV1: MenuCalendarUIDetail? = null

        // The loop ends only when selectName returns something other than 0, which includes -1 at
        // the end of the object; break@lop exits the while, not just the when.
        lop@while (true)
        {
            val code = reader.selectName(RESPONSE_NAMES)
            when (code)
            {
                0 -> _menuCalendarUIDetailWithRecommendV1 = MenuCalendarItemAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@lop
            }
        }

        if (_menuCalendarUIDetailWithRecommendV1 == null) throwMissingField(reader, "menuCalendarUIDetailWithRecommendV1")

        return MenuCalendarData(
            menuCalendarUIDetailWithRecommendV1 = _menuCalendarUIDetailWithRecommendV1
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuCalendarData) {

        writer.name("menuCalendarUIDetailWithRecommendV1")
        MenuCalendarItemAdapter.obj().toJson(writer, customScalarAdapters, value.menuCalendarUIDetailWithRecommendV1)
    }
}
