/*
 * Converts a product object with twenty keys into ProductList and back. fromJson reads keys in any
 * order into local nullables. Nested objects and lists go to PriceListSelectionAdapter,
 * KeyValueAdapter7 and SpecGroupAdapter through obj() and list(), and two string-backed enums are
 * matched by rawValue. After the loop, every key except alternativePriceList is required and is
 * passed to throwMissingField when null. toJson writes all twenty keys in list order, including a
 * null alternativePriceList.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.list
import app.model4.CdnImagePair
import app.model4.AlternativePriceSelection
import app.model4.ProductList
import app.model4.SpecList
import api.input.PayStatus
import app.request.ProductStatus
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING") object ProductAdapter2 :
  Adapter<ProductList> {
  /**
   * selectName returns a position in this list, so the numbered when branches must stay aligned
   * with it. Adding a key means appending a name here, adding a branch, adding a check if the key
   * is required, and adding a write in toJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("actualPrice", "alternativePriceList",
      "cdnImages", "count", "id", "imageCdnKey", "imageList", "isDefaultImage", "measure",
      "menuCalendarId", "name", "orderProductNo", "payStatus", "productUniqNo", "remark", "rowNo",
      "specList", "status", "totalPrice", "uniqId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductList {
    var actualPrice: String? = null
    var alternativePriceList: AlternativePriceSelection? = null
    var cdnImages: List<CdnImagePair>? = null
    var count: String? = null
    var id: String? = null
    var imageCdnKey: String? = null
    var imageList: List<String>? = null
    var isDefaultImage: Boolean? = null
    var measure: String? = null
    var menuCalendarId: String? = null
    var name: String? = null
    var orderProductNo: String? = null
    var payStatus: PayStatus? = null
    var productUniqNo: String? = null
    var remark: String? = null
    var rowNo: String? = null
    var specList: List<SpecList>? = null
    var status: ProductStatus? = null
    var totalPrice: String? = null
    var uniqId: String? = null
    // A scratch holder shared by both enum branches (payStatus and status) for the string just
    // read.
    var _rawValue: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> actualPrice = StringAdapter.fromJson(reader, customScalarAdapters)
        // This is the only optional field: nullable() turns a JSON null into a null property, and
        // no check follows the loop.
        1 -> alternativePriceList = PriceListSelectionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // list() expects a JSON array and decodes each element as an object with KeyValueAdapter7.
        // An empty array gives an empty list, which passes the required check.
        2 -> cdnImages = KeyValueAdapter7.obj().list().fromJson(reader, customScalarAdapters)
        3 -> count = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> imageCdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> imageList = StringAdapter.list().fromJson(reader, customScalarAdapters)
        7 -> isDefaultImage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> measure = StringAdapter.fromJson(reader, customScalarAdapters)
        9 -> menuCalendarId = StringAdapter.fromJson(reader, customScalarAdapters)
        10 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        11 -> orderProductNo = StringAdapter.fromJson(reader, customScalarAdapters)
        // The raw string is compared with each PayStatus entry's rawValue, and any string that
        // matches none becomes PayStatus.UNKNOWN__. So once the key has been read, payStatus is
        // never null. The !! rejects a null result from nextString here, before the missing-field
        // check is reached.
        12 -> {
          _rawValue = reader.nextString()!!
          payStatus = PayStatus.entries.find { it.rawValue == _rawValue } ?: PayStatus.UNKNOWN__
        }

        13 -> productUniqNo = StringAdapter.fromJson(reader, customScalarAdapters)
        14 -> remark = StringAdapter.fromJson(reader, customScalarAdapters)
        15 -> rowNo = StringAdapter.fromJson(reader, customScalarAdapters)
        16 -> specList = SpecGroupAdapter.obj().list().fromJson(reader, customScalarAdapters)
        // Uses the same rawValue lookup as payStatus, falling back to ProductStatus.UNKNOWN__.
        17 -> {
          _rawValue = reader.nextString()!!
          status = ProductStatus.entries.find { it.rawValue == _rawValue } ?: ProductStatus.UNKNOWN__
        }

        18 -> totalPrice = StringAdapter.fromJson(reader, customScalarAdapters)
        19 -> uniqId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each required key that was never read, or was read as null, is passed to throwMissingField
    // by its JSON name. alternativePriceList is the one key with no check here.
    if (actualPrice == null) {
      throwMissingField(reader, "actualPrice")
    }
    if (cdnImages == null) {
      throwMissingField(reader, "cdnImages")
    }
    if (count == null) {
      throwMissingField(reader, "count")
    }
    if (id == null) {
      throwMissingField(reader, "id")
    }
    if (imageCdnKey == null) {
      throwMissingField(reader, "imageCdnKey")
    }
    if (imageList == null) {
      throwMissingField(reader, "imageList")
    }
    if (isDefaultImage == null) {
      throwMissingField(reader, "isDefaultImage")
    }
    if (measure == null) {
      throwMissingField(reader, "measure")
    }
    if (menuCalendarId == null) {
      throwMissingField(reader, "menuCalendarId")
    }
    if (name == null) {
      throwMissingField(reader, "name")
    }
    if (orderProductNo == null) {
      throwMissingField(reader, "orderProductNo")
    }
    if (payStatus == null) {
      throwMissingField(reader, "payStatus")
    }
    if (productUniqNo == null) {
      throwMissingField(reader, "productUniqNo")
    }
    if (remark == null) {
      throwMissingField(reader, "remark")
    }
    if (rowNo == null) {
      throwMissingField(reader, "rowNo")
    }
    if (specList == null) {
      throwMissingField(reader, "specList")
    }
    if (status == null) {
      throwMissingField(reader, "status")
    }
    if (totalPrice == null) {
      throwMissingField(reader, "totalPrice")
    }
    if (uniqId == null) {
      throwMissingField(reader, "uniqId")
    }
    // The three lists are copied into new ArrayList instances before construction, and the other
    // values are passed through as read.
    return ProductList(
      actualPrice = actualPrice,
      alternativePriceList = alternativePriceList,
      cdnImages = ArrayList(cdnImages),
      count = count,
      id = id,
      imageCdnKey = imageCdnKey,
      imageList = ArrayList(imageList),
      isDefaultImage = isDefaultImage,
      measure = measure,
      menuCalendarId = menuCalendarId,
      name = name,
      orderProductNo = orderProductNo,
      payStatus = payStatus,
      productUniqNo = productUniqNo,
      remark = remark,
      rowNo = rowNo,
      specList = ArrayList(specList),
      status = status,
      totalPrice = totalPrice,
      uniqId = uniqId
    )
  }

  /**
   * Writes only name/value pairs, each writer.name followed by its value, with no beginObject or
   * endObject called here. The nested adapters are wrapped in obj() so they open and close their
   * own objects.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductList,
  ) {
    writer.name("actualPrice")
    StringAdapter.toJson(writer, customScalarAdapters, value.actualPrice)

    writer.name("alternativePriceList")
    PriceListSelectionAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.alternativePriceList)

    writer.name("cdnImages")
    // The cast gives the list adapter the List<CdnImagePair> type it expects. imageList and
    // specList use the same pattern.
    KeyValueAdapter7.obj().list().toJson(writer, customScalarAdapters,
        (value.cdnImages as List<CdnImagePair>))

    writer.name("count")
    StringAdapter.toJson(writer, customScalarAdapters, value.count)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("imageCdnKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.imageCdnKey)

    writer.name("imageList")
    StringAdapter.list().toJson(writer, customScalarAdapters, (value.imageList as List<String>))

    writer.name("isDefaultImage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefaultImage)

    writer.name("measure")
    StringAdapter.toJson(writer, customScalarAdapters, value.measure)

    writer.name("menuCalendarId")
    StringAdapter.toJson(writer, customScalarAdapters, value.menuCalendarId)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("orderProductNo")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderProductNo)

    writer.name("payStatus")
    // Enums are written directly as their rawValue strings, the reverse of the lookup in fromJson.
    writer.value(value.payStatus.rawValue)

    writer.name("productUniqNo")
    StringAdapter.toJson(writer, customScalarAdapters, value.productUniqNo)

    writer.name("remark")
    StringAdapter.toJson(writer, customScalarAdapters, value.remark)

    writer.name("rowNo")
    StringAdapter.toJson(writer, customScalarAdapters, value.rowNo)

    writer.name("specList")
    SpecGroupAdapter.obj().list().toJson(writer, customScalarAdapters,
        (value.specList as List<SpecList>))

    writer.name("status")
    writer.value(value.status.rawValue)

    writer.name("totalPrice")
    StringAdapter.toJson(writer, customScalarAdapters, value.totalPrice)

    writer.name("uniqId")
    StringAdapter.toJson(writer, customScalarAdapters, value.uniqId)
  }
}
