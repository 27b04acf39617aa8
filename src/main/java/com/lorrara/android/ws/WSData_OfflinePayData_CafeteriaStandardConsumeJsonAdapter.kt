/*
 * Converts JSON objects to and from WSData.OfflinePayData.CafeteriaStandardConsume with Moshi.
 * fromJson reads keys in any order into locals and records in a bit mask whether paymentSlipId
 * appeared. It then calls the primary constructor, or, if that key was absent, the Kotlin
 * default-arguments constructor, which is looked up by reflection and cached in constructorRef.
 * toJson writes the four properties in a fixed order.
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

public class WSData_OfflinePayData_CafeteriaStandardConsumeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WSData.OfflinePayData.CafeteriaStandardConsume>() {
  /**
   * selectName returns the index of a name in this list, so this order decides the when branches
   * in fromJson; names not in the list give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("businessID", "title", "content",
      "paymentSlipId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "businessID")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "paymentSlipId")

  @Volatile private var constructorRef: Constructor<WSData.OfflinePayData.CafeteriaStandardConsume>?
      = null

  override fun fromJson(reader: JsonReader): WSData.OfflinePayData.CafeteriaStandardConsume {
    var businessID: String? = null
    var title: String? = null
    var content: String? = null
    var paymentSlipId: String? = null
    // With all bits set, every parameter that has a default counts as absent. Bit 3 (value 8)
    // stands for the fourth parameter, paymentSlipId.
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
          // A repeated key overwrites the earlier value. An explicit JSON null still clears the
          // bit, so null is passed instead of the declared default.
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
    // 0xfffffff7.toInt() is -9. Example: an object with only businessID, title and content leaves
    // mask at -1 and falls through, so paymentSlipId takes its default. Adding
    // "paymentSlipId":null makes mask -9 and takes this branch.
    if (mask == 0xfffffff7.toInt()) {
      // paymentSlipId was present, so the primary constructor can be used without defaults.
      return WSData.OfflinePayData.CafeteriaStandardConsume(
          businessID = businessID ?: throw missingProperty("businessID", "businessID", reader), 
          title = title ?: throw missingProperty("title", "title", reader), 
          content = content ?: throw missingProperty("content", "content", reader), 
          paymentSlipId = paymentSlipId)
    }
    // Reflection fallback for constructors with optional parameters (e.g., default values).
    val localConstructor: Constructor<WSData.OfflinePayData.CafeteriaStandardConsume> =
        this.constructorRef ?:
            WSData.OfflinePayData.CafeteriaStandardConsume::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // The synthetic constructor takes the four values, then the mask that selects which of them to
    // replace with defaults, then a null marker. A missing required field still throws.
    return localConstructor.newInstance(
        businessID ?: throw missingProperty("businessID", "businessID", reader), 
        title ?: throw missingProperty("title", "title", reader), 
        content ?: throw missingProperty("content", "content", reader), 
        paymentSlipId,
        mask,
        null)
  }

  override fun toJson(writer: JsonWriter, value: WSData.OfflinePayData.CafeteriaStandardConsume?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("businessID")
    stringAdapter.toJson(writer, value.businessID)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("paymentSlipId")
    nullableStringAdapter.toJson(writer, value.paymentSlipId)
    writer.endObject()
  }

  public override fun toString(): String = BuilderHelpers.concatIntString(68,
      "GeneratedJsonAdapter(WSData.OfflinePayData.CafeteriaStandardConsume)")
}
