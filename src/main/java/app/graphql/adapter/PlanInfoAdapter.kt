/*
 * Maps a JSON object with six required fields to PlanOrderRuleListV1 and back. The three enum
 * fields (businessType, meal, planType) travel as raw strings: reading looks each one up by
 * rawValue and falls back to its UNKNOWN__ constant, and writing emits rawValue. The other three
 * are plain strings through StringAdapter.
 */
package app.graphql.adapter

import api.input.Meal
import api.input.PlanBusinessType
import api.input.PlanType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.PlanOrderRuleListV1
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object PlanInfoAdapter : Adapter<PlanOrderRuleListV1> {
  val planInfoFields = listOf("businessType", "meal", "name", "planId", "planType", "rule")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PlanOrderRuleListV1 {
    var businessType: PlanBusinessType? = null
    var meal: Meal? = null
    var name: String? = null
    var planId: String? = null
    var planType: PlanType? = null
    var rule: String? = null
    // Keys are dispatched by their index in planInfoFields, so that list's order fixes the numbers
    // 0 to 5 used below.
    while (true) {
      when (reader.selectName(planInfoFields)) {
        // The lookup scans entries for a matching rawValue, so a string that no entry matches
        // becomes PlanBusinessType.UNKNOWN__ rather than an error, and the original text is
        // discarded.
        0 -> businessType = reader.nextString()!!.let { rawValue -> PlanBusinessType.entries.firstOrNull {it.rawValue == rawValue} ?: PlanBusinessType.UNKNOWN__ }
        1 -> meal = reader.nextString()!!.let { rawValue -> Meal.entries.firstOrNull {it.rawValue == rawValue} ?: Meal.UNKNOWN__ }
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> planId = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> planType = reader.nextString()!!.let { rawValue -> PlanType.entries.firstOrNull {it.rawValue == rawValue} ?: PlanType.UNKNOWN__ }
        5 -> rule = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field is required: whichever is still null goes to throwMissingField with its key
    // name, checked in the constructor's argument order.
    return PlanOrderRuleListV1(
      businessType = businessType ?: throwMissingField(reader, "businessType"),
      meal = meal ?: throwMissingField(reader, "meal"),
      name = name ?: throwMissingField(reader, "name"),
      planId = planId ?: throwMissingField(reader, "planId"),
      planType = planType ?: throwMissingField(reader, "planType"),
      rule = rule ?: throwMissingField(reader, "rule")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PlanOrderRuleListV1,
  ) {
    writer.name("businessType")
    // A value read as UNKNOWN__ is written back as UNKNOWN__.rawValue, not as the string
    // originally received; the same holds for meal and planType.
    writer.value(value.businessType.rawValue)
    writer.name("meal")
    writer.value(value.meal.rawValue)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("planId")
    StringAdapter.toJson(writer, customScalarAdapters, value.planId)
    writer.name("planType")
    writer.value(value.planType.rawValue)
    writer.name("rule")
    StringAdapter.toJson(writer, customScalarAdapters, value.rule)
  }
}
