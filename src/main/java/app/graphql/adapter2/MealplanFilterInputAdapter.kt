/*
 * Converts between JSON and Restriction, which holds three lists of string ids, a meal plan id and
 * a RestrictionType. fromJson reads each list through StringAdapter.list() and maps the type
 * string onto an enum entry. It then calls throwMissingField for each of the five keys still null,
 * and copies the lists into new ArrayLists for the constructor. toJson casts each list field to
 * List<String> and writes the type as its raw string.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.Restriction
import app.request.RestrictionType
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object  MealplanFilterInputAdapter : Adapter<Restriction >{

    /**
     * The order here fixes the when indexes: 0 to 2 are the id lists, 3 is mealplanId and 4 is
     * type.
     */
    val RESPONSE_NAMES = listOf("areaIds", "cafeteriaIds", "dinnerInMerchantIds", "mealplanId",
            "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Restriction {
        var areaIds: List<String>? = null
        var cafeteriaIds: List<String>? = null
        var dinnerInMerchantIds: List<String>? = null
        var mealplanId: String? = null
        var type: RestrictionType? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> areaIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
                1 -> cafeteriaIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
                2 -> dinnerInMerchantIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
                3 -> mealplanId = StringAdapter.fromJson(reader, customScalarAdapters)
                // The string is compared with each entry's rawValue. A string that matches no
                // entry becomes RestrictionType.UNKNOWN__ and does not fail, so type stays null
                // only when the "type" key never appears.
                4 -> type = reader.nextString()!!.let { typeRawValue -> RestrictionType.entries.find {entry -> entry.rawValue == typeRawValue} ?: RestrictionType.UNKNOWN__ }
                else -> break@loop
            }
        }

        if (areaIds == null) {
            throwMissingField(reader, "areaIds")
        }
        if (cafeteriaIds == null) {
            throwMissingField(reader, "cafeteriaIds")
        }
        if (dinnerInMerchantIds == null) {
            throwMissingField(reader, "dinnerInMerchantIds")
        }
        if (mealplanId == null) {
            throwMissingField(reader, "mealplanId")
        }
        if (type == null) {
            throwMissingField(reader, "type")
        }


        // The arguments are positional and must follow the constructor's order. ArrayList(...)
        // copies each list, so the Restriction owns lists separate from those the list adapter
        // returned.
        return Restriction(
                ArrayList(areaIds),
                ArrayList(cafeteriaIds),
                ArrayList(dinnerInMerchantIds),
                mealplanId,
                type
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Restriction) {
        writer.name("areaIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, (value.areaIds as List<String>))
        writer.name("cafeteriaIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, (value.cafeteriaIds as List<String>))
        writer.name("dinnerInMerchantIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, (value.dinnerInMerchantIds as List<String>))
        writer.name("mealplanId")
        StringAdapter.toJson(writer, customScalarAdapters, value.mealplanId)
        writer.name("type")
        // The type is written as its rawValue, the same string fromJson matches against. A known
        // entry therefore survives a round trip, while UNKNOWN__ writes its own rawValue and not
        // the string that was first read.
        writer.value(value.type.rawValue)

    }
}
