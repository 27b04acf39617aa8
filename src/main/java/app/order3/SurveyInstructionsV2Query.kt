/*
 * Describes the variable-free Apollo query for survey instructions. It selects a name, a type and
 * URL info, plus a list of named items that each carry their own URL info.
 * SurveyInstructionsV2Adapter decodes the response into SurveyInstructionsData. Because the class
 * has no fields, equality and hashing depend on the class alone.
 */
package app.order3

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.SurveyInstructionsV2Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class SurveyInstructionsV2Query : Query<SurveyInstructionsData> {
	override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

	override fun adapter(): Adapter<SurveyInstructionsData> = SurveyInstructionsV2Adapter.obj()
	override fun name(): String = "SurveyInstructionsV2"
	/**
	 * Persisted-query id that must stay matched to the document text below.
	 */
	override fun id(): String = "2409c6b032c95f61a2d213a88823c95261be4a029d73663476b95e724836e56d"
	override fun document(): String = "query SurveyInstructionsV2 { surveyInstructionsV2 { ...RegulationInfoV1Fields } }  fragment RegulationUrlInfoV1Fields on RegulationUrlInfoV1 { displayUrl downloadUrl }  fragment RegulationItemInfoV1Fields on RegulationItemInfoV1 { name urlInfo { ...RegulationUrlInfoV1Fields } }  fragment RegulationInfoV1Fields on RegulationInfoV1 { items { ...RegulationItemInfoV1Fields } name type urlInfo { ...RegulationUrlInfoV1Fields } }"
	/**
	 * Writes nothing, because the document declares no variables.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
	}

	// The query has no variables, so all instances are equal.
	override fun equals(other: Any?): Boolean = other != null && other::class == SurveyInstructionsV2Query::class

	/**
	 * Uses the class's hash, so every instance shares one hash code, consistent with equals.
	 */
	override fun hashCode(): Int = SurveyInstructionsV2Query::class.hashCode()
}
