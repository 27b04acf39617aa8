/*
 * Converts JSON objects to and from WSData.OfflinePayData.DineInRefund with Moshi. Decoding
 * requires businessID, title and content, and treats paymentSlipId as optional. A mask records
 * whether paymentSlipId was present, and this picks a plain constructor call or a reflective call
 * to the default-arguments constructor cached in constructorRef. Encoding writes all four names in
 * a fixed order.
 */
package com.lorrara.android.ws

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import app.order3.BuilderHelpers

public class WSData_OfflinePayData_DineInRefundJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WSData.OfflinePayData.DineInRefund>() {
  /**
   * Positions here are what selectName returns, so reordering them changes which branch in
   * fromJson handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("businessID", "title", "content", "paymentSlipId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "businessID")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "paymentSlipId")

  @Volatile private var constructorRef: Constructor<WSData.OfflinePayData.DineInRefund>? = null

  override fun fromJson(reader: JsonReader): WSData.OfflinePayData.DineInRefund {
    var businessID: String? = null
    var title: String? = null
    var content: String? = null
    var paymentSlipId: String? = null
    // Each bit set means the matching constructor parameter takes its default. Bit 3 (value 8)
    // belongs to paymentSlipId.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> businessID = stringAdapter.fromJson(reader) ?: throw unexpectedNull("businessID",
            "businessID", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
            reader)
        2 -> content = stringAdapter.fromJson(reader) ?: throw unexpectedNull("content", "content",
            reader)
        3 -> {
          // A later duplicate key replaces the earlier value. Clearing the bit again has no
          // further effect.
          paymentSlipId = nullableStringAdapter.fromJson(reader)
          // The nullability check is elided here, because the type was nullable.
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"businessID":"b","title":"t","content":"c","paymentSlipId":"p"} clears bit 3, so
    // mask is -9 and the constructor is called directly with "p".
    if (mask == 0xfffffff7.toInt()) {
      // paymentSlipId was present, so the primary constructor can be used without defaults.
      return WSData.OfflinePayData.DineInRefund(
          businessID = businessID ?: throw missingProperty("businessID", "businessID", reader), 
          title = title ?: throw missingProperty("title", "title", reader), 
          content = content ?: throw missingProperty("content", "content", reader), 
          paymentSlipId = paymentSlipId)
    }
    // Reflection fallback for constructors with optional parameters (e.g., default values).
    val localConstructor: Constructor<WSData.OfflinePayData.DineInRefund> = this.constructorRef ?:
        WSData.OfflinePayData.DineInRefund::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Reached only when mask is still -1. Required strings are still checked here, so a missing
    // businessID throws before the constructor runs.
    return localConstructor.newInstance(
        businessID ?: throw missingProperty("businessID", "businessID", reader), 
        title ?: throw missingProperty("title", "title", reader), 
        content ?: throw missingProperty("content", "content", reader), 
        paymentSlipId,
        mask,
        null)
  }

  override fun toJson(writer: JsonWriter, value: WSData.OfflinePayData.DineInRefund?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("businessID")
    stringAdapter.toJson(writer, value.businessID)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("paymentSlipId")
    // A null paymentSlipId goes to the nullable adapter, and the writer's serializeNulls setting
    // decides whether the name stays.
    nullableStringAdapter.toJson(writer, value.paymentSlipId)
    writer.endObject()
  }

  public override fun toString(): String = BuilderHelpers.concatIntString(56,
      "GeneratedJsonAdapter(WSData.OfflinePayData.DineInRefund)")
}
