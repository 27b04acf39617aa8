package app.graphql.adapter

import F4.Adapter
import F4.Adapters
import F4.CustomScalarAdapters
import J4.JsonReader
import J4.JsonWriter
import app.order3.ImageListWithDefault
import app.order3.UndeliveredProduct2
import app.ui5.missingField

/**
 * UndeliveredProduct
 * @see app.order3.UndeliveredProduct2
 */
public object CartProductAdapter2 : Adapter<UndeliveredProduct2> {
  /**
   * The branch numbers in fromJson follow this order. count, id, infos, name, refundFlag and
   * uniqueNo are required. The rest may be absent or null.
   */
  private val RESPONSE_NAMES: List<String> = listOf("count", "countText", "extraValues",
      "id", "image", "infos", "mealPointTotal", "name", "priceText", "refundFlag",
      "uniqueNo", "unitMealPoint", "unitPrice")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UndeliveredProduct2 {
    // Presence flags for the required keys, set once a value is read. They tell a key that never
    // appeared apart from the variables' null starting values.
    var __count = false
    var __id = false
    var __infos = false
    var __name = false
    var __refundFlag = false
    var __uniqueNo = false
    var count: Int? = null
    var countText: String? = null
    var extraValues: List<app.order3.ColorValue?>? = null
    var id: String? = null
    var image: ImageListWithDefault? = null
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
            0 -> {
                count = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                __count = true
            }
            1 -> {
                countText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            2 -> {
                // The list itself may be null, and its elements are typed ColorValue? as well.
                extraValues = Adapters.nullable(Adapters.obj(ColorValueAdapter12).list()).fromJson(reader, customScalarAdapters)
            }
            3 -> {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                __id = true
            }
            4 -> {
                image = Adapters.nullable(Adapters.obj(ImageSetAdapter8)).fromJson(reader, customScalarAdapters)
            }
            5 -> {
                // infos must be a list of non-null strings. An empty list still sets __infos.
                infos = Adapters.StringAdapter.list().fromJson(reader, customScalarAdapters)
                __infos = true
            }
            6 -> {
                // mealPointTotal and unitMealPoint are Long, unlike the Int count.
                mealPointTotal = Adapters.nullable(Adapters.LongAdapter).fromJson(reader, customScalarAdapters)
            }
            7 -> {
                name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                __name = true
            }
            8 -> {
                priceText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            9 -> {
                refundFlag = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                __refundFlag = true
            }
            10 -> {
                uniqueNo = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                __uniqueNo = true
            }
            11 -> {
                unitMealPoint = Adapters.nullable(Adapters.LongAdapter).fromJson(reader, customScalarAdapters)
            }
            12 -> {
                unitPrice = Adapters.nullable(Adapters.StringAdapter).fromJson(reader, customScalarAdapters)
            }
            else -> break
        }
    }
    // These checks run only after the whole object is consumed, so each missing key is named
    // through missingField. The !! in the constructor below depends on them.
    if (!__count) {
        missingField(reader, "count")
    }
    if (!__id) {
        missingField(reader, "id")
    }
    if (!__infos) {
        missingField(reader, "infos")
    }
    if (!__name) {
        missingField(reader, "name")
    }
    if (!__refundFlag) {
        missingField(reader, "refundFlag")
    }
    if (!__uniqueNo) {
        missingField(reader, "uniqueNo")
    }
    return UndeliveredProduct2(
      count = count!!,
      countText = countText,
      extraValues = extraValues,
      id = id!!,
      image = image,
      infos = infos!!,
      mealPointTotal = mealPointTotal,
      name = name!!,
      priceText = priceText,
      refundFlag = refundFlag!!,
      uniqueNo = uniqueNo!!,
      unitMealPoint = unitMealPoint,
      unitPrice = unitPrice
    )
  }

  /**
   * Every key is written, the optional ones even when their value is null. The order matches
   * RESPONSE_NAMES.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UndeliveredProduct2,
  ) {
    writer.name("count")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("countText")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.countText)
    writer.name("extraValues")
    Adapters.nullable(Adapters.obj(ColorValueAdapter12).list()).toJson(writer, customScalarAdapters,
        value.extraValues)
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("image")
    Adapters.nullable(Adapters.obj(ImageSetAdapter8)).toJson(writer, customScalarAdapters,
        value.image)
    writer.name("infos")
    Adapters.StringAdapter.list().toJson(writer, customScalarAdapters, value.infos)
    writer.name("mealPointTotal")
    Adapters.nullable(Adapters.LongAdapter).toJson(writer, customScalarAdapters,
        value.mealPointTotal)
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("priceText")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.priceText)
    writer.name("refundFlag")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.refundFlag)
    writer.name("uniqueNo")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.uniqueNo)
    writer.name("unitMealPoint")
    Adapters.nullable(Adapters.LongAdapter).toJson(writer, customScalarAdapters,
        value.unitMealPoint)
    writer.name("unitPrice")
    Adapters.nullable(Adapters.StringAdapter).toJson(writer, customScalarAdapters,
        value.unitPrice)
  }
}
