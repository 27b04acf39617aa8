/*
 * Converts the product image part of a waiting call between JSON and ProductImage. fromJson reads
 * cdnKey, the images list and isDefault into nullable locals, then requires all three while
 * constructing the result. toJson writes them back in that order. Each element of the images list
 * is read by whatever adapter Moshi supplies for ImageKeyValue.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CafeteriaCallBizData_CafeteriaWaitingBizData_ProductImageJsonAdapter(moshi: Moshi) : JsonAdapter<CafeteriaCallBizData.CafeteriaWaitingBizData.ProductImage>() {
  private val options = JsonReader.Options.of("cdnKey", "images", "isDefault")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cdnKey")

  /**
   * Types.newParameterizedType keeps the ImageKeyValue element type, which a raw List class would
   * lose.
   */
  private val imagesAdapter = moshi.adapter<List<ImageKeyValue>>(Types.newParameterizedType(List::class.java,
      ImageKeyValue::class.java), emptySet(), "images")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDefault")

  override fun fromJson(reader: JsonReader): CafeteriaCallBizData.CafeteriaWaitingBizData.ProductImage? {
    var cdnKey: String? = null
    var images: List<ImageKeyValue>? = null
    var isDefault: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The elvis throw rejects an explicit JSON null for cdnKey, while an empty string still
          // passes.
          cdnKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cdnKey", "cdnKey",
            reader)
        }
        1 -> {
          images = imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images",
            reader)
        }
        2 -> {
          isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault",
            "isDefault", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked inside the constructor arguments from left to right, so an object
    // lacking both images and isDefault reports images.
    return CafeteriaCallBizData.CafeteriaWaitingBizData.ProductImage(
        cdnKey = cdnKey ?: throw Util.missingProperty("cdnKey", "cdnKey", reader),
        images = images ?: throw Util.missingProperty("images", "images", reader),
        isDefault = isDefault ?: throw Util.missingProperty("isDefault", "isDefault", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CafeteriaCallBizData.CafeteriaWaitingBizData.ProductImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cdnKey")
    stringAdapter.toJson(writer, value_.cdnKey)
    writer.name("images")
    imagesAdapter.toJson(writer, value_.images)
    writer.name("isDefault")
    booleanAdapter.toJson(writer, value_.isDefault)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CafeteriaCallBizData.CafeteriaWaitingBizData.ProductImage)"
}
