/*
 * Reads and writes an Extra8, a record of fourteen optional fields, from GraphQL response JSON.
 * fromJson fills a nullable local for each key that selectName recognises and, once none remain,
 * passes all fourteen to the constructor with no missing-field checks, so an empty object {}
 * yields an Extra8 whose fields are all null. Strings come through either NullableStringAdapter or
 * StringAdapter.nullable(). The three enum-like fields use adapters from GraphqlAdapter and are
 * cast to their api.input types. toJson writes every key back in RESPONSE_NAMES order, null values
 * included.
 */
package app.graphql.adapter

import api.input.OrderType
import api.input.StorageModel
import api.input.StorageType
import app.graphql.adapters.GraphqlAdapter
import app.order3.Extra8
import java.io.IOException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.NullableStringAdapter

object OrderNotificationAdapter : Adapter<Extra8> {


    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Extra8 {
        // Each local starts null and stays null both when its key is absent and when the JSON
        // value is null, so the two cases cannot be told apart afterwards.
        var cafeteriaCafeteriaCallingCode: String? = null

        var cafeteriaCafeteriaCallingLatestCallTime: String? = null

        var cafeteriaCafeteriaCallingNumber: String? = null

        var cafeteriaCafeteriaCallingRestaurantId: String? = null

        var notificationId: String? = null

        var notificationStartTime: String? = null

        var orderNo: String? = null

        var orderPayDueTime: String? = null

        var orderType: OrderType? = null

        var smartBuffetDiningRestaurantId: String? = null

        var surveyId: String? = null

        var takeawayPickupStorageModel: StorageModel? = null

        var takeawayPickupStorageName: String? = null

        var takeawayPickupStorageType: api.input.StorageType? = null
        while (true) {
            // The branch index is the key's position in RESPONSE_NAMES, for example "orderType" at
            // 8 and "takeawayPickupStorageType" at 13. Reordering that list without renumbering
            // these branches would store values in the wrong fields.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cafeteriaCafeteriaCallingCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                // StringAdapter.nullable() and NullableStringAdapter are used interchangeably
                // across these string fields, and both accept a JSON null.
                1 -> cafeteriaCafeteriaCallingLatestCallTime = StringAdapter.nullable().fromJson(reader, customScalarAdapters)

                2 -> cafeteriaCafeteriaCallingNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                3 -> cafeteriaCafeteriaCallingRestaurantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                4 -> notificationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                5 -> notificationStartTime = StringAdapter.nullable().fromJson(reader, customScalarAdapters)

                6 -> orderNo = StringAdapter.nullable().fromJson(reader, customScalarAdapters)

                7 -> orderPayDueTime = StringAdapter.nullable().fromJson(reader, customScalarAdapters)

                // The adapter's result is cast to OrderType?, so the cast succeeds for null and
                // fails with ClassCastException for a value of any other type.
                8 -> orderType = GraphqlAdapter.OrderTypeAdapter.nullable().fromJson(reader, customScalarAdapters) as OrderType?

                9 -> smartBuffetDiningRestaurantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                10 -> surveyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                // The storage model is decoded by GraphqlAdapter.PlatformAdapter and narrowed to
                // StorageModel? in the same way.
                11 -> takeawayPickupStorageModel = GraphqlAdapter.PlatformAdapter.nullable().fromJson(reader, customScalarAdapters) as StorageModel?

                12 -> takeawayPickupStorageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                // The local is declared with the fully qualified api.input.StorageType, which is
                // the same type as the imported StorageType used in this cast.
                13 -> takeawayPickupStorageType = GraphqlAdapter.KindAdapter.nullable().fromJson(reader, customScalarAdapters) as StorageType?
                else ->
                    return Extra8(
                        cafeteriaCafeteriaCallingCode,
                        cafeteriaCafeteriaCallingLatestCallTime,
                        cafeteriaCafeteriaCallingNumber,
                        cafeteriaCafeteriaCallingRestaurantId,
                        notificationId,
                        notificationStartTime,
                        orderNo,
                        orderPayDueTime,
                        orderType,
                        smartBuffetDiningRestaurantId,
                        surveyId,
                        takeawayPickupStorageModel,
                        takeawayPickupStorageName,
                        takeawayPickupStorageType
                    )
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Extra8) {

        // Bare name/value pairs are written, so the caller must already have begun the object and
        // must end it after this method returns.
        writer.name("cafeteriaCafeteriaCallingCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cafeteriaCafeteriaCallingCode)


        writer.name("cafeteriaCafeteriaCallingLatestCallTime")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.cafeteriaCafeteriaCallingLatestCallTime)


        writer.name("cafeteriaCafeteriaCallingNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cafeteriaCafeteriaCallingNumber)


        writer.name("cafeteriaCafeteriaCallingRestaurantId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cafeteriaCafeteriaCallingRestaurantId)


        writer.name("notificationId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.notificationId)


        writer.name("notificationStartTime")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.notificationStartTime)


        writer.name("orderNo")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.orderNo)


        writer.name("orderPayDueTime")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.orderPayDueTime)


        writer.name("orderType")
        // The enum-like fields are written with the same GraphqlAdapter adapters that read them,
        // wrapped in nullable() so that a null value writes a JSON null.
        GraphqlAdapter.OrderTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.orderType)


        writer.name("smartBuffetDiningRestaurantId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.smartBuffetDiningRestaurantId)


        writer.name("surveyId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.surveyId)


        writer.name("takeawayPickupStorageModel")
        GraphqlAdapter.PlatformAdapter.nullable().toJson(writer, customScalarAdapters, value.takeawayPickupStorageModel)


        writer.name("takeawayPickupStorageName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.takeawayPickupStorageName)


        writer.name("takeawayPickupStorageType")
        GraphqlAdapter.KindAdapter.nullable().toJson(writer, customScalarAdapters, value.takeawayPickupStorageType)
    }

    /**
     * The order of this list sets the branch numbers in fromJson. toJson writes keys in the same
     * order, but incoming key order does not matter, because selectName matches keys by name.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "cafeteriaCafeteriaCallingCode",
        "cafeteriaCafeteriaCallingLatestCallTime",
        "cafeteriaCafeteriaCallingNumber",
        "cafeteriaCafeteriaCallingRestaurantId",
        "notificationId",
        "notificationStartTime",
        "orderNo",
        "orderPayDueTime",
        "orderType",
        "smartBuffetDiningRestaurantId",
        "surveyId",
        "takeawayPickupStorageModel",
        "takeawayPickupStorageName",
        "takeawayPickupStorageType")
}
