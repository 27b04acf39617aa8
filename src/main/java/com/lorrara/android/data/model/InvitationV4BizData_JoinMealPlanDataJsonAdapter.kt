/*
 * Reads and writes JoinMealPlanData as a JSON object with seven keys, using Moshi. The constructor
 * gets one delegate adapter for each value type from the supplied Moshi instance, and both
 * fromJson and toJson pass every field through those delegates. fromJson reads keys in any order
 * into locals and uses a bitmask to record whether mealPlanList was supplied. It then calls either
 * the plain constructor or Kotlin's default-arguments constructor, which is found by reflection
 * once and cached in constructorRef. toJson writes the fields back under the same key names in a
 * fixed order.
 */
package com.lorrara.android.data.model

import com.lorrara.android.data.model.InvitationV4BizData.JoinMealPlanData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InvitationV4BizData_JoinMealPlanDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<JoinMealPlanData>() {
  /**
   * selectName matches keys against this list. A key's position here is the index that the when in
   * fromJson dispatches on, so reordering the list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("invitationID", "clientID",
      "clientName", "clientMemberID", "mealPlanList", "registerType", "personalInfoTypeList")

  /**
   * All four string keys share this adapter. The trailing name argument only labels the property
   * in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "invitationID")

  private val mealPlanListAdapter: JsonAdapter<List<SimpleMealPlan>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SimpleMealPlan::class.java),
      emptySet(), "mealPlanList")

  private val registerTypeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "registerType")

  /**
   * This adapter is declared nullable, so a JSON null for personalInfoTypeList is accepted and
   * kept, unlike for every other key.
   */
  private val personalInfoTypeListAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "personalInfoTypeList")

  @Volatile
  private var constructorRef: Constructor<JoinMealPlanData>? = null

  public override fun fromJson(reader: JsonReader): JoinMealPlanData {
    var invitationID: String? = null
    var clientID: String? = null
    var clientName: String? = null
    var clientMemberID: String? = null
    var mealPlanList: List<SimpleMealPlan>? = null
    var registerType: Int? = null
    var personalInfoTypeList: List<Int>? = null
    // Bitmask of constructor parameters that should take their default value. It starts with every
    // bit set, and only bit 4 (mealPlanList, the fifth parameter) is ever cleared.
    var mask0: Int = -1
    reader.beginObject()

    while (reader.hasNext()) {
      // A key that appears twice is read twice, so the later value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys (index -1) are dropped together with their value, whatever its shape.
          reader.skipName()
          reader.skipValue()
        }

        // An explicit JSON null for a required key fails at once instead of being treated as
        // absent.
        0 -> invitationID = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("invitationID", "invitationID", reader)

        1 -> clientID = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("clientID", "clientID", reader)

        2 -> clientName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("clientName", "clientName", reader)

        3 -> clientMemberID = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("clientMemberID", "clientMemberID", reader)

        4 -> {
          mealPlanList = mealPlanListAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("mealPlanList", "mealPlanList", reader)
          // -1 and -17 clears bit 4 (value 16). This records that mealPlanList came from the JSON
          // and must not be replaced by its default.
          mask0 = mask0 and -17
        }

        5 -> registerType = registerTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("registerType", "registerType", reader)

        // There is no null check and no mask bit here, so an absent key and a null value both
        // leave null, which is passed on unchanged.
        6 -> personalInfoTypeList = personalInfoTypeListAdapter.fromJson(reader)
        else -> {
        }
      }
    }

    reader.endObject()
    // -17 means mealPlanList was read, so every argument is known and the ordinary constructor is
    // called without reflection.
    if (mask0 == -17) {
      // Required keys are checked in declaration order, so only the first missing one is reported.
      if (invitationID == null) {
        throw Util.missingProperty("invitationID", "invitationID", reader)
      } else if (clientID == null) {
        throw Util.missingProperty("clientID", "clientID", reader)
      } else if (clientName == null) {
        throw Util.missingProperty("clientName", "clientName", reader)
      } else if (clientMemberID == null) {
        throw Util.missingProperty("clientMemberID", "clientMemberID", reader)
      } else if (mealPlanList == null) {
        throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<com.lorrara.android.data.model.SimpleMealPlan>")
      } else if (registerType == null) {
        throw Util.missingProperty("registerType", "registerType", reader)
      } else {
        return JoinMealPlanData(invitationID, clientID, clientName, clientMemberID,
            mealPlanList, registerType, personalInfoTypeList)
      }
    } else {
      // The parameter types mirror the seven properties, followed by the int bitmask and the
      // marker parameter that Kotlin appends to a default-arguments constructor.
      val localConstructor: Constructor<JoinMealPlanData> = this.constructorRef ?: InvitationV4BizData.JoinMealPlanData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType!!, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          }
      // mealPlanList is not checked on this path. It is null only when its key was absent, and
      // then its mask bit is still set, so the constructor substitutes its default.
      if (invitationID == null) {
        throw Util.missingProperty("invitationID", "invitationID", reader)
      } else if (clientID == null) {
        throw Util.missingProperty("clientID", "clientID", reader)
      } else if (clientName == null) {
        throw Util.missingProperty("clientName", "clientName", reader)
      } else if (clientMemberID == null) {
        throw Util.missingProperty("clientMemberID", "clientMemberID", reader)
      } else if (registerType == null) {
        throw Util.missingProperty("registerType", "registerType", reader)
      } else {
        // Example: JSON without mealPlanList leaves mask0 at -1, so mealPlanList arrives as null
        // with bit 4 set, and the final null fills the marker slot.
        return localConstructor.newInstance(invitationID, clientID, clientName, clientMemberID,
            mealPlanList, registerType, personalInfoTypeList, mask0, null)
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value: JoinMealPlanData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      // Every property is handed to its adapter on each call, personalInfoTypeList even when null,
      // and the order of these calls sets the key order in the output.
      writer.beginObject()
      writer.name("invitationID")
      stringAdapter.toJson(writer, value.invitationID)
      writer.name("clientID")
      stringAdapter.toJson(writer, value.clientID)
      writer.name("clientName")
      stringAdapter.toJson(writer, value.clientName)
      writer.name("clientMemberID")
      stringAdapter.toJson(writer, value.clientMemberID)
      writer.name("mealPlanList")
      mealPlanListAdapter.toJson(writer, value.mealPlanList)
      writer.name("registerType")
      registerTypeAdapter.toJson(writer, value.registerType)
      writer.name("personalInfoTypeList")
      personalInfoTypeListAdapter.toJson(writer, value.personalInfoTypeList)
      writer.endObject()
    }
  }

  public override fun toString(): String {
    // Returns a fixed label naming the model; 58 is only the initial buffer capacity.
    return buildString(58) {
      append("GeneratedJsonAdapter(").append("InvitationV4BizData.JoinMealPlanData")
      append(')')
    }
  }
}
