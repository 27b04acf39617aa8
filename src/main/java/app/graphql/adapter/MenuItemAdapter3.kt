/*
 * Converts Product2, a menu line with thirteen fields, between JSON and Kotlin. fromJson collects
 * each field into a nullable local by its index in RESPONSE_NAMES, then builds Product2. Six
 * fields are required, and the other seven pass through as null when absent. Nested values go to
 * ColorValueAdapter8 for extraValues and to CdnImageAdapter for image. toJson writes all thirteen
 * names back in the same order as the list.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MenuItemAdapter3 : Adapter<app.order3.Product2> {
	/**
	 * The when cases below use these positions, so inserting or reordering a name shifts every
	 * later index. For example, "unitPrice" is 12 only while twelve names precede it.
	 */
	val RESPONSE_NAMES = listOf("count","countText","extraValues","id","image","infos","mealPointTotal","name","priceText","refundFlag","uniqueNo","unitMealPoint","unitPrice")
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.Product2 {
		var count: Int? = null
		var countText: String? = null
		var extraValues: List<app.order3.ExtraValue>? = null
		var id: String? = null
		var image: app.order3.ImageItem? = null
		var infos: List<String>? = null
		var mealPointTotal: Long? = null
		var name: String? = null
		var priceText: String? = null
		var refundFlag: Boolean? = null
		var uniqueNo: String? = null
		var unitMealPoint: Long? = null
		var unitPrice: String? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
				// Optional fields use null-accepting adapters, so a JSON null and an absent name
				// both leave the value null.
				1 -> countText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				// A JSON null here means no list; a present list must hold objects, and
				// ColorValueAdapter8 reads each one inside obj().
				2 -> extraValues = ColorValueAdapter8.obj().list().nullable().fromJson(reader, customScalarAdapters)
				3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
				4 -> image = CdnImageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
				// infos is a required list of non-null strings; unlike extraValues it has no
				// nullable() wrapper.
				5 -> infos = StringAdapter.list().fromJson(reader, customScalarAdapters)
				6 -> mealPointTotal = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
				7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
				8 -> priceText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				9 -> refundFlag = BooleanAdapter.fromJson(reader, customScalarAdapters)
				10 -> uniqueNo = StringAdapter.fromJson(reader, customScalarAdapters)
				11 -> unitMealPoint = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
				12 -> unitPrice = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// Six fields are required: count, id, infos, name, refundFlag and uniqueNo. An object that
		// lacks only uniqueNo reaches missingField at that argument rather than producing a
		// Product2. The JSON name refundFlag is stored in the isRefundFlag property.
		return app.order3.Product2(
			count = count ?: missingField(reader, "count"),
			countText = countText,
			extraValues = extraValues,
			id = id ?: missingField(reader, "id"),
			image = image,
			infos = infos ?: missingField(reader, "infos"),
			mealPointTotal = mealPointTotal,
			name = name ?: missingField(reader, "name"),
			priceText = priceText,
			isRefundFlag = refundFlag ?: missingField(reader, "refundFlag"),
			uniqueNo = uniqueNo ?: missingField(reader, "uniqueNo"),
			unitMealPoint = unitMealPoint,
			unitPrice = unitPrice
		)
	}
	/**
	 * Nullable fields are written as JSON null rather than left out, so all thirteen names appear
	 * in every output object.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.Product2) {
		writer.name("count")
		IntAdapter.toJson(writer, customScalarAdapters, value.count)
		writer.name("countText")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.countText)
		writer.name("extraValues")
		ColorValueAdapter8.obj().list().nullable().toJson(writer, customScalarAdapters, value.extraValues)
		writer.name("id")
		StringAdapter.toJson(writer, customScalarAdapters, value.id)
		writer.name("image")
		CdnImageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.image)
		writer.name("infos")
		StringAdapter.list().toJson(writer, customScalarAdapters, value.infos)
		writer.name("mealPointTotal")
		LongAdapter.nullable().toJson(writer, customScalarAdapters, value.mealPointTotal)
		writer.name("name")
		StringAdapter.toJson(writer, customScalarAdapters, value.name)
		writer.name("priceText")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceText)
		writer.name("refundFlag")
		// The property isRefundFlag goes out under the JSON name refundFlag, the name fromJson
		// reads.
		BooleanAdapter.toJson(writer, customScalarAdapters, value.isRefundFlag)
		writer.name("uniqueNo")
		StringAdapter.toJson(writer, customScalarAdapters, value.uniqueNo)
		writer.name("unitMealPoint")
		LongAdapter.nullable().toJson(writer, customScalarAdapters, value.unitMealPoint)
		writer.name("unitPrice")
		StringAdapter.nullable().toJson(writer, customScalarAdapters, value.unitPrice)
	}
}
