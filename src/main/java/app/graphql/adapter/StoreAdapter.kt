/*
 * Converts CafeteriaInfo5 to and from JSON object members: the strings address, id and name, a
 * nested location object via LocationAdapter3, a list of openTime objects via
 * MealTimeSlotAdapter3, and a list of phone strings. The obj() and list() wrappers handle the
 * inner braces and brackets, while this adapter handles only the member names.
 */
package app.graphql.adapter

import app.order3.Location5
import app.order3.OpenTime9
import app.order3.CafeteriaInfo5
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object StoreAdapter : Adapter<CafeteriaInfo5> {

    private val RESPONSE_KEYS: List<String> = listOf("address", "id", "location", "name", "openTime", "phone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CafeteriaInfo5 {
        var address: String? = null
        var id: String? = null
        var location: Location5? = null
        var name: String? = null
        var openTime: List<OpenTime9>? = null
        var phone: List<String>? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // location has no nullable() wrapper, so it is read as a required object.
                2 -> location =
                    LocationAdapter3.obj().fromJson(reader, customScalarAdapters)
                3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // list() over obj() reads an array in which each element is an object; an empty
                // array gives an empty, non-null list.
                4 -> openTime = MealTimeSlotAdapter3.obj().list()
                    .fromJson(reader, customScalarAdapters)
                5 -> phone = StringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Arguments are positional, so their order must match the CafeteriaInfo5 constructor.
        // Swapping address, id or name would still compile, because all three are strings, but the
        // values would land in the wrong fields.
        return CafeteriaInfo5(
            address ?: throwMissingField(reader, "address"),
            id ?: throwMissingField(reader, "id"),
            location ?: throwMissingField(reader, "location"),
            name ?: throwMissingField(reader, "name"),
            openTime ?: throwMissingField(reader, "openTime"),
            phone ?: throwMissingField(reader, "phone")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CafeteriaInfo5
    ) {
        writer.name("address")
        StringAdapter.toJson(writer, customScalarAdapters, value.address)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("location")
        LocationAdapter3.obj().toJson(writer, customScalarAdapters, value.location)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("openTime")
        // openTime is written as an array, and obj() opens and closes each element object.
        MealTimeSlotAdapter3.obj().list().toJson(writer, customScalarAdapters, value.openTime)
        writer.name("phone")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.phone)
    }
}
