/*
 * Converts the store object (Mealplan2) between JSON and the model. It hands nested objects and
 * list elements to other adapters and reads three enums directly from their raw strings. fromJson
 * keeps one nullable variable per FIELD_NAMES entry and fills each in whatever order the keys
 * arrive. When selectName yields an index outside 0..13, it checks the twelve required fields
 * before building Mealplan2; operationDay and setting are the only optional ones. toJson writes
 * all fourteen fields in list order, and one step relies on BuilderHelpers.writeBooleanAdapter
 * having already written the next field name.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.Mealplan2
import app.model4.MealPictures
import app.model4.MealplanSetting
import app.model4.LocalizedNameEntry
import app.model4.OperationDaySchedule
import app.model4.OrderRule3
import app.model4.LocalizedRemark
import app.order3.BuilderHelpers
import app.request.BusinessType
import app.request.MealType
import app.request.OperationState
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object StoreAdapter : Adapter<Mealplan2> {
    /**
     * The when branches use these positions, e.g. "areaId" is 0, "mealType" is 6 and "setting" is
     * 13, so the order here and the branch numbers must change together.
     */
    val FIELD_NAMES = ListUtils.listOf("areaId", "businessType", "clientId", "deliveryAddressIds",
            "id", "isDeveloperTest", "mealType", "names", "operationDay", "operationState",
            "orderRules", "pictures", "remarks", "setting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Mealplan2 {
        var areaId: String? = null
        var businessType: BusinessType? = null
        var clientId: String? = null
        var deliveryAddressIds: ArrayList<String>? = null
        var id: String? = null
        var isDeveloperTest: Boolean? = null
        var mealType: MealType? = null
        var names: ArrayList<LocalizedNameEntry>? = null
        var operationDay: OperationDaySchedule? = null
        var operationState: OperationState? = null
        var orderRules: ArrayList<OrderRule3>? = null
        var pictures: MealPictures? = null
        var remarks: ArrayList<LocalizedRemark>? = null
        var setting: MealplanSetting? = null
        while (true) {
            val index = reader.selectName(FIELD_NAMES)
            when (index) {
                0 -> {
                    areaId = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    // A string that matches no entry's rawValue becomes BusinessType.UNKNOWN__
                    // instead of failing. A JSON null fails at the not-null assertion instead.
                    val raw = reader.nextString()!!
                    businessType = BusinessType.entries.find {
                        it.rawValue == raw
                    } ?: BusinessType.UNKNOWN__
                }
                2 -> {
                    clientId = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                3 -> {
                    val itemAdapter = StringAdapter
                    // Elements are added in JSON order until hasNext reports the end of the array,
                    // and endArray then closes it. An empty array gives an empty list, which still
                    // passes the required check.
                    deliveryAddressIds = BuilderHelpers.beginList(reader)
                    while (reader.hasNext()) {
                        deliveryAddressIds.add(itemAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }
                4 -> {
                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                5 -> {
                    isDeveloperTest =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                }
                6 -> {
                    // This is the same lookup as businessType: a raw string with no matching
                    // rawValue gives MealType.UNKNOWN__.
                    val raw = reader.nextString()!!
                    mealType = MealType.entries.find {
                        it.rawValue == raw
                    } ?: MealType.UNKNOWN__
                }
                7 -> {
                    val itemAdapter = ContentLanguageAdapter.obj()
                    // Each element of names goes through ContentLanguageAdapter wrapped by obj(),
                    // which handles the braces around each element object.
                    names = BuilderHelpers.beginList(reader)
                    while (reader.hasNext()) {
                        names.add(itemAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }
                8 -> {
                    // operationDay is optional in two ways: nullable() accepts a JSON null here,
                    // and the final checks never require the key.
                    operationDay = WeekdayFlagsAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                }
                9 -> {
                    val raw = reader.nextString()!!
                    operationState = OperationState.entries.find {
                        it.rawValue == raw
                    } ?: OperationState.UNKNOWN__
                }
                10 -> {
                    val itemAdapter = ContentLanguageAdapter2.obj()
                    orderRules = BuilderHelpers.beginList(reader)
                    while (reader.hasNext()) {
                        orderRules.add(itemAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }
                11 -> {
                    // pictures uses obj() without nullable(), and unlike operationDay and setting,
                    // its key is also required below.
                    pictures =
                        PageUrlsAdapter.obj().fromJson(reader, customScalarAdapters)
                }
                12 -> {
                    val itemAdapter = ContentLanguageAdapter3.obj()
                    remarks = BuilderHelpers.beginList(reader)
                    while (reader.hasNext()) {
                        remarks.add(itemAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }
                13 -> {
                    // ShopSettingAdapter accepts any subset of its keys, so setting is either null
                    // or a MealplanSetting whose fields may all be null.
                    setting = ShopSettingAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // The checks follow FIELD_NAMES order, so the first absent field is the one
                    // reported. For example, a payload missing both clientId and id fails naming
                    // "clientId".
                    if (areaId == null) {
                        throwMissingField(reader, "areaId")
                    }
                    val areaIdValue = areaId
                    if (businessType == null) {
                        throwMissingField(reader, "businessType")
                    }
                    val businessTypeValue = businessType
                    if (clientId == null) {
                        throwMissingField(reader, "clientId")
                    }
                    val clientIdValue = clientId
                    if (deliveryAddressIds == null) {
                        throwMissingField(reader, "deliveryAddressIds")
                    }
                    val deliveryAddressIdsValue = deliveryAddressIds
                    if (id == null) {
                        throwMissingField(reader, "id")
                    }
                    val idValue = id
                    if (isDeveloperTest == null) {
                        throwMissingField(reader, "isDeveloperTest")
                    }
                    val isDeveloperTestValue = isDeveloperTest
                    if (mealType == null) {
                        throwMissingField(reader, "mealType")
                    }
                    val mealTypeValue = mealType
                    if (names == null) {
                        throwMissingField(reader, "names")
                    }
                    val namesValue = names
                    // Neither operationDay nor setting is checked, so both pass through as null
                    // when absent.
                    val operationDayValue = operationDay
                    if (operationState == null) {
                        throwMissingField(reader, "operationState")
                    }
                    val operationStateValue = operationState
                    if (orderRules == null) {
                        throwMissingField(reader, "orderRules")
                    }
                    val orderRulesValue = orderRules
                    if (pictures == null) {
                        throwMissingField(reader, "pictures")
                    }
                    val picturesValue = pictures
                    if (remarks == null) {
                        throwMissingField(reader, "remarks")
                    }
                    val remarksValue = remarks
                    val settingValue = setting
                    // The arguments follow FIELD_NAMES order. Swapping two of the same type, such
                    // as areaIdValue and clientIdValue, would still compile but would put data in
                    // the wrong fields.
                    return Mealplan2(areaIdValue, businessTypeValue, clientIdValue, deliveryAddressIdsValue,
                            idValue, isDeveloperTestValue, mealTypeValue, namesValue, operationDayValue,
                            operationStateValue, orderRulesValue, picturesValue, remarksValue, settingValue)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Mealplan2
    ) {
        writer.name("areaId")
        StringAdapter.toJson(writer, customScalarAdapters, value.areaId)
        writer.name("businessType")
        // Enums are written as their rawValue strings, the same form fromJson matches against.
        writer.value(value.businessType.rawValue)
        writer.name("clientId")
        StringAdapter.toJson(writer, customScalarAdapters, value.clientId)
        writer.name("deliveryAddressIds")
        val deliveryAddressIdAdapter = StringAdapter
        val deliveryAddressIdList = value.deliveryAddressIds
        writer.beginArray()
        // Each list field is written as beginArray, then one adapter call per element in list
        // order, then endArray, so an empty list gives [].
        deliveryAddressIdList.forEach { item ->
            deliveryAddressIdAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isDeveloperTest")
        // Writes the isDeveloperTest value, then the name of the next field
        BuilderHelpers.writeBooleanAdapter(
            value.isDeveloperTest,
            BooleanAdapter,
            writer,
            customScalarAdapters,
            "mealType"
        )
        // Only the value is written here because the helper call above already wrote the
        // "mealType" name. A separate name call would write it twice.
        writer.value(value.mealType.rawValue)
        writer.name("names")
        // names, orderRules and remarks are written with the same ContentLanguageAdapter variants
        // that fromJson reads them with, so both directions handle elements the same way.
        val nameAdapter = ContentLanguageAdapter.obj()
        val nameList = value.names
        writer.beginArray()
        nameList.forEach { item ->
            nameAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("operationDay")
        WeekdayFlagsAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.operationDay)
        writer.name("operationState")
        writer.value(value.operationState.rawValue)
        writer.name("orderRules")
        val orderRuleAdapter = ContentLanguageAdapter2.obj()
        val orderRuleList = value.orderRules
        writer.beginArray()
        orderRuleList.forEach { item ->
            orderRuleAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("pictures")
        PageUrlsAdapter.obj()
            .toJson(writer, customScalarAdapters, value.pictures)
        writer.name("remarks")
        val remarkAdapter = ContentLanguageAdapter3.obj()
        val remarkList = value.remarks
        writer.beginArray()
        remarkList.forEach { item ->
            remarkAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("setting")
        // Through the nullable() wrapper, a null setting is written as a JSON null and the key
        // stays present.
        ShopSettingAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.setting)
    }
}
