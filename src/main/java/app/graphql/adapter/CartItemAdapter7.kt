/*
 * Maps a cart product JSON object to Product8 and back. fromJson walks the object's names and
 * reads each of thirteen fields in one of three ways: a scalar adapter, a nested object adapter
 * wrapped by obj(), or a hand-written loop over a string array. It keeps each field in a nullable
 * local, then enforces the six required fields and builds the value. toJson writes all thirteen
 * names in the order of RESPONSE_NAMES and emits JSON null for optional fields that are null. Both
 * methods expect the caller to have begun the enclosing object.
 */
package app.graphql.adapter

import app.order3.ExtraValue
import app.order3.Image13
import app.order3.Product8
import app.ui5.throwMissingField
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
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CartItemAdapter7 : Adapter<Product8> {
  /**
   * Each name's index is its branch number in fromJson's when, so "infos" is 5 and "unitPrice" is
   * 12. Inserting a name shifts every later branch.
   */
  private val RESPONSE_NAMES = listOf(
    "count",
    "countText",
    "extraValues",
    "id",
    "image",
    "infos",
    "mealPointTotal",
    "name",
    "priceText",
    "refundFlag",
    "uniqueNo",
    "unitMealPoint",
    "unitPrice"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product8 {
    var count: Int? = null
    var countText: String? = null
    var extraValues: List<ExtraValue>? = null
    var id: String? = null
    var image: Image13? = null
    var infos: MutableList<String>? = null
    var mealPointTotal: Long? = null
    var name: String? = null
    var priceText: String? = null
    var refundFlag: Boolean? = null
    var uniqueNo: String? = null
    var unitMealPoint: Long? = null
    var unitPrice: String? = null
    // selectName yields the matching position, and any other result ends the loop, leaving unseen
    // fields at their initial null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> countText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The list itself may be null, but each element is a non-null object read by
        // ColorValueAdapter8, with obj() opening and closing its braces.
        2 -> extraValues = ColorValueAdapter8.obj().list().nullable()
            .fromJson(reader, customScalarAdapters)
        3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> image = ImageSetAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        // infos is read element by element into a mutable list. An empty array yields an empty
        // list, which still counts as present for the required check below.
        5 -> infos = mutableListOf<String>().apply {
    reader.beginArray()
    while (reader.hasNext()) {
      add(StringAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
  }
        // mealPointTotal, unitMealPoint and unitPrice are optional and stay null whether they are
        // absent or sent as null.
        6 -> mealPointTotal = LongAdapter.nullable().fromJson(reader,customScalarAdapters)
        7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> priceText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> refundFlag = BooleanAdapter.fromJson(reader, customScalarAdapters)
        10 -> uniqueNo = StringAdapter.fromJson(reader, customScalarAdapters)
        11 -> unitMealPoint = LongAdapter.nullable().fromJson(reader,customScalarAdapters)
        12 -> unitPrice = StringAdapter.nullable().fromJson(reader,customScalarAdapters)
        else -> break
      }
    }
    // The required fields are count, id, infos, name, refundFlag and uniqueNo. The other seven may
    // be missing and reach Product8 as null.
    if(count == null) {
      throwMissingField(reader,"count")
    }
    if(id == null) {
      throwMissingField(reader,"id")
    }
    if(infos == null) {
      throwMissingField(reader,"infos")
    }
    if(name == null) {
      throwMissingField(reader,"name")
    }
    if(refundFlag == null) {
      throwMissingField(reader,"refundFlag")
    }
    if(uniqueNo == null) {
      throwMissingField(reader,"uniqueNo")
    }
    return Product8(
    	count = count,
    	countText = countText,
    	extraValues = extraValues,
    	id = id,
    	image = image,
    	infos = infos,
    	mealPointTotal = mealPointTotal,
    	name = name,
    	priceText = priceText,
    	refundFlag = refundFlag,
    	uniqueNo = uniqueNo,
    	unitMealPoint = unitMealPoint,
    	unitPrice = unitPrice
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Product8
  ) {
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("countText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.countText)
    writer.name("extraValues")
    // A null extraValues list is written as JSON null; otherwise each element becomes a nested
    // object.
    ColorValueAdapter8.obj().list().nullable()
      .toJson(writer, customScalarAdapters, value.extraValues)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("image")
    ImageSetAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    writer.name("infos")
    // infos is written as a plain array of strings, mirroring the manual read loop in fromJson.
    writer.beginArray()
    value.infos.forEach {
      StringAdapter.toJson(writer, customScalarAdapters, it) }
    writer.endArray()
    writer.name("mealPointTotal")
    LongAdapter.nullable().toJson(writer, customScalarAdapters, value.mealPointTotal)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("priceText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceText)
    writer.name("refundFlag")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.refundFlag)
    writer.name("uniqueNo")
    StringAdapter.toJson(writer, customScalarAdapters, value.uniqueNo)
    writer.name("unitMealPoint")
    LongAdapter.nullable().toJson(writer, customScalarAdapters, value.unitMealPoint)
    writer.name("unitPrice")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.unitPrice)
  }
}
