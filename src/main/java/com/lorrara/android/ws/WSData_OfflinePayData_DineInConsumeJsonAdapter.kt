/*
 * Reads and writes WSData.OfflinePayData.DineInConsume as a JSON object with businessID, title,
 * content and an optional paymentSlipId. fromJson fills one local per key and requires the three
 * strings. It then chooses the direct constructor or a default-arguments constructor, depending on
 * whether paymentSlipId was seen. That constructor is found by reflection once and cached in
 * constructorRef.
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

public class WSData_OfflinePayData_DineInConsumeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WSData.OfflinePayData.DineInConsume>() {
  /**
   * The when branches in fromJson depend on these positions: 0 is businessID, 1 is title, 2 is
   * content and 3 is paymentSlipId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("businessID", "title", "content", "paymentSlipId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "businessID")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "paymentSlipId")

  /**
   * Holds the reflected constructor after its first use, so later decodes without paymentSlipId
   * skip the lookup.
   */
  @Volatile private var constructorRef: Constructor<WSData.OfflinePayData.DineInConsume>? = null

  override fun fromJson(reader: JsonReader): WSData.OfflinePayData.DineInConsume {
    var businessID: String? = null
    var title: String? = null
    var content: String? = null
    var paymentSlipId: String? = null
    // -1 marks every defaultable parameter as not supplied. Only bit 3, the paymentSlipId
    // parameter, is ever cleared.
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
          // The key counts as supplied even when its value is JSON null, so a present null
          // overrides any declared default.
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
    // This branch is taken only when the paymentSlipId key appeared, because that makes mask
    // exactly -9. Otherwise mask stays -1 and decoding goes through the reflective path.
    if (mask == 0xfffffff7.toInt()) {
      // paymentSlipId was present, so the primary constructor can be used without defaults.
      return WSData.OfflinePayData.DineInConsume(
          businessID = businessID ?: throw missingProperty("businessID", "businessID", reader), 
          title = title ?: throw missingProperty("title", "title", reader), 
          content = content ?: throw missingProperty("content", "content", reader), 
          paymentSlipId = paymentSlipId)
    }
    // Reflection fallback for constructors with optional parameters (e.g., default values).
    val localConstructor: Constructor<WSData.OfflinePayData.DineInConsume> = this.constructorRef ?:
        WSData.OfflinePayData.DineInConsume::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask arguments tell the constructor to use the default for paymentSlipId. The trailing
    // null fills the marker parameter that the Kotlin default-arguments constructor requires.
    return localConstructor.newInstance(
        businessID ?: throw missingProperty("businessID", "businessID", reader), 
        title ?: throw missingProperty("title", "title", reader), 
        content ?: throw missingProperty("content", "content", reader), 
        paymentSlipId,
        mask,
        null)
  }

  override fun toJson(writer: JsonWriter, value: WSData.OfflinePayData.DineInConsume?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("businessID")
    stringAdapter.toJson(writer, value.businessID)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("paymentSlipId")
    // When paymentSlipId is null, the writer's serializeNulls setting decides whether this key is
    // emitted.
    nullableStringAdapter.toJson(writer, value.paymentSlipId)
    writer.endObject()
  }

  public override fun toString(): String = BuilderHelpers.concatIntString(57,
      "GeneratedJsonAdapter(WSData.OfflinePayData.DineInConsume)")
}
