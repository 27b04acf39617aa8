/*
 * Reads and writes a ChangedDetail, an object of eleven fields, two of which are enums. Five
 * fields are required: changeType, mealPlanId, menuSectionId, productId and subChangeType. count
 * and the five ids from groupId to limitId may be null or absent. fromJson fills locals in any
 * order and checks the required ones afterwards. toJson writes all eleven names in list order,
 * with JSON null for optional values that are null. Enums travel as their rawValue strings in both
 * directions.
 */
package app.graphql.adapter

import api.input.ChangeType
import api.input.CartItemSubChangeType
import app.order3.ChangedDetail
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object InventoryChangeAdapter : Adapter<ChangedDetail> {
    /**
     * Indices 0 to 10 match the branches below; for example, limitId is 6 and subChangeType is 10.
     * Adding a field means appending a name and a branch with the same number.
     */
    val FIELD_NAMES = listOf(
        "changeType",
        "count",
        "groupId",
        "groupItemId",
        "inventoryId",
        "joinItemId",
        "limitId",
        "mealPlanId",
        "menuSectionId",
        "productId",
        "subChangeType",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangedDetail {

        var changeType: ChangeType? = null
        var count: Int? = null
        var groupId: String? = null
        var groupItemId: String? = null
        var inventoryId: String? = null
        var joinItemId: String? = null
        var limitId: String? = null
        var mealPlanId: String? = null
        var menuSectionId: String? = null
        var productId: String? = null
        var subChangeType: CartItemSubChangeType? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // nextString()!! throws on a JSON null. A string that matches no entry's rawValue
                // becomes UNKNOWN__ instead of failing, so new server values still parse, but the
                // original text is not kept.
                0 -> changeType = reader.nextString()!!.let { rawValue -> ChangeType.entries.find { it.rawValue == rawValue} ?: ChangeType.UNKNOWN__ }
                // The Nullable adapters accept JSON null, so count and the ids below up to limitId
                // end up null whether the value is null or the field is absent.
                1 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> groupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> groupItemId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> inventoryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> joinItemId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> limitId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> mealPlanId = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> menuSectionId = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> productId = StringAdapter.fromJson(reader, customScalarAdapters)
                10 -> subChangeType = reader.nextString()!!.let { rawValue -> CartItemSubChangeType.entries.find { it.rawValue == rawValue} ?: CartItemSubChangeType.UNKNOWN__ }
                else -> break
            }
        }

        // These checks run in order and missingField throws, so only the first gap is reported: if
        // mealPlanId and productId are both absent, the error names mealPlanId.
        if (changeType == null) {
            missingField(reader, "changeType")
        }

        if (mealPlanId == null) {
            missingField(reader, "mealPlanId")
        }

        if (menuSectionId == null) {
            missingField(reader, "menuSectionId")
        }

        if (productId == null) {
            missingField(reader, "productId")
        }

        if (subChangeType == null) {
            missingField(reader, "subChangeType")
        }

        return ChangedDetail(changeType, count, groupId, groupItemId, inventoryId, joinItemId, limitId, mealPlanId, menuSectionId, productId, subChangeType)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangedDetail) {

        writer.name("changeType")
        // UNKNOWN__ is written with its own rawValue, not the string that was read, so an
        // unrecognised value does not survive a round trip.
        writer.value(value.changeType.rawValue)

        writer.name("count")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
        
        writer.name("groupId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.groupId)
        
        writer.name("groupItemId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.groupItemId)
        
        writer.name("inventoryId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.inventoryId)
        
        writer.name("joinItemId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.joinItemId)
        
        writer.name("limitId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.limitId)
        
        writer.name("mealPlanId")
        StringAdapter.toJson(writer, customScalarAdapters, value.mealPlanId)
        
        writer.name("menuSectionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.menuSectionId)
        
        writer.name("productId")
        StringAdapter.toJson(writer, customScalarAdapters, value.productId)
        
        writer.name("subChangeType")
        writer.value(value.subChangeType.rawValue)
    }
}
