/*
 * Converts CustomerService to and from JSON, where phone is a required string and onlineLink may
 * be null or absent. Two String adapters are kept. A null result from the plain one is rejected
 * for phone, while the nullable one passes null through for onlineLink.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerServiceJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerService>() {
  private val options = JsonReader.Options.of("phone", "onlineLink")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phone")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "onlineLink")

  override fun fromJson(reader: JsonReader): CustomerService? {
    var phone: String? = null
    var onlineLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        }
        1 -> {
          // There is no null check here, so onlineLink stays null both when the key is missing and
          // when its value is a JSON null. After parsing, the two cases cannot be told apart.
          onlineLink = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomerService(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        onlineLink = onlineLink
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomerService?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("onlineLink")
    nullableStringAdapter.toJson(writer, value_.onlineLink)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CustomerService)"
}
