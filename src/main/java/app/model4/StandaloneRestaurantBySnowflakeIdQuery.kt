/*
 * Defines the Apollo query that fetches one standalone restaurant by its snowflake id. First
 * Apollo calls serializeVariables to write the single input variable and sends the document. It
 * then parses the reply into StandaloneRestaurantData through StandaloneRestaurantAdapter. The
 * only state is the input, so two queries with equal inputs compare equal. The operation name, id
 * and document are constants shared by every instance.
 */
package app.model4

import app.graphql.adapter2.StandaloneRestaurantAdapter
import app.graphql.adapters2.InputAdapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.request.StandaloneRestaurantBySnowflakeIdInput
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class StandaloneRestaurantBySnowflakeIdQuery(
    val input: StandaloneRestaurantBySnowflakeIdInput
) : Query<StandaloneRestaurantData> {
    /**
     * obj() wraps StandaloneRestaurantAdapter so that it reads the JSON object into
     * StandaloneRestaurantData.
     */
    override fun adapter(): Adapter<StandaloneRestaurantData> {
        return StandaloneRestaurantAdapter.obj()
    }

    /**
     * Returns the constant operation id that Apollo gets alongside the document text below.
     */
    override fun id(): String {
        return "0d60c9387ad1ec56bd7efa629bfe3735c1b5e797567d80f5ae4a104707c38c6d"
    }

    /**
     * The operation is followed by all its fragments. RestaurantFields nests
     * RestaurantExtraFields, and that fragment in turn nests the contract, head image, logo,
     * options and sale-kind fragments. Several of these reuse CDNImagePairFields and
     * LogoBorderSizeFields, so the response adapter has to read this whole nested shape. The \$
     * escapes keep Kotlin from templating \$input.
     */
    override fun document(): String {
        return "query StandaloneRestaurantBySnowflakeId(\$input: StandaloneRestaurantBySnowflakeIdInput!) { standaloneRestaurantBySnowflakeId(input: \$input) { ...StandaloneRestaurantBySnowflakeIdOutputFields } }  fragment CDNImagePairFields on CDNImagePair { key value }  fragment RestaurantContractInfoFields on RestaurantContractInfo { contact contactPerson contactPersonTitle financeMobileNumber orderMobileNumber paymentMethod transferAccount transferBank transferName }  fragment HeadImageFields on HeadImage { cdnImages { ...CDNImagePairFields } }  fragment LogoBorderSizeFields on LogoBorderSize { bottom bottomRate h left leftRate right rightRate top topRate w }  fragment LogoImageFields on LogoImage { borderSize { ...LogoBorderSizeFields } cdnImages { ...CDNImagePairFields } }  fragment RestaurantOptionsFields on RestaurantOptions { ableToPrintDishSkuLabel acceptCardBiz acceptPrinterCorpOrder acceptSmsCorpOrder acceptSmsOrder canCharge enableDeliveryRemark enableMealRemark }  fragment RestaurantManageProductSaleKindSettingFields on RestaurantManageProductSaleKindSetting { enableSaleByQuantity enableSaleByWeight }  fragment RestaurantExtraFields on RestaurantExtra { address areaId cardDiscount cityId comment contractInfo { ...RestaurantContractInfoFields } cuisineType cuisines enableBarcode enableImage enableKitchen enableToCUser enableVIPPrice generalDiscount headImage { ...HeadImageFields } headImgPairs { ...CDNImagePairFields } keyword logoBorderSize { ...LogoBorderSizeFields } logoImage { ...LogoImageFields } logoImgPairs { ...CDNImagePairFields } mealType merchantQrpayCode options { ...RestaurantOptionsFields } partnerUUID phone refId saleKindSetting { ...RestaurantManageProductSaleKindSettingFields } status supportPayments tel }  fragment LocationFields on Location { latitude longitude }  fragment RestaurantFields on Restaurant { alphabet cafeteriaId cdnImages { ...CDNImagePairFields } cover extra { ...RestaurantExtraFields } flags id isDev kind location { ...LocationFields } name rating snowflakeId style subtitle supportVerifyOrder uuid waitingCall }  fragment StandaloneRestaurantBySnowflakeIdOutputFields on StandaloneRestaurantBySnowflakeIdOutput { restaurant { ...RestaurantFields } }"
    }

    /**
     * Writes the key input and then lets snowflakeAdapter write the input object as its value. The
     * key must match the \$input variable declared in document().
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        InputAdapters.snowflakeAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    /**
     * This operation name matches the name declared at the start of document().
     */
    override fun name(): String {
        return "StandaloneRestaurantBySnowflakeId"
    }

    /**
     * The root is a field named data of type Query, which differs from the mutations in this
     * package only in the type name.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
