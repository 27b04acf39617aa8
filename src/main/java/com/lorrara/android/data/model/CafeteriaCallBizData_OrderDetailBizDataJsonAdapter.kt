/*
 * Maps an order detail JSON object with orderNo, orderType and cid to OrderDetailBizData and back.
 * Reading collects each known key into a nullable local, skips any other key with its value, and
 * then demands all three. Writing emits the three keys in the same order.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CafeteriaCallBizData_OrderDetailBizDataJsonAdapter(moshi: Moshi) : JsonAdapter<CafeteriaCallBizData.OrderDetailBizData>() {
  private val options = JsonReader.Options.of("orderNo", "orderType", "cid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderNo")

  /**
   * Only orderType goes through intAdapter; cid shares stringAdapter with orderNo.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "orderType")

  override fun fromJson(reader: JsonReader): CafeteriaCallBizData.OrderDetailBizData? {
    var orderNo: String? = null
    var orderType: Int? = null
    var cid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Each branch reassigns its local, so a repeated orderNo key keeps the later value, and
          // a JSON null throws right away.
          orderNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNo", "orderNo",
            reader)
        }
        1 -> {
          orderType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderType",
            "orderType", reader)
        }
        2 -> {
          cid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cid", "cid", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} gets past the loop and fails here on orderNo, the first argument checked.
    return CafeteriaCallBizData.OrderDetailBizData(
        orderNo = orderNo ?: throw Util.missingProperty("orderNo", "orderNo", reader),
        orderType = orderType ?: throw Util.missingProperty("orderType", "orderType", reader),
        cid = cid ?: throw Util.missingProperty("cid", "cid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CafeteriaCallBizData.OrderDetailBizData?) {
    // Writing a null order detail throws instead of emitting a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderNo")
    stringAdapter.toJson(writer, value_.orderNo)
    writer.name("orderType")
    intAdapter.toJson(writer, value_.orderType)
    writer.name("cid")
    stringAdapter.toJson(writer, value_.cid)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CafeteriaCallBizData.OrderDetailBizData)"
}
