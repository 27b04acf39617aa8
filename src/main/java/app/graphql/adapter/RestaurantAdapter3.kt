/*
 * Translates one restaurant's share of an order, RestaurantOrderInfo, between JSON and Kotlin.
 * fromJson fills eight local slots as their names arrive, handing nested objects and lists to
 * other adapters, and then builds the result. Three members, callNumberInfo, logo and
 * plateProducts, may be null, while the other five must be present. toJson writes every member,
 * nulls included, in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import app.order3.Product
import app.order3.UndeliveredProduct
import com.apollographql.apollo.api.CustomScalarAdapters
import api.input.CallStatus
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.CallNumberInfo2
import app.order3.Logo4
import app.order3.PlateProduct2
import app.order3.RestaurantOrderInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RestaurantAdapter3 : Adapter<RestaurantOrderInfo> {
	/**
	 * Eight names, indexed 0 to 7 to match the when branches in fromJson.
	 */
	val RESPONSE_NAMES = listOf("callNumberInfo", "displayType", "logo", "plateProducts", "products", "restaurantId", "restaurantName", "undeliveredProducts")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestaurantOrderInfo {
		var callNumberInfo: CallNumberInfo2? = null
		var displayType: CallStatus? = null
		var logo: Logo4? = null
		var plateProducts: List<PlateProduct2>? = null
		var products: List<Product>? = null
		var restaurantId: String? = null
		var restaurantName: String? = null
		var undeliveredProducts: List<UndeliveredProduct>? = null

		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> callNumberInfo = QueueTicketAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
				1 -> displayType = CallStatus.safeValueOf(reader.nextString()!!)
				2 -> logo = BorderImagesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
				// Because nullable() sits outside list(), the whole array may be null, but each
				// element is still read as a non-null object.
				3 -> plateProducts = ProductListWithCodeAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
				4 -> products = CartItemAdapter10.obj().list().fromJson(reader, customScalarAdapters)
				5 -> restaurantId = StringAdapter.fromJson(reader, customScalarAdapters)
				6 -> restaurantName = StringAdapter.fromJson(reader, customScalarAdapters)
				// Unlike plateProducts, this list has no nullable() wrapper, so the member must be
				// an array, though it may be empty.
				7 -> undeliveredProducts = OrderItemAdapter3.obj().list().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// Nullable members pass through unchecked, so an absent callNumberInfo and an explicit
		// null both give null. Required ones are checked in argument order: if products and
		// restaurantId are both missing, products is the one reported.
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
		writer.name("callNumberInfo")
		QueueTicketAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.callNumberInfo)
		writer.name("displayType")
		// Because displayType is required, rawValue is read without a null check.
		writer.value(value.displayType.rawValue)
		writer.name("logo")
		BorderImagesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
		writer.name("plateProducts")
		ProductListWithCodeAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.plateProducts)
		writer.name("products")
		CartItemAdapter10.obj().list().toJson(writer, customScalarAdapters, value.products)
		writer.name("restaurantId")
		StringAdapter.toJson(writer, customScalarAdapters, value.restaurantId)
		writer.name("restaurantName")
		StringAdapter.toJson(writer, customScalarAdapters, value.restaurantName)
		writer.name("undeliveredProducts")
		OrderItemAdapter3.obj().list().toJson(writer, customScalarAdapters, value.undeliveredProducts)
	}
}
