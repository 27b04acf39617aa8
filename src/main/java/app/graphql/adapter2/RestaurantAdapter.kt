/*
 * Decodes and encodes one restaurant entry as MealPlanList, the element type that
 * MealPlanListAdapter reads through obj().list(). Scalar keys go through StringAdapter and
 * BooleanAdapter, and the three id lists through StringAdapter.list(). The nested mealplan,
 * openTimes and restriction values go through their own adapters wrapped in obj(), list() and
 * nullable(). fromJson keeps one local per key until the object ends, and toJson writes all
 * fourteen keys in the order of RESTAURANT_FIELDS.
 */
package app.graphql.adapter2

import app.model4.Mealplan
import app.model4.MealPlanList
import app.model4.OpenTime
import app.model4.Restriction
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object RestaurantAdapter : Adapter<MealPlanList> {
    /**
     * The positions in this list are the numbers 0 to 13 matched in fromJson. Adding a key means
     * appending a branch with the matching index and a matching write in toJson.
     */
    private val RESTAURANT_FIELDS = listOf(
        "cafeteriaOrderIdList",
        "clientName",
        "displayName",
        "isLegacy",
        "isRestaurantAvailable",
        "managerIds",
        "mealType",
        "mealplan",
        "name",
        "openTimes",
        "orderRule",
        "remark",
        "restriction",
        "takeawayOrderIdList",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlanList {
        var cafeteriaOrderIdList: List<String>? = null
        var clientName: String? = null
        var displayName: String? = null
        var isLegacy: Boolean? = null
        var isRestaurantAvailable: Boolean? = null
        var managerIds: List<String>? = null
        // mealType is kept as a plain String here. It is not decoded into the MealType enum the
        // way MealPlanListAdapter decodes its own mealType key.
        var mealType: String? = null
        var mealplan: Mealplan? = null
        var name: String? = null
        var openTimes: List<OpenTime>? = null
        var orderRule: String? = null
        var remark: String? = null
        var restriction: Restriction? = null
        var takeawayOrderIdList: List<String>? = null

        while (true) {
            when (reader.selectName(RESTAURANT_FIELDS)) {
                // String lists use the non-null StringAdapter for each element, so an array
                // holding a JSON null element fails instead of yielding a null entry.
                0 -> cafeteriaOrderIdList = StringAdapter.list().fromJson(reader, customScalarAdapters)
                1 -> clientName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> isLegacy = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> isRestaurantAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> managerIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
                6 -> mealType = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> mealplan = MealPlanDetailAdapter.obj().fromJson(reader, customScalarAdapters)
                8 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // The openTimes elements are objects decoded by MealTimeSlotAdapter. mealplan, on
                // the previous branch, is a single required object.
                9 -> openTimes = MealTimeSlotAdapter.obj().list().fromJson(reader, customScalarAdapters)
                10 -> orderRule = StringAdapter.fromJson(reader, customScalarAdapters)
                11 -> remark = StringAdapter.fromJson(reader, customScalarAdapters)
                // restriction is the only key that may be a JSON null or absent. In either case it
                // stays null in the result instead of reaching throwMissingField.
                12 -> restriction = MealplanFilterInputAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                13 -> takeawayOrderIdList = StringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> {
                    // The thirteen other keys are required, and each of the four lists is copied
                    // into a new ArrayList. The checks run only after the object ends and follow
                    // argument order. An object missing both clientName and remark therefore hands
                    // "clientName" to throwMissingField first.
                    return MealPlanList(
                        cafeteriaOrderIdList = ArrayList(cafeteriaOrderIdList ?: throwMissingField(reader, "cafeteriaOrderIdList")),
                        clientName = clientName ?: throwMissingField(reader, "clientName"),
                        displayName = displayName ?: throwMissingField(reader, "displayName"),
                        isLegacy = isLegacy ?: throwMissingField(reader, "isLegacy"),
                        isRestaurantAvailable = isRestaurantAvailable ?: throwMissingField(reader, "isRestaurantAvailable"),
                        managerIds = ArrayList(managerIds ?: throwMissingField(reader, "managerIds")),
                        mealType = mealType ?: throwMissingField(reader, "mealType"),
                        mealplan = mealplan ?: throwMissingField(reader, "mealplan"),
                        name = name ?: throwMissingField(reader, "name"),
                        openTimes = ArrayList(openTimes ?: throwMissingField(reader, "openTimes")),
                        orderRule = orderRule ?: throwMissingField(reader, "orderRule"),
                        remark = remark ?: throwMissingField(reader, "remark"),
                        restriction = restriction,
                        takeawayOrderIdList = ArrayList(takeawayOrderIdList ?: throwMissingField(reader, "takeawayOrderIdList")),
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlanList) {
        writer.name("cafeteriaOrderIdList")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.cafeteriaOrderIdList)

        writer.name("clientName")
        StringAdapter.toJson(writer, customScalarAdapters, value.clientName)

        writer.name("displayName")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

        writer.name("isLegacy")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isLegacy)

        writer.name("isRestaurantAvailable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRestaurantAvailable)

        writer.name("managerIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.managerIds)

        writer.name("mealType")
        StringAdapter.toJson(writer, customScalarAdapters, value.mealType)

        writer.name("mealplan")
        MealPlanDetailAdapter.obj().toJson(writer, customScalarAdapters, value.mealplan)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("openTimes")
        // The list() wrappers write each list as a JSON array, encoding the elements one by one
        // with the wrapped adapter.
        MealTimeSlotAdapter.obj().list().toJson(writer, customScalarAdapters, (value.openTimes as List<OpenTime>))

        writer.name("orderRule")
        StringAdapter.toJson(writer, customScalarAdapters, value.orderRule)

        writer.name("remark")
        StringAdapter.toJson(writer, customScalarAdapters, value.remark)

        writer.name("restriction")
        // nullable() writes a JSON null when restriction is null, so the key is always present in
        // the output.
        MealplanFilterInputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.restriction)

        writer.name("takeawayOrderIdList")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.takeawayOrderIdList)
    }
}
