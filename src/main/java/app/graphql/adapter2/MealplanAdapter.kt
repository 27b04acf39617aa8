/*
 * Converts a MealplanRule to and from JSON with five required keys: two enum values kept as their
 * raw strings, and three plain strings. Reading maps each raw enum string onto the entry with a
 * matching rawValue, and writing emits that rawValue back, so known enum values round-trip as the
 * same text. All five keys are checked after the loop.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.MealplanRule
import app.request.MealType
import app.request.MealplanBusinessType
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object MealplanAdapter : Adapter<MealplanRule> {
    private val MEALPLAN_FIELDS =
        listOf("mealType", "mealplanBusinessType", "mealplanDisplayName", "mealplanId", "orderRule")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealplanRule {
        var mealType: MealType? = null
        var mealplanBusinessType: MealplanBusinessType? = null
        var mealplanDisplayName: String? = null
        var mealplanId: String? = null
        var orderRule: String? = null
        while (true) {
            when (reader.selectName(MEALPLAN_FIELDS)) {
                // nextString()!! fails on a JSON null. A string that matches no entry's rawValue
                // falls back to MealType.UNKNOWN__ rather than failing. The lookup is a linear
                // scan of entries on each read.
                0 ->
                    mealType =
                        reader.nextString()!!.let { rawValue ->
                            MealType.entries.find { it.rawValue == rawValue } ?: MealType.UNKNOWN__
                        }
                // Same fallback as mealType: an unmatched raw string gives
                // MealplanBusinessType.UNKNOWN__.
                1 ->
                    mealplanBusinessType =
                        reader.nextString()!!.let { rawValue ->
                            MealplanBusinessType.entries.find {
                                it.rawValue == rawValue
                            } ?: MealplanBusinessType.UNKNOWN__
                        }
                2 ->
                    mealplanDisplayName =
                        StringAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                // mealplanId and orderRule use the non-null StringAdapter, so a JSON null fails
                // while reading.
                3 -> mealplanId = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> orderRule = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // These locals are only assigned non-null values, so the null checks are reached only for
        // keys that never appeared; unmatched enum strings have already become UNKNOWN__.
        if (mealType == null) {
            throwMissingField(reader, "mealType")
        }

        if (mealplanBusinessType == null) {
            throwMissingField(reader, "mealplanBusinessType")
        }

        if (mealplanDisplayName == null) {
            throwMissingField(reader, "mealplanDisplayName")
        }

        if (mealplanId == null) {
            throwMissingField(reader, "mealplanId")
        }

        if (orderRule == null) {
            throwMissingField(reader, "orderRule")
        }

        return MealplanRule(mealType, mealplanBusinessType, mealplanDisplayName, mealplanId, orderRule)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealplanRule) {
        writer.name("mealType")
        // Writes the enum's rawValue directly as a string; for UNKNOWN__ the output is whatever
        // rawValue that entry carries.
        writer.value(value.mealType.rawValue)

        writer.name("mealplanBusinessType")
        writer.value(value.mealplanBusinessType.rawValue)

        writer.name("mealplanDisplayName")
        StringAdapter.toJson(writer, customScalarAdapters, value.mealplanDisplayName)

        writer.name("mealplanId")
        StringAdapter.toJson(writer, customScalarAdapters, value.mealplanId)

        writer.name("orderRule")
        StringAdapter.toJson(writer, customScalarAdapters, value.orderRule)
    }
}
