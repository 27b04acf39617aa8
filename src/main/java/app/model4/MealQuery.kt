/*
 * Defines the Apollo query operation that fetches meal plans together with the user's orders and
 * the client's meal-type time windows in one request. A MealQuery is built from one
 * MealPlanWithOrderInput. When Apollo runs it, serializeVariables writes that input under the
 * variable name the document declares, and the document text (or the id) is sent. The JSON
 * response is then parsed by the adapter from adapter() into MealPlanWithOrderData. name(),
 * document() and serializeVariables must agree on the operation name and the variable name, and
 * the adapter must be able to parse what the document selects.
 */
package app.model4

import app.graphql.adapters2.InputAdapters
import app.graphql.adapter2.ClientMealPlanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.request.MealPlanWithOrderInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

/**
 * As a data class, two MealQuery instances with equal inputs are equal and hash alike, and the
 * generated toString prints the input. The query holds no other state, so every method below
 * returns the same result for the same input.
 */
data class MealQuery(
  val mealPlanWithOrderInput: MealPlanWithOrderInput
) : Query<MealPlanWithOrderData> {
  /**
   * Must stay equal to the operation name after the query keyword in document(), here Meal. Apollo
   * sends this value as the operation name, and a server that picks the operation by name would
   * not find it if the two differed.
   */
  override fun name(): String = "Meal"

  /**
   * Fixed identifier for this operation that Apollo can send instead of the full document when
   * persisted queries are used. It is a constant, so it does not change when document() is edited.
   */
  override fun id(): String =
      "57b0f1bc61712743b433f13882f9a334bc5ff7fa7a53e995b725d95f8f1d9636"

  /**
   * One string holds the operation and every fragment it spreads. GraphQL requires each spread
   * fragment to be defined in the same request, so a fragment added to a selection needs its
   * definition appended here too. The operation takes one required variable,
   * $mealPlanWithOrderInput of type MealPlanWithOrderInput!, passes it to mealPlanWithOrder, and
   * selects clientMealTypeDetails without arguments. Fragments may follow in any order. The
   * backslash before each dollar sign stops Kotlin from treating it as string interpolation, so a
   * literal dollar reaches the server. The response shape follows these selections, so the adapter
   * must be able to parse them.
   */
  override fun document(): String =
      "query Meal(\$mealPlanWithOrderInput: MealPlanWithOrderInput!) { mealPlanWithOrder(input: \$mealPlanWithOrderInput) { ...MealPlanWithOrderOutputFields } clientMealTypeDetails { ...ClientMealTypeDetailsOutputFields } }  fragment MutantsUserOrderSystemCafeteriaV2RestaurantCallNumberInfoFields on MutantsUserOrderSystemCafeteriaV2RestaurantCallNumberInfo { code isNeedCall latestCallTime number restaurantId restaurantName }  fragment MutantsUserOrderSystemCafeteriaV2OrderRestaurantCallNumberInfoFields on MutantsUserOrderSystemCafeteriaV2OrderRestaurantCallNumberInfo { orderNo restaurantCallNumberInfoList { ...MutantsUserOrderSystemCafeteriaV2RestaurantCallNumberInfoFields } }  fragment MutantsUserOrderSystemPubV1CDNImagePairFields on MutantsUserOrderSystemPubV1CDNImagePair { key value }  fragment MutantsUserOrderSystemPubV1OrderProductDisplayInfoFields on MutantsUserOrderSystemPubV1OrderProductDisplayInfo { cafeteriaId cafeteriaName cdnImages { ...MutantsUserOrderSystemPubV1CDNImagePairFields } count enableImage id imageURLList isDefaultImage productName restaurantId restaurantName }  fragment BasisUserV1DepartmentFields on BasisUserV1Department { id name path }  fragment BasisUserV1UserDeviceFields on BasisUserV1UserDevice { aliAppId aliUserId wechatAppId wechatOpenId }  fragment BasisUserV1UserInfoFields on BasisUserV1UserInfo { clientMemberId departmentId departmentInfo { ...BasisUserV1DepartmentFields } deviceInfo { ...BasisUserV1UserDeviceFields } email employeeId mobileNumber name userAutoIncrementId userId userType version }  fragment MealPlanWithOrderCafeteriaOrderInfoFields on MealPlanWithOrderCafeteriaOrderInfo { cafeteriaId callNumberInfo { ...MutantsUserOrderSystemCafeteriaV2OrderRestaurantCallNumberInfoFields } displayName isHidePrice orderNo orderProductDisplayList { ...MutantsUserOrderSystemPubV1OrderProductDisplayInfoFields } orderTime owner { ...BasisUserV1UserInfoFields } price status targetTime type }  fragment MealPlanCommonI18NContentFields on MealPlanCommonI18NContent { content language }  fragment MealPlanOperationDayFields on MealPlanOperationDay { friday monday saturday sunday thursday tuesday wednesday }  fragment MealPlanPictureFields on MealPlanPicture { detail home }  fragment MealPlanAddressRemarkFields on MealPlanAddressRemark { enabled placeholder userRequired }  fragment MealPlanWellKnownGeoLocationFields on MealPlanWellKnownGeoLocation { latitude longitude type }  fragment MealPlanSettingFields on MealPlanSetting { addressRemark { ...MealPlanAddressRemarkFields } allowMultipleOrders enableDeliveryRemark enableDishRemark hidePrice location { ...MealPlanWellKnownGeoLocationFields } manuallyConfirmOrder maximumOrderAmount preOrderDays timezone }  fragment MealPlanFields on MealPlan { areaId businessType clientId deliveryAddressIds id isDeveloperTest mealType names { ...MealPlanCommonI18NContentFields } operationDay { ...MealPlanOperationDayFields } operationState orderRules { ...MealPlanCommonI18NContentFields } pictures { ...MealPlanPictureFields } remarks { ...MealPlanCommonI18NContentFields } setting { ...MealPlanSettingFields } }  fragment MealPlanOpenTimeFields on MealPlanOpenTime { closeTime endTime id mealTime mealplanId startTime }  fragment MealPlanRestrictionFields on MealPlanRestriction { areaIds cafeteriaIds dinnerInMerchantIds mealplanId type }  fragment MealPlanViewFields on MealPlanView { cafeteriaOrderIdList clientName displayName isLegacy isRestaurantAvailable managerIds mealType mealplan { ...MealPlanFields } name openTimes { ...MealPlanOpenTimeFields } orderRule remark restriction { ...MealPlanRestrictionFields } takeawayOrderIdList }  fragment MealCardFields on MealCard { isLastDayMeal isRestaurantAvailable mealPlanList { ...MealPlanViewFields } mealType }  fragment BasisAdditionalV1AdditionalPriceFields on BasisAdditionalV1AdditionalPrice { count id kind name totalPrice }  fragment BasisAddressV1DeliveryAddrSegmentFields on BasisAddressV1DeliveryAddrSegment { code id name }  fragment BasisAddressV1DeliveryAddrFields on BasisAddressV1DeliveryAddr { segmentList { ...BasisAddressV1DeliveryAddrSegmentFields } }  fragment MutantsDeliveryDestinationV1UnitPositionFields on MutantsDeliveryDestinationV1UnitPosition { transverse vertical }  fragment MutantsDeliveryDestinationV1ProductItemFields on MutantsDeliveryDestinationV1ProductItem { id pickupMealCode pickupTime status }  fragment MutantsDeliveryDestinationV1ProductFields on MutantsDeliveryDestinationV1Product { count id itemList { ...MutantsDeliveryDestinationV1ProductItemFields } name pickupMealCodeList }  fragment MutantsDeliveryDestinationV1StorageFields on MutantsDeliveryDestinationV1Storage { address { ...BasisAddressV1DeliveryAddrFields } id model name type }  fragment MutantsDeliveryDestinationV1StorageUnitViewFields on MutantsDeliveryDestinationV1StorageUnitView { id nameList position { ...MutantsDeliveryDestinationV1UnitPositionFields } productList { ...MutantsDeliveryDestinationV1ProductFields } storage { ...MutantsDeliveryDestinationV1StorageFields } }  fragment MutantsUserOrderSystemPubV1DeliveryDestinationFields on MutantsUserOrderSystemPubV1DeliveryDestination { storageUnitList { ...MutantsDeliveryDestinationV1StorageUnitViewFields } }  fragment BasisDiscountV1DiscountPriceFields on BasisDiscountV1DiscountPrice { code kind name price }  fragment MutantsUserOrderSystemPubV1MealPlanFields on MutantsUserOrderSystemPubV1MealPlan { id isHidePrice mealType name }  fragment BaseinfoPubV1CDNImagePairFields on BaseinfoPubV1CDNImagePair { key value }  fragment BaseinfoPubV1HeadImageFields on BaseinfoPubV1HeadImage { cdnImages { ...BaseinfoPubV1CDNImagePairFields } cdnKey }  fragment BaseinfoPubV1BorderSizeFields on BaseinfoPubV1BorderSize { bottom bottomRate h left leftRate right rightRate top topRate w }  fragment BaseinfoPubV1LogoImageFields on BaseinfoPubV1LogoImage { borderSize { ...BaseinfoPubV1BorderSizeFields } cdnImages { ...BaseinfoPubV1CDNImagePairFields } cdnKey }  fragment BaseinfoPubV1AlternativePriceFields on BaseinfoPubV1AlternativePrice { name price type }  fragment BaseinfoPubV1PriceFields on BaseinfoPubV1Price { alternative { ...BaseinfoPubV1AlternativePriceFields } }  fragment BasisPriceV1SelectedProductAlternativePriceFields on BasisPriceV1SelectedProductAlternativePrice { alternativePriceList { ...BaseinfoPubV1PriceFields } selectedPriceType }  fragment BasisProductV1ProductSpecItemFields on BasisProductV1ProductSpecItem { count itemId name price { ...BaseinfoPubV1PriceFields } }  fragment BasisProductV1ProductSpecFields on BasisProductV1ProductSpec { category id itemList { ...BasisProductV1ProductSpecItemFields } type }  fragment MutantsUserOrderSystemPubV1ProductFields on MutantsUserOrderSystemPubV1Product { actualPrice alternativePriceList { ...BasisPriceV1SelectedProductAlternativePriceFields } cdnImages { ...MutantsUserOrderSystemPubV1CDNImagePairFields } count id imageCdnKey imageList isDefaultImage measure menuCalendarId name orderProductNo payStatus productUniqNo remark rowNo specList { ...BasisProductV1ProductSpecFields } status totalPrice uniqId }  fragment MutantsUserOrderSystemPubV1OrderRestaurantFields on MutantsUserOrderSystemPubV1OrderRestaurant { cdnImages { ...MutantsUserOrderSystemPubV1CDNImagePairFields } enableImage headImage { ...BaseinfoPubV1HeadImageFields } imageCdnKey imageList logoImage { ...BaseinfoPubV1LogoImageFields } orderNo productList { ...MutantsUserOrderSystemPubV1ProductFields } restaurantId restaurantName rowNo status }  fragment MutantsUserOrderSystemPubV1OrderRestaurantsFields on MutantsUserOrderSystemPubV1OrderRestaurants { orderRestaurantList { ...MutantsUserOrderSystemPubV1OrderRestaurantFields } }  fragment BasisPriceV1SelectedProductPriceFields on BasisPriceV1SelectedProductPrice { priceType productUniqId }  fragment BasisPriceV1AlternativePriceFields on BasisPriceV1AlternativePrice { id name price productPriceList { ...BasisPriceV1SelectedProductPriceFields } }  fragment BasisPriceV1SelectedAlternativePriceFields on BasisPriceV1SelectedAlternativePrice { alternativePriceList { ...BasisPriceV1AlternativePriceFields } selectedItemId }  fragment MutantsUserOrderSystemPubV1PriceInfoFields on MutantsUserOrderSystemPubV1PriceInfo { actualPrice alternativePriceList { ...BasisPriceV1SelectedAlternativePriceFields } isHidePrice paidPrice refundPrice totalPrice }  fragment BasisTablewareV1TablewareFields on BasisTablewareV1Tableware { kind }  fragment MutantsUserOrderSystemPubV1OrderMetaFields on MutantsUserOrderSystemPubV1OrderMeta { additionalPriceList { ...BasisAdditionalV1AdditionalPriceFields } clientId clientName clientOrderNo creator { ...BasisUserV1UserInfoFields } currency deliveryAddress { ...BasisAddressV1DeliveryAddrFields } deliveryDestination { ...MutantsUserOrderSystemPubV1DeliveryDestinationFields } discountPriceList { ...BasisDiscountV1DiscountPriceFields } feedbackId mealPlan { ...MutantsUserOrderSystemPubV1MealPlanFields } modelVersion orderNo orderRestaurants { ...MutantsUserOrderSystemPubV1OrderRestaurantsFields } orderStatus orderTime orderType owner { ...BasisUserV1UserInfoFields } payDueTime payStatus priceInfo { ...MutantsUserOrderSystemPubV1PriceInfoFields } remark tablewareList { ...BasisTablewareV1TablewareFields } targetTime }  fragment MealPlanWithOrderOutputFields on MealPlanWithOrderOutput { cafeteriaOrderList { ...MealPlanWithOrderCafeteriaOrderInfoFields } date isRestaurantAvailable mealCardList { ...MealCardFields } takeawayOrderList { ...MutantsUserOrderSystemPubV1OrderMetaFields } }  fragment ClientMealTypeDetailTimeFields on ClientMealTypeDetailTime { enabled endTime startTime }  fragment ClientMealTypeDetailFields on ClientMealTypeDetail { deliveryTime { ...ClientMealTypeDetailTimeFields } dineInTime { ...ClientMealTypeDetailTimeFields } mealType }  fragment ClientMealTypeDetailsOutputFields on ClientMealTypeDetailsOutput { details { ...ClientMealTypeDetailFields } }"

  /**
   * Parses the response's data object into MealPlanWithOrderData. obj() wraps
   * ClientMealPlanAdapter so that beginObject and endObject are called around it, leaving the
   * wrapped adapter to handle only the fields inside the braces.
   */
  override fun adapter(): Adapter<MealPlanWithOrderData> = ClientMealPlanAdapter.obj()

  /**
   * Apollo calls this with the writer already positioned inside the variables object, so the
   * method adds exactly one name and value pair and opens no object of its own.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key has to be written before its value and must match the variable declared in
    // document(), mealPlanWithOrderInput. A different spelling would leave the required variable
    // unset, and the server would reject the request.
    writer.name("mealPlanWithOrderInput")
    // The input is encoded through InputAdapters.dateRangeAdapter, and obj() brackets its output
    // in braces, giving {"mealPlanWithOrderInput":{...}} inside the variables object. The wrapped
    // adapter must therefore write only the input's fields, not its own enclosing object.
    InputAdapters.dateRangeAdapter.obj().toJson(writer, customScalarAdapters, mealPlanWithOrderInput)
  }

    /**
     * Describes the root of the result as a field named data whose type is Query. No arguments or
     * sub-selections are added, so this root field lists none of the fields that document()
     * selects.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
