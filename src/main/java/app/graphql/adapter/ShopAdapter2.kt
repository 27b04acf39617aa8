/*
 * Converts a shop list entry, AppListItem, between JSON and the model. fromJson records each of
 * six fields as its key appears. It reads availableTime as a list of objects through
 * OperatingScheduleAdapter and the rest as plain strings or booleans, then requires all six before
 * building the item. toJson writes them back in the order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.order3.AppListItem
import app.order3.AvailableTime
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object ShopAdapter2 : Adapter<AppListItem> {
    /**
     * Each name's index here is its branch number in fromJson; for example, "logo" gives 4 and
     * "name" gives 5.
     */
    private val RESPONSE_NAMES = ListUtils.listOf("availableTime","id","isAvailable","isCanEnterWhenUnavailable","logo","name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppListItem {
        var availableTime: List<AvailableTime?>? = null
        var id: String? = null
        var isAvailable: Boolean? = null
        var isCanEnterWhenUnavailable: Boolean? = null
        var logo: String? = null
        var name: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // Elements pass through obj() without a nullable wrapper, so this adapter
                    // yields no null elements even though the variable's element type allows them.
                    availableTime = OperatingScheduleAdapter.obj().list().fromJson(reader, customScalarAdapters)
                }

                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isCanEnterWhenUnavailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> logo = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty availableTime array passes, and a shop with isAvailable false still needs every
        // field present.
        if (availableTime == null) {
            throwMissingField(reader, "availableTime")
        }
        if (id == null) {
            throwMissingField(reader, "id")
        }
        if (isAvailable == null) {
            throwMissingField(reader, "isAvailable")
        }
        if (isCanEnterWhenUnavailable == null) {
            throwMissingField(reader, "isCanEnterWhenUnavailable")
        }
        if (logo == null) {
            throwMissingField(reader, "logo")
        }
        if (name == null) {
            throwMissingField(reader, "name")
        }

        // Arguments are positional. isAvailable and isCanEnterWhenUnavailable share a type, as do
        // id, logo and name, so swapping their order here would still compile and would mix up the
        // values.
        return AppListItem(
            availableTime!!,
            id!!,
            isAvailable!!,
            isCanEnterWhenUnavailable!!,
            logo!!,
            name!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppListItem) {
        writer.name("availableTime")
        OperatingScheduleAdapter.obj().list().toJson(writer, customScalarAdapters, value.availableTime)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isAvailable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
        writer.name("isCanEnterWhenUnavailable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isCanEnterWhenUnavailable)
        writer.name("logo")
        StringAdapter.toJson(writer, customScalarAdapters, value.logo)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
