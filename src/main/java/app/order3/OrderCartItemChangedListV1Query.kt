/*
 * Describes a GraphQL query that lists the cart items that changed for a given input. For each one
 * it returns the change details, the current cart product and the original product. The caller
 * builds the query with the input. The client writes that input through serializeVariables, sends
 * document() or the fixed id(), and parses the reply with adapter() into OrderCartItemChangedData.
 * Equality and hashing use input alone, so equal inputs give interchangeable queries.
 */
package app.order3

import api.input.CartItemChangedListInput
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.adapter.OrderCartItemChangedListAdapter
import app.graphql.adapters.GraphqlAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class OrderCartItemChangedListV1Query(
    val input: CartItemChangedListInput,
) : Query<OrderCartItemChangedData> {
    /**
     * The root field named "data" on the Query type has no selections of its own; the response
     * shape comes from document() and adapter().
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun adapter(): Adapter<OrderCartItemChangedData> {
        // The fragments in document() and this adapter must change together, since the adapter
        // reads the response shape those fragments request.
        return OrderCartItemChangedListAdapter.obj()
    }

    override fun id(): String {
        // Apollo sends this fixed id to identify the operation when persisted queries are used;
        // keep it paired with the document text below.
        return "a48e5d14e4dd0c32eec23d5edb1d36bdb2bf7b2b2a71df559e9461b97eaba8a8"
    }

    override fun document(): String {
        // The top-level selection spreads OrderCartItemChangedV1Fields. That fragment asks for
        // aggregateChangedDetails and changedDetails (both CartItemChangedDetailV1Fields),
        // cartProduct (CartProductV1Fields) and originalProduct (ProductV1Fields), and every other
        // fragment is nested inside these. InventoryInfoFields, MinMaxConstraintFields,
        // PriceInfoFields and MealPointPriceV1Fields are reused at several depths, so editing one
        // changes every place it appears. The dollar escapes keep $input literal for GraphQL.
        return "query OrderCartItemChangedListV1(\$input: OrderCartItemChangedListV1Input!) { orderCartItemChangedListV1(input: \$input) { ...OrderCartItemChangedV1Fields } }  fragment CartItemChangedDetailV1Fields on CartItemChangedDetailV1 { changeType count groupId groupItemId inventoryId joinItemId limitId mealPlanId menuSectionId productId subChangeType }  fragment InventoryInfoFields on InventoryInfo { id remainingStock sold stockOut totalStock }  fragment MinMaxConstraintFields on MinMaxConstraint { id max min }  fragment AttachMenuCalendarInfoV1Fields on AttachMenuCalendarInfoV1 { mealPlanInventoryInfo { ...InventoryInfoFields } mealPlanLimitStrategy { ...MinMaxConstraintFields } menuCalendarId menuSectionId menuSectionInventoryInfo { ...InventoryInfoFields } menuSectionLimitStrategy { ...MinMaxConstraintFields } menuSectionName }  fragment CartProductAttachInfoFields on CartProductAttachInfo { menuCalendarInfo { ...AttachMenuCalendarInfoV1Fields } }  fragment AlternativePriceFields on AlternativePrice { name price type }  fragment PriceInfoFields on PriceInfo { alternatives { ...AlternativePriceFields } }  fragment SelectedPriceInfoFields on SelectedPriceInfo { priceInfo { ...PriceInfoFields } selectedPriceType }  fragment CartProductGroupItemFields on CartProductGroupItem { count id inventoryId limitId name price selectedPriceInfo { ...SelectedPriceInfoFields } }  fragment CartProductGroupFields on CartProductGroup { id items { ...CartProductGroupItemFields } limitId name type }  fragment MealPointPriceV1Fields on MealPointPriceV1 { id name quantity }  fragment MealPointInfoV1Fields on MealPointInfoV1 { mealPointPrices { ...MealPointPriceV1Fields } total }  fragment CartProductJoinItemFields on CartProductJoinItem { affectedGroups affectedItems id inventoryId limitId mealPointInfo { ...MealPointInfoV1Fields } price selectedPriceInfo { ...SelectedPriceInfoFields } }  fragment MeasureInfoFields on MeasureInfo { kind name unit }  fragment JoinItemExtraFields on JoinItemExtra { barCode quantityDesc }  fragment MealPointWithPriceInfoV1Fields on MealPointWithPriceInfoV1 { mealPointPrices { ...MealPointPriceV1Fields } price total }  fragment JoinItemFields on JoinItem { affectedItems extra { ...JoinItemExtraFields } id inventoryInfo { ...InventoryInfoFields } isDisabled limitStrategy { ...MinMaxConstraintFields } mealPointInfo { ...MealPointWithPriceInfoV1Fields } priceInfo { ...PriceInfoFields } }  fragment AvailableItemInfoFields on AvailableItemInfo { items { ...JoinItemFields } }  fragment CrossGroupCombinationFields on CrossGroupCombination { affectedGroups itemInfo { ...AvailableItemInfoFields } }  fragment GroupConstraintFields on GroupConstraint { countConstraint { ...MinMaxConstraintFields } }  fragment ProductGroupItemConstraintFields on ProductGroupItemConstraint { countConstraint { ...MinMaxConstraintFields } }  fragment ProductGroupingItemExtraFields on ProductGroupingItemExtra { barCode quantityDesc }  fragment ProductGroupItemFields on ProductGroupItem { constraint { ...ProductGroupItemConstraintFields } defaultCount extra { ...ProductGroupingItemExtraFields } id inventoryInfo { ...InventoryInfoFields } isDefault isDisabled name priceInfo { ...PriceInfoFields } }  fragment ProductGroupFields on ProductGroup { constraint { ...GroupConstraintFields } id isAutoGenerate items { ...ProductGroupItemFields } name type }  fragment ProductGroupInfoFields on ProductGroupInfo { crossGroupCombinations { ...CrossGroupCombinationFields } groups { ...ProductGroupFields } }  fragment DisplayImageFields on DisplayImage { key value }  fragment ProductImageInfoFields on ProductImageInfo { cdnKey images { ...DisplayImageFields } isDefault }  fragment EPlateInfoFields on EPlateInfo { ePlateId }  fragment ProductPropertiesFields on ProductProperties { barCode classification cookingMethod cuisineType deliveryFee ePlateInfo { ...EPlateInfoFields } ingredients isColdDish isHal isSideDish isVegetarian kitchen kitchenId packagingFee quantityDesc remark taste userRemark }  fragment ProductV1Fields on ProductV1 { description groups { ...ProductGroupInfoFields } id images { ...ProductImageInfoFields } inventoryInfo { ...InventoryInfoFields } limitStrategy { ...MinMaxConstraintFields } measureInfo { ...MeasureInfoFields } name properties { ...ProductPropertiesFields } }  fragment CartProductV1Fields on CartProductV1 { actualTotalPrice attachInfo { ...CartProductAttachInfoFields } cartItemNo count groups { ...CartProductGroupFields } hideProductImage inventoryId joinItem { ...CartProductJoinItemFields } limitId mealPlanId measureInfo { ...MeasureInfoFields } menuCalendarId menuSectionId noSelected productDetail { ...ProductV1Fields } productId productName remark restaurantId showTotalPrice uniqNo }  fragment OrderCartItemChangedV1Fields on OrderCartItemChangedV1 { aggregateChangedDetails { ...CartItemChangedDetailV1Fields } cartProduct { ...CartProductV1Fields } changedDetails { ...CartItemChangedDetailV1Fields } originalProduct { ...ProductV1Fields } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Writes the input under the name input to match the declared variable; withDefaultValues
        // is not consulted.
        writer.name("input")
        val adapter = GraphqlAdapter.CartItemChangedListAdapter.obj()
        adapter.toJson(writer, customScalarAdapters, input)
    }

    override fun equals(other: Any?): Boolean {
        // Only input is compared, matching hashCode below, so equal queries hash alike.
        return this === other || (other is OrderCartItemChangedListV1Query &&
                input == other.input)
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun name(): String {
        // Returns the operation name as written after "query" in document(); the two must agree.
        return "OrderCartItemChangedListV1"
    }

    override fun toString(): String {
        return "OrderCartItemChangedListV1Query(input=$input)"
    }
}
