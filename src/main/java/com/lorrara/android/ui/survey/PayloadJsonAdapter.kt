/*
 * Moshi adapter for Payload that records in a bit mask which keys appeared. When both keys are
 * present, fromJson calls the constructor directly. Otherwise it calls Payload's default-argument
 * constructor through reflection and passes the mask, so absent fields take their defaults; that
 * constructor is cached after the first lookup. toJson always writes both keys, even when their
 * values are null.
 */
package com.lorrara.android.ui.survey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class PayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Payload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "hasData")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasData")

  @Volatile
  private var constructorRef: Constructor<Payload>? = null

  override fun fromJson(reader: JsonReader): Payload {
    var message: String? = null
    var hasData: Boolean? = null
    // Starts with every bit set. Reading message clears bit 0, and reading hasData clears bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          hasData = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if both keys are read, -1 and ~1 and ~2 gives 0xfffffffc and the direct call runs.
    // If only message is read, the mask is 0xfffffffe and the reflective path runs.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Payload(
          message = message,
          hasData = hasData
      )
    }
    val constructorLocal = constructorRef
    return (if (constructorLocal == null) {
      // The signature is the two properties, then an Int mask, then a marker parameter, which
      // receives null below.
      val localConstructor: Constructor<Payload> = Payload::class.java.getDeclaredConstructor(
          String::class.java,
          java.lang.Boolean::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructor
      localConstructor
    } else {
      constructorLocal
    }).newInstance(
        message,
        hasData,
        mask0,
        null
				)
  }

  override fun toJson(writer: JsonWriter, value_: Payload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("hasData")
    booleanAdapter.toJson(writer, value_.hasData)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Payload").append(')') }
}
