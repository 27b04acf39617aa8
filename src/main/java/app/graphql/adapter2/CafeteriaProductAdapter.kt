/*
 * Maps one order product between the fields of a GraphQL JSON object and an
 * OrderProductDisplayList. fromJson gathers eleven fields, all required, into locals, fails if any
 * is absent, and then builds the result. toJson writes the same eleven names back in the same
 * order. The two list fields go through the list() wrapper, and cdnImages also goes through obj(),
 * so each array element is read or written as a nested object by KeyValueAdapter8.
 */
package app.graphql.adapter2

import app.model4.OrderProductDisplayList
import app.model4.CdnImage4
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CafeteriaProductAdapter : Adapter<OrderProductDisplayList> {
/**
 * Index i of this list is branch i in fromJson, so both must change together. For example,
 * cdnImages sits at 2 and is read by branch 2.
 */
val FIELD_NAMES: List<String> = listOf("cafeteriaId",
      "cafeteriaName",
      "cdnImages",
      "count",
      "enableImage",
      "id",
      "imageURLList",
      "isDefaultImage",
      "productName",
      "restaurantId",
      "restaurantName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderProductDisplayList {
    var cafeteriaId: String? = null
    var cafeteriaName: String? = null
    var cdnImages: List<Any?>? = null
    var count: String? = null
    var enableImage: Boolean? = null
    var id: String? = null
    var imageURLList: List<String>? = null
    var isDefaultImage: Boolean? = null
    var productName: String? = null
    var restaurantId: String? = null
    var restaurantName: String? = null
    // Any selectName result outside 0 to 10 ends the loop. A repeated key simply replaces the
    // value read earlier.
    while (true)  {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> cafeteriaId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cafeteriaName = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> cdnImages = KeyValueAdapter8.obj().list().fromJson(reader, customScalarAdapters)
        3 -> count = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> enableImage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> imageURLList = StringAdapter.list().fromJson(reader, customScalarAdapters)
        7 -> isDefaultImage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> productName = StringAdapter.fromJson(reader, customScalarAdapters)
        9 -> restaurantId = StringAdapter.fromJson(reader, customScalarAdapters)
        10 -> restaurantName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each check calls missingField, which does not return, so one absent field fails the whole
    // decode. For the scalar fields a JSON null is refused even earlier, by the non-null String
    // and Boolean adapters.
    if (cafeteriaId == null) {
      missingField(reader, "cafeteriaId")
    }
    if (cafeteriaName == null) {
      missingField(reader, "cafeteriaName")
    }
    if (cdnImages == null) {
      missingField(reader, "cdnImages")
    }
    if (count == null) {
      missingField(reader, "count")
    }
    if (enableImage == null) {
      missingField(reader, "enableImage")
    }
    if (id == null) {
      missingField(reader, "id")
    }
    if (imageURLList == null) {
      missingField(reader, "imageURLList")
    }
    if (isDefaultImage == null) {
      missingField(reader, "isDefaultImage")
    }
    if (productName == null) {
      missingField(reader, "productName")
    }
    if (restaurantId == null) {
      missingField(reader, "restaurantId")
    }
    if (restaurantName == null) {
      missingField(reader, "restaurantName")
    }
    // The arguments are positional, so they must follow the constructor's parameter order. Eight
    // of them are Strings, so a wrong order would still compile and silently swap values such as
    // restaurantId and restaurantName. Both lists are copied into new ArrayList instances rather
    // than passed through.
    return OrderProductDisplayList(
      cafeteriaId,
      cafeteriaName,
      ArrayList(cdnImages),
      count,
      enableImage,
      id,
      ArrayList(imageURLList),
      isDefaultImage,
      productName,
      restaurantId,
      restaurantName
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OrderProductDisplayList) {writer.name("cafeteriaId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cafeteriaId)
    writer.name("cafeteriaName")
    StringAdapter.toJson(writer, customScalarAdapters, value.cafeteriaName)
    writer.name("cdnImages")
    // cdnImages is cast to List<CdnImage4> so it matches the element type that the
    // KeyValueAdapter8 wrapper writes. Each element becomes its own JSON object inside the array.
    KeyValueAdapter8.obj().list().toJson(writer, customScalarAdapters, (value.cdnImages as List<CdnImage4>))
    writer.name("count")
    StringAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("enableImage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.enableImage)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("imageURLList")
    StringAdapter.list().toJson(writer, customScalarAdapters, (value.imageURLList as List<String>))
    writer.name("isDefaultImage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefaultImage)
    writer.name("productName")
    StringAdapter.toJson(writer, customScalarAdapters, value.productName)
    writer.name("restaurantId")
    StringAdapter.toJson(writer, customScalarAdapters, value.restaurantId)
    writer.name("restaurantName")
    StringAdapter.toJson(writer, customScalarAdapters, value.restaurantName)
  }
  }
