/*
 * Describes the ConsumptionMapItemUIDetailV1 GraphQL query for Apollo. It is built from one
 * required input object. serializeVariables writes that object as the $input variable that the
 * document declares. adapter() parses the response into ConsumptionMapItemUIDetailV1Data.
 * rootField() names a "data" field of type Query.
 */
package app.order3

import api.input.ConsumptionMapItemUIDetailInput
import app.graphql.adapter.ConsumptionMapItemAdapter
import app.graphql.adapters.CompositeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

/**
 * As a data class, two queries are equal, and hash alike, exactly when their inputs are equal.
 */
data class ConsumptionMapItemUIDetailV1Query(
    val input: ConsumptionMapItemUIDetailInput,
) : Query<ConsumptionMapItemUIDetailV1Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun id(): String =
        "783e3705b9294e171ad253ac29a9d9c9cea7a2037c2d4eb9deca8346a467dd82"

    /**
     * Requests cafeteriaInfo, merchantInfo, operatingButtons and type. The fragments add
     * locations, opening times, head images, merchant qualification images and key/value
     * assessment items, plus each button's menuCalendarId for online ordering.
     */
    override fun document(): String =
        "query ConsumptionMapItemUIDetailV1(\$input: ConsumptionMapItemUIDetailV1Input!) { consumptionMapItemUIDetailV1(input: \$input) { ...ConsumptionMapItemUIDetailV1Fields } }  fragment LocationFields on Location { latitude longitude name }  fragment OpenTimeFields on OpenTime { closeTime endTime id mealTime name startTime }  fragment ConsumptionMapCafeteriaInfoV1Fields on ConsumptionMapCafeteriaInfoV1 { address id location { ...LocationFields } name openTime { ...OpenTimeFields } phone }  fragment DisplayImageFields on DisplayImage { key value }  fragment HeadImageFields on HeadImage { cdnImages { ...DisplayImageFields } cdnKey }  fragment KVStringFields on KVString { key value values }  fragment MerchantQualificationV1Fields on MerchantQualificationV1 { assessmentItems { ...KVStringFields } assessmentLevelIconUrl businessLicenseUrls { ...DisplayImageFields } openKitchenUrl sanitationCertificateUrls { ...DisplayImageFields } shanghaiBusinessLicenseUrl storefrontImageUrls { ...DisplayImageFields } supportDineIn supportOpenKitchen }  fragment ConsumptionMapMerchantInfoV1Fields on ConsumptionMapMerchantInfoV1 { address headImage { ...HeadImageFields } id location { ...LocationFields } name phone qualification { ...MerchantQualificationV1Fields } }  fragment ConsumptionMapItemOperatingOnlineOrderingInfoV1Fields on ConsumptionMapItemOperatingOnlineOrderingInfoV1 { menuCalendarId }  fragment ConsumptionMapItemOperatingButtonV1Fields on ConsumptionMapItemOperatingButtonV1 { onlineOrderingInfo { ...ConsumptionMapItemOperatingOnlineOrderingInfoV1Fields } type }  fragment ConsumptionMapItemUIDetailV1Fields on ConsumptionMapItemUIDetailV1 { cafeteriaInfo { ...ConsumptionMapCafeteriaInfoV1Fields } merchantInfo { ...ConsumptionMapMerchantInfoV1Fields } operatingButtons { ...ConsumptionMapItemOperatingButtonV1Fields } type }"

    override fun name(): String =
        "ConsumptionMapItemUIDetailV1"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The key is written before its value, as the JSON writer requires. It matches $input in
        // the document. The input object itself is serialized by idTypeInputAdapter.
        writer.name("input")
        CompositeAdapter.idTypeInputAdapter.obj()
            .toJson(writer, customScalarAdapters, input)
    }

    /**
     * Turns the reply into the data class, using the adapter wrapped as an object adapter by
     * obj().
     */
    override fun adapter(): Adapter<ConsumptionMapItemUIDetailV1Data> =
        ConsumptionMapItemAdapter.obj()
}
