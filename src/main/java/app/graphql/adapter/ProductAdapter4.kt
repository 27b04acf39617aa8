/*
 * Maps Product4, a thirteen-field product line, between JSON and Kotlin. fromJson reads every
 * field into its own nullable local, indexed by position in FIELD_NAMES, then enforces the six
 * required ones (count, id, infos, name, refundFlag, uniqueNo) with missingField before building
 * the object; the other seven may be absent or null and stay null. toJson writes all thirteen
 * names in FIELD_NAMES order, using the same adapter for each field as fromJson. Nested values are
 * delegated to ColorValueAdapter3 and ImageGroupAdapter.
 */
package app.graphql.adapter

import app.order3.ColorValue
import app.order3.Image9
import app.order3.Product4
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

object ProductAdapter4 : Adapter<Product4> {
   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): Product4 {
      var count: Int? = null
      var countText: String? = null
      var extraValues: List<app.order3.ExtraValue7>? = null
      var id: String? = null
      var image: Image9? = null
      var infos: List<String>? = null
      var mealPointTotal: Long? = null
      var name: String? = null
      var priceText: String? = null
      var refundFlag: Boolean? = null
      var uniqueNo: String? = null
      var unitMealPoint: Long? = null
      var unitPrice: String? = null
      while (true) {
         // The branch numbers 0 to 12 mirror FIELD_NAMES exactly; inserting a name in the list
         // without renumbering these branches would route JSON values into the wrong locals.
         when (reader.selectName(FIELD_NAMES)) {
            0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
            // NullableStringAdapter and StringAdapter.nullable(), used for unitPrice, both turn
            // JSON null into Kotlin null.
            1 -> countText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // The whole extraValues array may be null, but when present every element must be an
            // object decoded by ColorValueAdapter3.
            2 -> extraValues = ColorValueAdapter3.obj().list().nullable().fromJson(reader, customScalarAdapters)
            3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            4 -> image = ImageGroupAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            // infos is a required list of non-null strings; an empty array passes the check below,
            // since only an absent field leaves it null.
            5 -> infos = StringAdapter.list().fromJson(reader, customScalarAdapters)
            // Both meal point fields are optional Longs with no missingField check, so an absent
            // field and JSON null both give null.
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

      // The checks run in this order and the first failing one throws, so input lacking both id
      // and name reports id.
      if (count == null) {
        missingField(reader, "count")
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (infos == null) {
        missingField(reader, "infos")
      }

      if (name == null) {
        missingField(reader, "name")
      }

      if (refundFlag == null) {
        missingField(reader, "refundFlag")
      }

      if (uniqueNo == null) {
        missingField(reader, "uniqueNo")
      }

      return Product4(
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

   /**
    * Nullable fields are written as explicit JSON nulls rather than omitted, so the output always
    * carries all thirteen names.
    */
   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Product4,
   ) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("countText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countText)

      writer.name("extraValues")
      ColorValueAdapter3.obj().list().nullable().toJson(writer, customScalarAdapters, value.extraValues)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("image")
      ImageGroupAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.image)

      writer.name("infos")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.infos)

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

   val FIELD_NAMES: List<String> = listOf(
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
}
