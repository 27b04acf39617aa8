/*
 * Defines an Apollo GraphQL query that fetches one menu calendar detail with recommendations.
 * Apollo builds the request from name(), id() and document(), writes the variable with
 * serializeVariables, and reads the reply through adapter() into MenuCalendarData. The only state
 * is input, so two queries with equal inputs are equal as data classes.
 */
package app.order3

import api.input.MenuCalendarDetailWithRecommendV1Input
import app.graphql.adapter.MenuCalendarDetailAdapter
import app.graphql.adapters.GraphQlTypeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class MenuCalendarUIV1Query(
    val input: MenuCalendarDetailWithRecommendV1Input
) : Query<MenuCalendarData> {
    /**
     * Builds a root field named data of type Query with no arguments or selections, and rebuilds
     * it on every call.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()


    /**
     * Must match the operation name in document(); a GraphQL server that receives it as
     * operationName selects the operation by that name and rejects a name the text does not
     * contain.
     */
    override fun name(): String = "MenuCalendarUIV1"

    /**
     * Returns a fixed operation id as is; nothing here derives it from document(), so editing the
     * query text leaves it unchanged.
     */
    override fun id(): String =
        "9d09b4d88bb7f27b25ff6ef1cd730cfda9dbf84eb85dc6012cb6bc3ca6e21571"

    /**
     * Requests menuCalendarUIDetailWithRecommendV1 and spreads MenuCalendarUIDetailV1Fields, whose
     * sections nest down through products and product groups to group items. Every spread must
     * have a definition here and every definition must be used, or the server rejects the
     * document. InventoryInfoFields selects the five fields InventoryInfo9 holds. The escaped
     * dollar signs stop Kotlin interpolation, so the text sent contains the literal variable name.
     */
    override fun document(): String =
        "query MenuCalendarUIV1(\$input: MenuCalendarDetailWithRecommendV1Input!) { menuCalendarUIDetailWithRecommendV1(input: \$input) { ...MenuCalendarUIDetailV1Fields } }  fragment KVStringFields on KVString { key value values }  fragment MenuCalendarExtraV1Fields on MenuCalendarExtraV1 { rfidToProductIdMapping { ...KVStringFields } }  fragment InventoryInfoFields on InventoryInfo { id remainingStock sold stockOut totalStock }  fragment MinMaxConstraintFields on MinMaxConstraint { id max min }  fragment OpenTimeFields on OpenTime { closeTime endTime id mealTime name startTime }  fragment MealPlanFields on MealPlan { id meal name openTime { ...OpenTimeFields } }  fragment MealPointBalanceV1Fields on MealPointBalanceV1 { balance id name }  fragment MealPointPriceV1Fields on MealPointPriceV1 { id name quantity }  fragment MealPointDetailV1Fields on MealPointDetailV1 { balances { ...MealPointBalanceV1Fields } isAnyMealPlanBalanceEnough isEnable mealPlanMealPoints { ...MealPointPriceV1Fields } }  fragment MenuSelectTypeUIInfoV1Fields on MenuSelectTypeUIInfoV1 { text type }  fragment JoinItemExtraFields on JoinItemExtra { barCode quantityDesc }  fragment MealPointWithPriceInfoV1Fields on MealPointWithPriceInfoV1 { mealPointPrices { ...MealPointPriceV1Fields } price total }  fragment AlternativePriceFields on AlternativePrice { name price type }  fragment PriceInfoFields on PriceInfo { alternatives { ...AlternativePriceFields } }  fragment JoinItemFields on JoinItem { affectedItems extra { ...JoinItemExtraFields } id inventoryInfo { ...InventoryInfoFields } isDisabled limitStrategy { ...MinMaxConstraintFields } mealPointInfo { ...MealPointWithPriceInfoV1Fields } priceInfo { ...PriceInfoFields } }  fragment AvailableItemInfoFields on AvailableItemInfo { items { ...JoinItemFields } }  fragment CrossGroupCombinationFields on CrossGroupCombination { affectedGroups itemInfo { ...AvailableItemInfoFields } }  fragment GroupConstraintFields on GroupConstraint { countConstraint { ...MinMaxConstraintFields } }  fragment ProductGroupItemConstraintFields on ProductGroupItemConstraint { countConstraint { ...MinMaxConstraintFields } }  fragment ProductGroupingItemExtraFields on ProductGroupingItemExtra { barCode quantityDesc }  fragment ProductGroupItemFields on ProductGroupItem { constraint { ...ProductGroupItemConstraintFields } defaultCount extra { ...ProductGroupingItemExtraFields } id inventoryInfo { ...InventoryInfoFields } isDefault isDisabled name priceInfo { ...PriceInfoFields } }  fragment ProductGroupFields on ProductGroup { constraint { ...GroupConstraintFields } id isAutoGenerate items { ...ProductGroupItemFields } name type }  fragment ProductGroupInfoFields on ProductGroupInfo { crossGroupCombinations { ...CrossGroupCombinationFields } groups { ...ProductGroupFields } }  fragment DisplayImageFields on DisplayImage { key value }  fragment ProductImageInfoFields on ProductImageInfo { cdnKey images { ...DisplayImageFields } isDefault }  fragment MeasureInfoFields on MeasureInfo { kind name unit }  fragment EPlateInfoFields on EPlateInfo { ePlateId }  fragment ProductPropertiesFields on ProductProperties { barCode classification cookingMethod cuisineType deliveryFee ePlateInfo { ...EPlateInfoFields } ingredients isColdDish isHal isSideDish isVegetarian kitchen kitchenId packagingFee quantityDesc remark taste userRemark }  fragment ProductV1Fields on ProductV1 { description groups { ...ProductGroupInfoFields } id images { ...ProductImageInfoFields } inventoryInfo { ...InventoryInfoFields } limitStrategy { ...MinMaxConstraintFields } measureInfo { ...MeasureInfoFields } name properties { ...ProductPropertiesFields } }  fragment CalendarMenuSectionV1Fields on CalendarMenuSectionV1 { id inventoryInfo { ...InventoryInfoFields } kind limitStrategy { ...MinMaxConstraintFields } name products { ...ProductV1Fields } }  fragment MenuCalendarUIDetailV1Fields on MenuCalendarUIDetailV1 { date displayType extra { ...MenuCalendarExtraV1Fields } hideProductImage inventoryInfo { ...InventoryInfoFields } limitStrategy { ...MinMaxConstraintFields } meal mealPlan { ...MealPlanFields } mealPlanId mealPointInfo { ...MealPointDetailV1Fields } menuCalendarId menuDesc menuSelectType { ...MenuSelectTypeUIInfoV1Fields } menuType price restaurantId sections { ...CalendarMenuSectionV1Fields } }"

    /**
     * Writes only the input member, so the caller must already have opened the variables object;
     * withDefaultValues is not consulted.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The name must come before the value because JsonWriter binds the next value written to
        // it, which gives input followed by its object.
        writer.name("input")
        // obj() wraps bizTypeAdapter in Apollo's object adapter, which opens and closes the JSON
        // object around the fields written for input.
        GraphQlTypeAdapter.bizTypeAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    /**
     * Apollo reads the response data with this adapter, and obj() again supplies the object
     * boundaries around what MenuCalendarDetailAdapter parses.
     */
    override fun adapter(): Adapter<MenuCalendarData> = MenuCalendarDetailAdapter.obj()
}
