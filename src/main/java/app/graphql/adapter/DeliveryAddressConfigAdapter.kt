package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AddressInfo
import app.order3.OrderDeliveryAddress
import app.order3.RemarkConfig
import app.ui5.throwMissingField
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.order3.CommonDeliveryAddress

object DeliveryAddressConfigAdapter : Adapter<AddressInfo> {
    /**
     * Only commonDeliveryAddresses is required. The other three keys may be absent or null, and
     * they then stay null in AddressInfo.
     */
    private val RESPONSE_KEYS = stringList("commonDeliveryAddresses", "deliveryAddress", "orderDeliveryAddress", "remarkConfig")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressInfo {
        var commonDeliveryAddressesValue: ArrayList<CommonDeliveryAddress>? = null;
        var deliveryAddressValue: String? = null;
        var orderDeliveryAddressValue: OrderDeliveryAddress? = null;
        var remarkConfigValue: RemarkConfig? = null;
        loop@while(true) {
            when(reader.selectName(RESPONSE_KEYS)) {
                0 -> {
                    val adapter = AddressIdsRemarkAdapter.obj()
                    commonDeliveryAddressesValue = ArrayList<CommonDeliveryAddress>();
                    reader.beginArray()
                    while (reader.hasNext()) {
                        commonDeliveryAddressesValue.add(adapter.fromJson(reader, customScalarAdapters)) ;
                    }
                    reader.endArray();
                    continue@loop;
                }
                1 -> {
                    // The nullable string adapter is used because deliveryAddress may be a JSON
                    // null.
                    deliveryAddressValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                2 -> {
                    // The nullable wrapper turns a JSON null into null before SegmentsAdapter4
                    // would see it.
                    orderDeliveryAddressValue = SegmentsAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                3 -> {
                    remarkConfigValue = RemarkConfigAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                else -> break@loop;
            }
        }
        // This is the only required check. An empty array satisfies it.
        if (commonDeliveryAddressesValue == null) throwMissingField(reader,"commonDeliveryAddresses")
        return AddressInfo(commonDeliveryAddressesValue, deliveryAddressValue, orderDeliveryAddressValue, remarkConfigValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddressInfo
    ) {
        writer.name("commonDeliveryAddresses")
        val commonDeliveryAddressesAdapter = AddressIdsRemarkAdapter.obj()
        writer.beginArray()
        for (item in value.commonDeliveryAddresses) {
            commonDeliveryAddressesAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("deliveryAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryAddress)
        writer.name("orderDeliveryAddress")
        // The key is always written, so a null address must come out as a JSON null rather than be
        // skipped.
        SegmentsAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.orderDeliveryAddress)
        writer.name("remarkConfig")
        RemarkConfigAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.remarkConfig)
    }

}
