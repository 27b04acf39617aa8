/*
 * Reads and writes JustAllowExistUserData as a JSON object with the keys invitationID, clientID,
 * clientName, mealPlanList and registerType. The Moshi delegate adapters are fetched once when the
 * adapter is built and then reused by both directions. While reading, a bitmask tracks whether
 * mealPlanList was present. That choice decides between the direct constructor and Kotlin's
 * default-arguments constructor, which is located by reflection and remembered in constructorRef.
 * Writing emits the five properties in the same fixed order.
 */
package com.lorrara.android.data.model

import com.lorrara.android.data.model.InvitationV4BizData.JustAllowExistUserData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InvitationV4BizData_JustAllowExistUserDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<JustAllowExistUserData>() {
  /**
   * selectName returns the position of a matched key in this list. The branches of fromJson are
   * numbered by those positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("invitationID", "clientID",
      "clientName", "mealPlanList", "registerType")

  /**
   * One string adapter is shared by invitationID, clientID and clientName. The label argument only
   * names the property in errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "invitationID")

  private val mealPlanListAdapter: JsonAdapter<List<SimpleMealPlan>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SimpleMealPlan::class.java),
      emptySet(), "mealPlanList")

  private val registerTypeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "registerType")

  @Volatile
  private var constructorRef: Constructor<JustAllowExistUserData>? = null

  public override fun fromJson(reader: JsonReader): JustAllowExistUserData {
    var invitationID: String? = null
    var clientID: String? = null
    var clientName: String? = null
    var mealPlanList: List<SimpleMealPlan>? = null
    var registerType: Int? = null
    // Each set bit asks the constructor to use that parameter's default. Bit 3 (mealPlanList,
    // fourth parameter) is the only one cleared.
    var mask0: Int = -1
    reader.beginObject()

    while (reader.hasNext()) {
      // Duplicate keys are each read in turn, so the last occurrence wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised keys (index -1) are discarded together with their value.
          reader.skipName()
          reader.skipValue()
        }

        // An explicit null for a required string is an error, not an absent key.
        0 -> invitationID = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("invitationID", "invitationID", reader)

        1 -> clientID = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("clientID", "clientID", reader)

        2 -> clientName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("clientName", "clientName", reader)

        3 -> {
          mealPlanList = mealPlanListAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("mealPlanList", "mealPlanList", reader)
          // -1 and -9 clears bit 3 (value 8), marking mealPlanList as supplied by the JSON.
          mask0 = mask0 and -9
        }

        4 -> registerType = registerTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("registerType", "registerType", reader)
        else -> {
        }
      }
    }

    reader.endObject()
    // Only when mealPlanList was read does mask0 equal -9, and then the plain constructor can be
    // called.
    if (mask0 == -9) {
      // Missing keys are checked in property order, so only the first is reported.
      if (invitationID == null) {
        throw Util.missingProperty("invitationID", "invitationID", reader)
      } else if (clientID == null) {
        throw Util.missingProperty("clientID", "clientID", reader)
      } else if (clientName == null) {
        throw Util.missingProperty("clientName", "clientName", reader)
      } else if (mealPlanList == null) {
        throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<com.lorrara.android.data.model.SimpleMealPlan>")
      } else if (registerType == null) {
        throw Util.missingProperty("registerType", "registerType", reader)
      } else {
        return JustAllowExistUserData(invitationID, clientID, clientName, mealPlanList,
            registerType)
      }
    } else {
      // The lookup matches the five property types plus the int bitmask and marker parameter of
      // Kotlin's default-arguments constructor, and the result is cached for later calls.
      val localConstructor: Constructor<JustAllowExistUserData> = this.constructorRef ?: InvitationV4BizData.JustAllowExistUserData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          }
      // mealPlanList needs no check here. It is null only when absent, and then its mask bit stays
      // set so the default list replaces it.
      if (invitationID == null) {
        throw Util.missingProperty("invitationID", "invitationID", reader)
      } else if (clientID == null) {
        throw Util.missingProperty("clientID", "clientID", reader)
      } else if (clientName == null) {
        throw Util.missingProperty("clientName", "clientName", reader)
      } else if (registerType == null) {
        throw Util.missingProperty("registerType", "registerType", reader)
      } else {
        // Example: without mealPlanList, mask0 is still -1, so null goes in for the list with bit
        // 3 set and the constructor supplies the default; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(invitationID, clientID, clientName, mealPlanList,
            registerType, mask0, null)
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value: JustAllowExistUserData?) {
    // Null models are refused rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      // All five keys are written each time in this order, using the names that fromJson reads.
      writer.beginObject()
      writer.name("invitationID")
      stringAdapter.toJson(writer, value.invitationID)
      writer.name("clientID")
      stringAdapter.toJson(writer, value.clientID)
      writer.name("clientName")
      stringAdapter.toJson(writer, value.clientName)
      writer.name("mealPlanList")
      mealPlanListAdapter.toJson(writer, value.mealPlanList)
      writer.name("registerType")
      registerTypeAdapter.toJson(writer, value.registerType)
      writer.endObject()
    }
  }

  public override fun toString(): String {
    // Produces a fixed label naming the model; 64 is only the builder's initial capacity.
    return buildString(64) {
      append("GeneratedJsonAdapter(").append("InvitationV4BizData.JustAllowExistUserData")
      append(')')
    }
  }
}
