package app.graphql.adapter

import api.adapter.Adapter
import api.adapter.Adapters
import api.adapter.CustomScalarAdapters
import api.input.CallStatus
import api.json.JsonReader
import api.json.JsonWriter
import app.order3.CallNumberInfo2
import app.order3.Logo4
import app.order3.ProductListWithCode
import app.order3.RestaurantOrderInfo
import app.ui5.throwMissingField

object RestaurantAdapter3 : Adapter<RestaurantOrderInfo> {
	/**
	 * There are eight names, indexed 0 to 7 by the when branches below. Keep both in the same
	 * order.
	 */
	val RESPONSE_NAMES = listOf("callNumberInfo", "displayType", "logo", "plateProducts", "products", "restaurantId", "restaurantName", "undeliveredProducts")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestaurantOrderInfo {
		var callNumberInfo: CallNumberInfo2? = null
		var displayType: CallStatus? = null
		var logo: Logo4? = null
		var plateProducts: List<ProductListWithCode>? = null
		var products: List<RestaurantOrderInfo.Product>? = null
		var restaurantId: String? = null
		var restaurantName: String? = null
		var undeliveredProducts: List<RestaurantOrderInfo.UndeliveredProduct>? = null

		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				// callNumberInfo, logo and plateProducts use nullable adapters and have no
				// missing-field check. A JSON null and an absent key both leave them null.
				0 -> callNumberInfo = Adapters.nullable(Adapters.obj(QueueTicketAdapter)).fromJson(reader, customScalarAdapters)
				1 -> displayType = CallStatus.safeValueOf(reader.nextString()!!)
				2 -> logo = Adapters.nullable(Adapters.obj(BorderImagesAdapter)).fromJson(reader, customScalarAdapters)
				// Only the list itself may be null. Its elements go through the plain obj adapter.
				3 -> plateProducts = Adapters.nullable(Adapters.list(Adapters.obj(ProductListWithCodeAdapter))).fromJson(reader, customScalarAdapters)
				4 -> products = Adapters.list(Adapters.obj(CartItemAdapter10)).fromJson(reader, customScalarAdapters)
				5 -> restaurantId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
				6 -> restaurantName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
				7 -> undeliveredProducts = Adapters.list(Adapters.obj(OrderItemAdapter3)).fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// Arguments are evaluated in order, so when several required fields are absent the error
		// names displayType first.
		return RestaurantOrderInfo(
			callNumberInfo,
			displayType ?: throwMissingField(reader, "displayType"),
			logo,
			plateProducts,
			products ?: throwMissingField(reader, "products"),
			restaurantId ?: throwMissingField(reader, "restaurantId"),
			restaurantName ?: throwMissingField(reader, "restaurantName"),
			undeliveredProducts ?: throwMissingField(reader, "undeliveredProducts")
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RestaurantOrderInfo) {
		// The name is always written, even when the value is null. The nullable adapter writes the
		// null value itself.
		writer.name("callNumberInfo")
		Adapters.nullable(Adapters.obj(QueueTicketAdapter)).toJson(writer, customScalarAdapters, value.callNumberInfo)
		writer.name("displayType")
		writer.value(value.displayType.rawValue)
		writer.name("logo")
		Adapters.nullable(Adapters.obj(BorderImagesAdapter)).toJson(writer, customScalarAdapters, value.logo)
		writer.name("plateProducts")
		Adapters.nullable(Adapters.list(Adapters.obj(ProductListWithCodeAdapter))).toJson(writer, customScalarAdapters, value.plateProducts)
		writer.name("products")
		Adapters.list(Adapters.obj(CartItemAdapter10)).toJson(writer, customScalarAdapters, value.products)
		writer.name("restaurantId")
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.restaurantId)
		writer.name("restaurantName")
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.restaurantName)
		writer.name("undeliveredProducts")
		Adapters.list(Adapters.obj(OrderItemAdapter3)).toJson(writer, customScalarAdapters, value.undeliveredProducts)
	}
}
