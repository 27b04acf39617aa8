/*
 * Converts an object holding one surveyInstructionsV2 member to SurveyInstructionsData and back,
 * handing the nested object to CategoryAdapter via obj(). The member is required on read and
 * always written.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.SurveyInstructions
import app.order3.SurveyInstructionsData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

public object SurveyInstructionsV2Adapter : Adapter<SurveyInstructionsData> {
  public val FIELD_NAMES: List<String> = listOf("surveyInstructionsV2")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.SurveyInstructionsData {
    var surveyInstructionsV2: SurveyInstructions? = null
    loop@while (true) {
    when (reader.selectName(FIELD_NAMES)) {
      // CategoryAdapter parses the nested object into SurveyInstructions; no nullable() wrapper is
      // applied here.
      0 -> surveyInstructionsV2 = CategoryAdapter.obj().fromJson(reader,
          customScalarAdapters)
      else -> break@loop
      }
    }
    // Absence is reported under the JSON name surveyInstructionsV2.
    if (surveyInstructionsV2 == null) {
      throwMissingField(reader, "surveyInstructionsV2")
    }
    return SurveyInstructionsData(
      surveyInstructionsV2 = surveyInstructionsV2
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.order3.SurveyInstructionsData,
  ) {
    // CategoryAdapter, again wrapped by obj(), writes the nested object, matching the shape read
    // in fromJson.
    writer.name("surveyInstructionsV2")
    CategoryAdapter.obj().toJson(writer, customScalarAdapters,
        value.surveyInstructionsV2)
  }
}
