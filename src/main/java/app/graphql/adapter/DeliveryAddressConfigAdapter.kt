package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.AddressInfo
import app.order3.OrderDeliveryAddress
import app.order3.RemarkConfig
import app.ui5.throwMissingField

object DeliveryAddressConfigAdapter : ResponseAdapter<AddressInfo> {
    /**
     * Only commonDeliveryAddresses is required. The other three keys may be absent or null, and
     * they then stay null in AddressInfo.
     */
    private val RESPONSE_KEYS = stringList("commonDeliveryAddresses", "deliveryAddress", "orderDeliveryAddress", "remarkConfig")
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressInfo {
        var commonDeliveryAddressesValue: ArrayList<AddressIdsRemark>? = null;
        var deliveryAddressValue: String? = null;
        var orderDeliveryAddressValue: OrderDeliveryAddress? = null;
        var remarkConfigValue: RemarkConfig? = null;
        loop@while(true) {
            when(reader.selectName(RESPONSE_KEYS)) {
                0 -> {
                    val adapter = notNull(AddressIdsRemarkAdapter)
                    commonDeliveryAddressesValue = ArrayList<AddressIdsRemark>();
                    reader.beginArray()
                    while (reader.hasNext()) {
                        commonDeliveryAddressesValue.add(adapter.read(reader, customScalarAdapters)) ;
                    }
                    reader.endArray();
                    continue@loop;
                }
                1 -> {
                    // The nullable string adapter is used because deliveryAddress may be a JSON
                    // null.
                    deliveryAddressValue = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                    continue@loop;
                }
                2 -> {
                    // The nullable wrapper turns a JSON null into null before SegmentsAdapter4
                    // would see it.
                    orderDeliveryAddressValue = nullable(notNull(SegmentsAdapter4)).read(reader, customScalarAdapters)
                    continue@loop;
                }
                3 -> {
                    remarkConfigValue = nullable(notNull(RemarkConfigAdapter)).read(reader, customScalarAdapters)
                    continue@loop;
                }
                else -> break@loop;
            }
        }
        // This is the only required check. An empty array satisfies it.
        if (commonDeliveryAddressesValue == null) throwMissingField(reader,"commonDeliveryAddresses")
        return AddressInfo(commonDeliveryAddressesValue, deliveryAddressValue, orderDeliveryAddressValue, remarkConfigValue)
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddressInfo
    ) {
        writer.name("commonDeliveryAddresses")
        val commonDeliveryAddressesAdapter = notNull(AddressIdsRemarkAdapter)
        writer.beginArray()
        for (item in value.commonDeliveryAddresses) {
            commonDeliveryAddressesAdapter.write(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("deliveryAddress")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.deliveryAddress)
        writer.name("orderDeliveryAddress")
        // The key is always written, so a null address must come out as a JSON null rather than be
        // skipped.
        nullable(notNull(SegmentsAdapter4)).write(writer, customScalarAdapters, value.orderDeliveryAddress)
        writer.name("remarkConfig")
        nullable(notNull(RemarkConfigAdapter)).write(writer, customScalarAdapters, value.remarkConfig)
    }

}
