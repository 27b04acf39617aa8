/*
 * Converts a meal plan object with fourteen fields to and from JSON as Mealplan. fromJson collects
 * each field by its index in RESPONSE_NAMES. Strings and booleans go through the built-in
 * adapters, three enum fields through their raw values, and nested objects and lists through other
 * adapters wrapped with obj(), list() and nullable(). After the loop it requires twelve fields and
 * leaves operationDay and setting optional. toJson writes all fourteen fields in RESPONSE_NAMES
 * order and writes null for the two optional ones when they are absent.
 */
package app.graphql.adapter2

import app.model4.Name
import app.model4.OrderRule2
import app.model4.Remark3
import app.model4.Mealplan
import app.model4.OperationDay
import app.model4.Pictures
import app.model4.Setting
import app.request.BusinessType
import app.request.MealType
import app.request.OperationState
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MealPlanDetailAdapter : Adapter<Mealplan> {
    /**
     * Each name's position is its branch number in fromJson's when. Inserting or reordering a name
     * here without renumbering the branches would send values into the wrong variables.
     */
    val RESPONSE_NAMES = listOf("areaId", "businessType", "clientId", "deliveryAddressIds", "id", "isDeveloperTest", "mealType", "names", "operationDay", "operationState", "orderRules", "pictures", "remarks", "setting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Mealplan {
        var areaId: String? = null
        var businessType: BusinessType? = null
        var clientId: String? = null
        var deliveryAddressIds: List<String>? = null
        var id: String? = null
        var isDeveloperTest: Boolean? = null
        var mealType: MealType? = null
        var names: List<Name>? = null
        var operationDay: OperationDay? = null
        var operationState: OperationState? = null
        var orderRules: List<OrderRule2>? = null
        var pictures: Pictures? = null
        var remarks: List<Remark3>? = null
        var setting: Setting? = null

        // Each branch consumes exactly one value, which leaves the reader at the next name.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> areaId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    // A JSON null here throws from the !! instead of reaching missingField. Any
                    // string that matches no entry's rawValue falls back to UNKNOWN__ rather than
                    // failing the parse.
                    val rawValue = reader.nextString()!!
                    businessType = BusinessType.entries.firstOrNull { it.rawValue == rawValue } ?: BusinessType.UNKNOWN__
                }
                2 -> clientId = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> deliveryAddressIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
                4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> isDeveloperTest = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> {
                    // This follows the same rule as businessType: a null throws, and an unmatched
                    // string becomes MealType.UNKNOWN__.
                    val rawValue = reader.nextString()!!
                    mealType = MealType.entries.firstOrNull { it.rawValue == rawValue } ?: MealType.UNKNOWN__
                }
                7 -> names = ContentLanguageAdapter4.obj().list().fromJson(reader, customScalarAdapters)
                // Because of nullable(), a JSON null is accepted here, so operationDay stays null
                // whether the value was null or the name never appeared.
                8 -> operationDay = WeekdaysAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                9 -> {
                    // This uses the same raw-value lookup, with OperationState.UNKNOWN__ as the
                    // fallback.
                    val rawValue = reader.nextString()!!
                    operationState = OperationState.entries.firstOrNull { it.rawValue == rawValue } ?: OperationState.UNKNOWN__
                }
                10 -> orderRules = ContentLanguageAdapter5.obj().list().fromJson(reader, customScalarAdapters)
                11 -> pictures = DetailHomeAdapter.obj().fromJson(reader, customScalarAdapters)
                12 -> remarks = LocalizedTextAdapter3.obj().list().fromJson(reader, customScalarAdapters)
                // Like operationDay, setting is nullable and is not checked after the loop.
                13 -> setting = RestaurantSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The missingField calls run in argument order, so the first absent required field,
        // counting from areaId, is the one reported. The four lists are copied into new ArrayList
        // instances.
        return Mealplan(
            areaId = areaId ?: missingField(reader, "areaId"),
            businessType = businessType ?: missingField(reader, "businessType"),
            clientId = clientId ?: missingField(reader, "clientId"),
            deliveryAddressIds = ArrayList(deliveryAddressIds ?: missingField(reader, "deliveryAddressIds")),
            id = id ?: missingField(reader, "id"),
            isDeveloperTest = isDeveloperTest ?: missingField(reader, "isDeveloperTest"),
            mealType = mealType ?: missingField(reader, "mealType"),
            names = ArrayList(names ?: missingField(reader, "names")),
            operationDay = operationDay,
            operationState = operationState ?: missingField(reader, "operationState"),
            orderRules = ArrayList(orderRules ?: missingField(reader, "orderRules")),
            pictures = pictures ?: missingField(reader, "pictures"),
            remarks = ArrayList(remarks ?: missingField(reader, "remarks")),
            setting = setting
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Mealplan) {
        writer.name("areaId")
        StringAdapter.toJson(writer, customScalarAdapters, value.areaId)
        writer.name("businessType")
        // Enums are written as their rawValue string, which mirrors the lookup done when reading.
        writer.value(value.businessType.rawValue)
        writer.name("clientId")
        StringAdapter.toJson(writer, customScalarAdapters, value.clientId)
        writer.name("deliveryAddressIds")
        // The list adapter writes the array brackets itself and writes each element as a string.
        StringAdapter.list().toJson(writer, customScalarAdapters, (value.deliveryAddressIds as List<String>))
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isDeveloperTest")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeveloperTest)
        writer.name("mealType")
        writer.value(value.mealType.rawValue)
        writer.name("names")
        ContentLanguageAdapter4.obj().list().toJson(writer, customScalarAdapters, (value.names as List<Name>))
        writer.name("operationDay")
        // When operationDay is null, nullable() writes a JSON null instead of calling
        // WeekdaysAdapter.
        WeekdaysAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.operationDay)
        writer.name("operationState")
        writer.value(value.operationState.rawValue)
        writer.name("orderRules")
        ContentLanguageAdapter5.obj().list().toJson(writer, customScalarAdapters, (value.orderRules as List<OrderRule2>))
        writer.name("pictures")
        DetailHomeAdapter.obj().toJson(writer, customScalarAdapters, value.pictures)
        writer.name("remarks")
        LocalizedTextAdapter3.obj().list().toJson(writer, customScalarAdapters, (value.remarks as List<Remark3>))
        writer.name("setting")
        RestaurantSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.setting)
    }
}
