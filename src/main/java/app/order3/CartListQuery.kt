/*
 * Defines the cart-list GraphQL query. A caller wraps a PageResult as input, and the client writes
 * it as the single "input" variable. It then sends the id and document from the companion, and the
 * adapter from adapter() turns the response into CartListV1Data. The document nests many
 * fragments, so OPERATION_DOCUMENT alone sets the shape the adapter must read. Changing a selected
 * field means changing the document, its id and the adapter together.
 */
package app.order3

import api.input.PageResult
import app.graphql.adapter.CartListAdapter
import app.graphql.adapters.CompositeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

public data class CartListQuery(
  public val `input`: PageResult,
) : Query<CartListV1Data> {
  /**
   * Builds a new root field named "data", typed as Query, on every call; no sub-selections are
   * attached here.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  /**
   * Both id() and document() read companion values, so every instance shares one id and one
   * document whatever its input.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name declared at the start of OPERATION_DOCUMENT, "CartListV1"; keep the
   * two identical.
   */
  public override fun name(): String = "CartListV1"

  /**
   * Writes a single key-value pair into the variables object. The key "input" matches the $input
   * variable that the document declares.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // pageResultAdapter.obj() writes the PageResult between object braces, so the variable is sent
    // as a nested JSON object. Because input is non-null, no null branch is needed here.
    CompositeAdapter.pageResultAdapter.obj().toJson(writer,
        customScalarAdapters, this.`input`)
  }

  /**
   * obj() makes CartListAdapter read the response data as one JSON object. The adapter must expect
   * the fields the document selects, such as cartDetail, mealPointInfo and offsetId.
   */
  public override fun adapter(): Adapter<CartListV1Data> = CartListAdapter.obj()

  /**
   * Prints the operation name plus the input, not the class name.
   */
  public override fun toString(): String = "CartListV1Query(input=$input)"

  /**
   * These values live in the companion, so they are created once per class and not once per query
   * instance.
   */
  public companion object {
    /**
     * Returned by id(). Any edit to the document text needs a matching change here.
     */
    public val OPERATION_ID: String =
        "3bce3c49ce5a120a92784a54022f3b4bf6ee8e8e70cb2ad57f88cdd739a85f85"

    /**
     * The query asks cartListV1 for CartListV1Fields. That fragment expands to cartDetail (items
     * via CartProductV1Fields and summary via CartSummaryV1Fields), mealPointInfo via
     * MealPointDetailV1Fields, and offsetId. Shared fragments such as InventoryInfoFields,
     * MinMaxConstraintFields and PriceInfoFields are spread at several depths, so editing one
     * changes every place it appears. Fragments are defined before their first use, though GraphQL
     * accepts any order.
     */
    public val OPERATION_DOCUMENT: String =
        "query CartListV1(\$input: CartListV1Input!) { cartListV1(input: \$input) { ...CartListV1Fields } }  fragment InventoryInfoFields on InventoryInfo { id remainingStock sold stockOut totalStock }  fragment MinMaxConstraintFields on MinMaxConstraint { id max min }  fragment AttachMenuCalendarInfoV1Fields on AttachMenuCalendarInfoV1 { mealPlanInventoryInfo { ...InventoryInfoFields } mealPlanLimitStrategy { ...MinMaxConstraintFields } menuCalendarId menuSectionId menuSectionInventoryInfo { ...InventoryInfoFields } menuSectionLimitStrategy { ...MinMaxConstraintFields } menuSectionName }  fragment CartProductAttachInfoFields on CartProductAttachInfo { menuCalendarInfo { ...AttachMenuCalendarInfoV1Fields } }  fragment AlternativePriceFields on AlternativePrice { name price type }  fragment PriceInfoFields on PriceInfo { alternatives { ...AlternativePriceFields } }  fragment SelectedPriceInfoFields on SelectedPriceInfo { priceInfo { ...PriceInfoFields } selectedPriceType }  fragment CartProductGroupItemFields on CartProductGroupItem { count id inventoryId limitId name price selectedPriceInfo { ...SelectedPriceInfoFields } }  fragment CartProductGroupFields on CartProductGroup { id items { ...CartProductGroupItemFields } limitId name type }  fragment MealPointPriceV1Fields on MealPointPriceV1 { id name quantity }  fragment MealPointInfoV1Fields on MealPointInfoV1 { mealPointPrices { ...MealPointPriceV1Fields } total }  fragment CartProductJoinItemFields on CartProductJoinItem { affectedGroups affectedItems id inventoryId limitId mealPointInfo { ...MealPointInfoV1Fields } price selectedPriceInfo { ...SelectedPriceInfoFields } }  fragment MeasureInfoFields on MeasureInfo { kind name unit }  fragment JoinItemExtraFields on JoinItemExtra { barCode quantityDesc }  fragment MealPointWithPriceInfoV1Fields on MealPointWithPriceInfoV1 { mealPointPrices { ...MealPointPriceV1Fields } price total }  fragment JoinItemFields on JoinItem { affectedItems extra { ...JoinItemExtraFields } id inventoryInfo { ...InventoryInfoFields } isDisabled limitStrategy { ...MinMaxConstraintFields } mealPointInfo { ...MealPointWithPriceInfoV1Fields } priceInfo { ...PriceInfoFields } }  fragment AvailableItemInfoFields on AvailableItemInfo { items { ...JoinItemFields } }  fragment CrossGroupCombinationFields on CrossGroupCombination { affectedGroups itemInfo { ...AvailableItemInfoFields } }  fragment GroupConstraintFields on GroupConstraint { countConstraint { ...MinMaxConstraintFields } }  fragment ProductGroupItemConstraintFields on ProductGroupItemConstraint { countConstraint { ...MinMaxConstraintFields } }  fragment ProductGroupingItemExtraFields on ProductGroupingItemExtra { barCode quantityDesc }  fragment ProductGroupItemFields on ProductGroupItem { constraint { ...ProductGroupItemConstraintFields } defaultCount extra { ...ProductGroupingItemExtraFields } id inventoryInfo { ...InventoryInfoFields } isDefault isDisabled name priceInfo { ...PriceInfoFields } }  fragment ProductGroupFields on ProductGroup { constraint { ...GroupConstraintFields } id isAutoGenerate items { ...ProductGroupItemFields } name type }  fragment ProductGroupInfoFields on ProductGroupInfo { crossGroupCombinations { ...CrossGroupCombinationFields } groups { ...ProductGroupFields } }  fragment DisplayImageFields on DisplayImage { key value }  fragment ProductImageInfoFields on ProductImageInfo { cdnKey images { ...DisplayImageFields } isDefault }  fragment EPlateInfoFields on EPlateInfo { ePlateId }  fragment ProductPropertiesFields on ProductProperties { barCode classification cookingMethod cuisineType deliveryFee ePlateInfo { ...EPlateInfoFields } ingredients isColdDish isHal isSideDish isVegetarian kitchen kitchenId packagingFee quantityDesc remark taste userRemark }  fragment ProductV1Fields on ProductV1 { description groups { ...ProductGroupInfoFields } id images { ...ProductImageInfoFields } inventoryInfo { ...InventoryInfoFields } limitStrategy { ...MinMaxConstraintFields } measureInfo { ...MeasureInfoFields } name properties { ...ProductPropertiesFields } }  fragment CartProductV1Fields on CartProductV1 { actualTotalPrice attachInfo { ...CartProductAttachInfoFields } cartItemNo count groups { ...CartProductGroupFields } hideProductImage inventoryId joinItem { ...CartProductJoinItemFields } limitId mealPlanId measureInfo { ...MeasureInfoFields } menuCalendarId menuSectionId noSelected productDetail { ...ProductV1Fields } productId productName remark restaurantId showTotalPrice uniqNo }  fragment CartSummaryV1Fields on CartSummaryV1 { actualPrice cartVersion isHiddenPrice isNeedSync itemsCount mealPointInfo { ...MealPointInfoV1Fields } originalIsHiddenPrice totalPrice }  fragment CartDetailV1Fields on CartDetailV1 { items { ...CartProductV1Fields } summary { ...CartSummaryV1Fields } }  fragment MealPointBalanceV1Fields on MealPointBalanceV1 { balance id name }  fragment MealPointDetailV1Fields on MealPointDetailV1 { balances { ...MealPointBalanceV1Fields } isAnyMealPlanBalanceEnough isEnable mealPlanMealPoints { ...MealPointPriceV1Fields } }  fragment CartListV1Fields on CartListV1 { cartDetail { ...CartDetailV1Fields } mealPointInfo { ...MealPointDetailV1Fields } offsetId }"
  }
}
