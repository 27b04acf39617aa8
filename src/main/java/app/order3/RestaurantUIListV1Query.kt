/*
 * Describes the RestaurantUIListV1 GraphQL query for the Apollo runtime. It sends one required
 * input and asks for a restaurant list with menu calendars, which RestaurantListAdapter parses
 * into RestaurantListWithMenuCalendarData. Equality and hash follow the input alone, so two
 * queries with equal inputs count as the same operation.
 */
package app.order3

import api.input.RestaurantListWithMenuCalendarV1Input
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.adapter.RestaurantListAdapter
import app.graphql.adapters.GraphqlAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class RestaurantUIListV1Query(
val input: RestaurantListWithMenuCalendarV1Input
) : Query<RestaurantListWithMenuCalendarData> {
    /**
     * Roots the compiled field at the Query type under the data key.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestaurantUIListV1Query) return false

        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int = input.hashCode()

    override fun adapter(): Adapter<RestaurantListWithMenuCalendarData> = RestaurantListAdapter.obj()

    override fun name(): String = "RestaurantUIListV1"

    override fun id(): String =
    "79f17939eebff4a20b8d66675a638f484b3f123bf5368ac55e0e27df63a4c4e4"

    /**
     * The query is built from nested fragments. Each restaurant entry pulls its current and next
     * menu calendars, each with a meal plan and that plan's open times, plus the restaurant's head
     * and logo images, its status info and its supervision settings. A field added to the response
     * model must also be added to the matching fragment here, because GraphQL returns only the
     * fields that are requested.
     */
    override fun document(): String =
    "query RestaurantUIListV1(\$input: RestaurantListWithMenuCalendarV1Input!) { restaurantListWithMenuCalendarUIV1(input: \$input) { ...SimpleRestaurantWithMenuCalendarUIV1Fields } }  fragment OpenTimeFields on OpenTime { closeTime endTime id mealTime name startTime }  fragment MealPlanFields on MealPlan { id meal name openTime { ...OpenTimeFields } }  fragment SimpleMenuCalendarV1Fields on SimpleMenuCalendarV1 { date id meal mealPlan { ...MealPlanFields } mealPlanId menuType price restaurantId }  fragment DisplayImageFields on DisplayImage { key value }  fragment HeadImageFields on HeadImage { cdnImages { ...DisplayImageFields } cdnKey }  fragment BorderSizeFields on BorderSize { bottom bottomRate h left leftRate right rightRate top topRate w }  fragment LogoImageFields on LogoImage { borderSize { ...BorderSizeFields } cdnImages { ...DisplayImageFields } cdnKey }  fragment SimpleRestaurantV1Fields on SimpleRestaurantV1 { alphabet cafeteriaId cuisines enableImage flags headImage { ...HeadImageFields } logoImage { ...LogoImageFields } name rating snowflakeId status style subtitle }  fragment RestaurantStatusUIInfoFields on RestaurantStatusUIInfo { operatingStatus text type }  fragment MerchantSupervisionSettingV1Fields on MerchantSupervisionSettingV1 { supportDineIn supportOpenKitchen }  fragment SimpleRestaurantWithMenuCalendarUIV1Fields on SimpleRestaurantWithMenuCalendarUIV1 { currentMenuCalendar { ...SimpleMenuCalendarV1Fields } isLoopWaitingNumber nextMenuCalendar { ...SimpleMenuCalendarV1Fields } restaurant { ...SimpleRestaurantV1Fields } statusInfo { ...RestaurantStatusUIInfoFields } supervisionSetting { ...MerchantSupervisionSettingV1Fields } }"

    /**
     * Writes the key input and then the input object through GraphqlAdapter's restaurant-list
     * adapter. The document marks $input as non-null, and the input property is non-null in Kotlin
     * as well.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    GraphqlAdapter.RestaurantListWithMenuCalendarAdapter.obj().toJson(writer, customScalarAdapters, input)
}

override fun toString(): String = "RestaurantUIListV1Query(input=$input)"
}
