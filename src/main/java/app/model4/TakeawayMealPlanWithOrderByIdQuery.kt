/*
 * Describes the Apollo GraphQL query that loads one takeaway meal plan view by the ids in its
 * input. The caller builds it with a TakeawayMealPlanWithOrderByIdInput. Apollo writes that input
 * under the variable name input and sends DOCUMENT or the id() value. It then decodes the reply
 * with TakeawayMealPlanQueryAdapter into TakeawayMealPlanWithOrderByIdData. This is a Query, not a
 * Mutation, so its root field sits on the Query type.
 */
package app.model4

import app.graphql.adapter2.TakeawayMealPlanQueryAdapter
import app.graphql.adapters2.InputAdapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.request.TakeawayMealPlanWithOrderByIdInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class TakeawayMealPlanWithOrderByIdQuery(
    val input: TakeawayMealPlanWithOrderByIdInput
) : Query<TakeawayMealPlanWithOrderByIdData> {
    /**
     * A fixed operation id that Apollo can send in place of DOCUMENT for persisted queries; it
     * stays paired with DOCUMENT.
     */
    override fun id(): String = "29d57ea9762c61a32755495f13952afe2fd07fcb17d16b1e5137bb5bffe1af77"

    override fun name(): String = "TakeawayMealPlanWithOrderById"

    override fun document(): String =
        DOCUMENT

    /**
     * The adapter has to read every field selected in DOCUMENT, so a change to either side needs
     * the other changed too.
     */
    override fun adapter(): Adapter<TakeawayMealPlanWithOrderByIdData> {
        return TakeawayMealPlanQueryAdapter.obj()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The name must equal the $input variable declared in DOCUMENT.
        writer.name("input")
        // The input is written through the meal plan date adapter, whatever withDefaultValues
        // says.
        InputAdapters.mealPlanDateAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    companion object {
        /**
         * The view returns the client and display names, the cafeteria and takeaway order id
         * lists, the manager ids and the full meal plan. The meal plan covers per-language names,
         * order rules and remarks, the weekday operation flags, pictures and settings. Settings
         * cover the address remark, location, order limits, pre-order days and timezone. The view
         * also returns the open times, each with start, end and close times, and the area,
         * cafeteria and merchant restriction.
         */
        const val DOCUMENT: String =
            "query TakeawayMealPlanWithOrderById(${'$'}input: TakeawayMealPlanWithOrderByIdInput!) { takeawayMealPlanWithOrderById(input: ${'$'}input) { ...MealPlanViewFields } }  fragment MealPlanCommonI18NContentFields on MealPlanCommonI18NContent { content language }  fragment MealPlanOperationDayFields on MealPlanOperationDay { friday monday saturday sunday thursday tuesday wednesday }  fragment MealPlanPictureFields on MealPlanPicture { detail home }  fragment MealPlanAddressRemarkFields on MealPlanAddressRemark { enabled placeholder userRequired }  fragment MealPlanWellKnownGeoLocationFields on MealPlanWellKnownGeoLocation { latitude longitude type }  fragment MealPlanSettingFields on MealPlanSetting { addressRemark { ...MealPlanAddressRemarkFields } allowMultipleOrders enableDeliveryRemark enableDishRemark hidePrice location { ...MealPlanWellKnownGeoLocationFields } manuallyConfirmOrder maximumOrderAmount preOrderDays timezone }  fragment MealPlanFields on MealPlan { areaId businessType clientId deliveryAddressIds id isDeveloperTest mealType names { ...MealPlanCommonI18NContentFields } operationDay { ...MealPlanOperationDayFields } operationState orderRules { ...MealPlanCommonI18NContentFields } pictures { ...MealPlanPictureFields } remarks { ...MealPlanCommonI18NContentFields } setting { ...MealPlanSettingFields } }  fragment MealPlanOpenTimeFields on MealPlanOpenTime { closeTime endTime id mealTime mealplanId startTime }  fragment MealPlanRestrictionFields on MealPlanRestriction { areaIds cafeteriaIds dinnerInMerchantIds mealplanId type }  fragment MealPlanViewFields on MealPlanView { cafeteriaOrderIdList clientName displayName isLegacy isRestaurantAvailable managerIds mealType mealplan { ...MealPlanFields } name openTimes { ...MealPlanOpenTimeFields } orderRule remark restriction { ...MealPlanRestrictionFields } takeawayOrderIdList }"
    }

    /**
     * The root field is data on the Query type, unlike the mutations beside it.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
