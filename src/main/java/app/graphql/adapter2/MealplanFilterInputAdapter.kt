package app.graphql.adapter2

import graphqlapi.Adapters
import graphqlapi.CustomScalarAdapters
import graphqlapi.ResponseAdapter
import graphqljson.JsonReader
import graphqljson.JsonWriter
import app.model4.Restriction
import app.request.RestrictionType
import app.ui5.throwMissingField

/**
 * All five fields are required. Each id list may be empty but not absent.
 */
object  MealplanFilterInputAdapter : ResponseAdapter<Restriction >{

    /**
     * Order must match the when branches below.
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
                0 -> areaIds = Adapters.stringAdapter.list().fromJson(reader, customScalarAdapters)
                1 -> cafeteriaIds = Adapters.stringAdapter.list().fromJson(reader, customScalarAdapters)
                2 -> dinnerInMerchantIds = Adapters.stringAdapter.list().fromJson(reader, customScalarAdapters)
                3 -> mealplanId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null for type throws at the !! before the missing-field check is reached.
                // A string matching no entry maps to UNKNOWN__ instead of failing, so unlisted
                // values still parse.
                4 -> type = reader.nextString()!!.let { typeRawValue -> RestrictionType.entries.find {entry -> entry.rawValue == typeRawValue} ?: RestrictionType.UNKNOWN__ }
                else -> break@loop
            }
        }

        // These checks run after the loop, so fields may appear in any order.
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


        return Restriction(
                areaIds = areaIds,
                cafeteriaIds = cafeteriaIds,
                dinnerInMerchantIds = dinnerInMerchantIds,
                mealplanId = mealplanId,
                type = type
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Restriction) {
        writer.name("areaIds")
        Adapters.stringAdapter.list().toJson(writer, customScalarAdapters, value.areaIds)
        writer.name("cafeteriaIds")
        Adapters.stringAdapter.list().toJson(writer, customScalarAdapters, value.cafeteriaIds)
        writer.name("dinnerInMerchantIds")
        Adapters.stringAdapter.list().toJson(writer, customScalarAdapters, value.dinnerInMerchantIds)
        writer.name("mealplanId")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.mealplanId)
        writer.name("type")
        // Writes rawValue directly, the inverse of the lookup in fromJson.
        writer.value(value.type.rawValue)

    }
}
