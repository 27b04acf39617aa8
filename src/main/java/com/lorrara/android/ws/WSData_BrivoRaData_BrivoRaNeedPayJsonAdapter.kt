/*
 * Converts WSData.BrivoRaData.BrivoRaNeedPay to and from a JSON object of twelve string fields:
 * businessID, title and content reject JSON null, and the other nine accept it. fromJson clears
 * one mask bit for each key it reads. If all twelve arrived it calls the ordinary constructor;
 * otherwise it calls a cached reflective constructor that takes the mask, so absent fields get
 * their constructor defaults. toJson writes all twelve keys in a fixed order, including nulls.
 */
package com.lorrara.android.ws

import com.lorrara.android.ws.WSData.BrivoRaData.BrivoRaNeedPay
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WSData_BrivoRaData_BrivoRaNeedPayJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrivoRaNeedPay>() {
  /**
   * A key's position in this list is both its selectName index and its mask bit: index n clears
   * bit value 1 shl n, so orderType at index 11 clears 0x800.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("businessID", "title", "content",
      "code", "paymentSlipId", "mchId", "nonceStr", "timestamp", "signature", "paymentSlipToken",
      "orderId", "orderType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "businessID")

  /**
   * This adapter serves the nine fields that may be null; the three non-null fields use
   * stringAdapter followed by a throw, so a JSON null there fails with unexpectedNull.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Filled on the first object that lacks some key and reused afterwards, and volatile makes the
   * stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<BrivoRaNeedPay>? = null

  override fun fromJson(reader: JsonReader): BrivoRaNeedPay {
    var businessID: String? = null
    var title: String? = null
    var content: String? = null
    var code: String? = null
    var paymentSlipId: String? = null
    var mchId: String? = null
    var nonceStr: String? = null
    var timestamp: String? = null
    var signature: String? = null
    var paymentSlipToken: String? = null
    var orderId: String? = null
    var orderType: String? = null
    // All bits set means nothing has been read yet, and any bit still set tells the mask-taking
    // constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          businessID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessID",
              "businessID", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // An explicit JSON null is stored and still clears bit 0x8, so it replaces any default
          // rather than falling back to it.
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          paymentSlipId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          mchId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          nonceStr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          timestamp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          signature = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          paymentSlipToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          orderId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          orderType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4096 is -1 with the low twelve bits (0xFFF) cleared, meaning every key appeared. The !!
    // assertions hold because the first three bits are cleared only after a non-null read.
    if (mask0 == -4096) {
      return BrivoRaNeedPay(
          businessID = businessID!!,
          title = title!!,
          content = content!!,
          code = code,
          paymentSlipId = paymentSlipId,
          mchId = mchId,
          nonceStr = nonceStr,
          timestamp = timestamp,
          signature = signature,
          paymentSlipToken = paymentSlipToken,
          orderId = orderId,
          orderType = orderType
      )
    } else {
      // Defaults are filled in by the synthetic constructor taking the mask.
      val localConstructor: Constructor<BrivoRaNeedPay> = this.constructorRef ?: kotlin.run {
        // The parameter list is twelve Strings, then the int mask, then the default-constructor
        // marker, matching the arguments to newInstance below.
        val newConstructor = BrivoRaNeedPay::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = newConstructor
        newConstructor
      }

      // Example: {"businessID":"a","title":"t","content":"c"} leaves the mask at -8, so code
      // through orderType (bits 0x8 to 0x800) take defaults while the three read values pass
      // through; null goes to the marker slot.
      return localConstructor.newInstance(
          businessID,
          title,
          content,
          code,
          paymentSlipId,
          mchId,
          nonceStr,
          timestamp,
          signature,
          paymentSlipToken,
          orderId,
          orderType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BrivoRaNeedPay?) {
    // A null value throws; wrapping the adapter with nullSafe writes JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("businessID")
    stringAdapter.toJson(writer, value.businessID)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("paymentSlipId")
    nullableStringAdapter.toJson(writer, value.paymentSlipId)
    writer.name("mchId")
    nullableStringAdapter.toJson(writer, value.mchId)
    writer.name("nonceStr")
    nullableStringAdapter.toJson(writer, value.nonceStr)
    writer.name("timestamp")
    nullableStringAdapter.toJson(writer, value.timestamp)
    writer.name("signature")
    nullableStringAdapter.toJson(writer, value.signature)
    writer.name("paymentSlipToken")
    nullableStringAdapter.toJson(writer, value.paymentSlipToken)
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value.orderId)
    writer.name("orderType")
    nullableStringAdapter.toJson(writer, value.orderType)
    writer.endObject()
  }

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("WSData.BrivoRaData.BrivoRaNeedPay").append(')') }
}
