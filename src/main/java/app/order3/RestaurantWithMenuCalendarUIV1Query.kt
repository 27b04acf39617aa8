/*
 * Describes the Apollo GraphQL query that loads a restaurant with its current and next menu
 * calendars, status info and supervision settings, and holds only the input object. Apollo writes
 * that input under the variable input with serializeVariables and sends the document below or its
 * id. It reads the reply through RestaurantMenuCalendarAdapter into
 * RestaurantWithMenuCalendarData. Equality and hashing depend only on the input, so two instances
 * with equal inputs stand for the same request.
 */
package app.order3

import api.input.RestaurantWithMenuCalendarV1Input
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.adapter.RestaurantMenuCalendarAdapter
import app.graphql.adapters.GraphqlAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class RestaurantWithMenuCalendarUIV1Query(
    private val restaurantInput: RestaurantWithMenuCalendarV1Input
) : Query<RestaurantWithMenuCalendarData> {
    /**
     * Root field named data on type Query, the top level of the reply.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestaurantWithMenuCalendarUIV1Query) return false

        if (restaurantInput != other.restaurantInput) return false

        return true
    }

    override fun adapter(): Adapter<RestaurantWithMenuCalendarData> = RestaurantMenuCalendarAdapter.obj()

    /**
     * Fixed operation id string shared by every instance whatever the input.
     */
    override fun id(): String =
        "4aec4111f647d445d1f29483840492099ec993beaa02e75cc8248e6a75dbeeaf"

    /**
     * The top selection uses SimpleRestaurantWithMenuCalendarUIV1Fields, which pulls in the other
     * fragments. Both currentMenuCalendar and nextMenuCalendar use SimpleMenuCalendarV1Fields,
     * which nests MealPlanFields and through it OpenTimeFields. The restaurant field uses
     * SimpleRestaurantV1Fields, which nests HeadImageFields and LogoImageFields; both read
     * DisplayImageFields, and LogoImageFields also adds BorderSizeFields. The statusInfo and
     * supervisionSetting fields each use their own flat fragment.
     */
    override fun document(): String {
        return "query RestaurantWithMenuCalendarUIV1(\$input: RestaurantWithMenuCalendarV1Input!) { restaurantWithMenuCalendarUIV1(input: \$input) { ...SimpleRestaurantWithMenuCalendarUIV1Fields } }  " +
            "fragment OpenTimeFields on OpenTime { closeTime endTime id mealTime name startTime }  " +
            "fragment MealPlanFields on MealPlan { id meal name openTime { ...OpenTimeFields } }  " +
            "fragment SimpleMenuCalendarV1Fields on SimpleMenuCalendarV1 { date id meal mealPlan { ...MealPlanFields } " +
            "mealPlanId menuType price restaurantId }  " +
            "fragment DisplayImageFields on DisplayImage { key value }  " +
            "fragment HeadImageFields on HeadImage { cdnImages { ...DisplayImageFields } cdnKey }  " +
            "fragment BorderSizeFields on BorderSize { bottom bottomRate h left leftRate right rightRate top topRate w }  " +
            "fragment LogoImageFields on LogoImage { borderSize { ...BorderSizeFields } cdnImages { ...DisplayImageFields } " +
            "cdnKey }  fragment SimpleRestaurantV1Fields on SimpleRestaurantV1 { alphabet cafeteriaId cuisines " +
            "enableImage flags headImage { ...HeadImageFields } logoImage { ...LogoImageFields } name rating snowflakeId " +
            "status style subtitle }  fragment RestaurantStatusUIInfoFields on RestaurantStatusUIInfo { operatingStatus " +
            "text type }  fragment MerchantSupervisionSettingV1Fields on MerchantSupervisionSettingV1 { supportDineIn " +
            "supportOpenKitchen }  fragment SimpleRestaurantWithMenuCalendarUIV1Fields on " +
            "SimpleRestaurantWithMenuCalendarUIV1 { currentMenuCalendar { ...SimpleMenuCalendarV1Fields } " +
            "isLoopWaitingNumber nextMenuCalendar { ...SimpleMenuCalendarV1Fields } restaurant { " +
            "...SimpleRestaurantV1Fields } statusInfo { ...RestaurantStatusUIInfoFields } " +
            "supervisionSetting { ...MerchantSupervisionSettingV1Fields } }"
    }

    /**
     * Hashes the whole input, which matches equals, since equals compares only that input.
     */
    override fun hashCode(): Int = restaurantInput.hashCode()

    override fun name(): String = "RestaurantWithMenuCalendarUIV1"

    /**
     * Writes the input key first, then the object via
     * GraphqlAdapter.RestaurantWithMenuCalendarAdapter, because the JSON writer needs the name
     * before its value; withDefaultValues is ignored.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        GraphqlAdapter.RestaurantWithMenuCalendarAdapter.obj().toJson(writer, customScalarAdapters, restaurantInput)
    }

    override fun toString(): String = "RestaurantWithMenuCalendarUIV1Query(input=$restaurantInput)"
}
