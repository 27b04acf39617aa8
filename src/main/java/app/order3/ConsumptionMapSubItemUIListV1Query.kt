/*
 * Describes one Apollo GraphQL query that fetches the sub-items of a consumption map entry. The
 * client sends document() or its id and writes the single input variable through
 * serializeVariables. adapter() then decodes the response into ConsumptionMapData2. Data-class
 * equality makes two queries equal exactly when their inputs are equal.
 */
package app.order3

import api.input.ConsumptionMapSubItemUIListInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.ConsumptionSubItemListAdapter
import app.graphql.adapters.CompositeAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class ConsumptionMapSubItemUIListV1Query(
	val input: ConsumptionMapSubItemUIListInput
) : Query<ConsumptionMapData2> {
	override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

	override fun adapter(): Adapter<ConsumptionMapData2> = ConsumptionSubItemListAdapter.obj()
	override fun name(): String = "ConsumptionMapSubItemUIListV1"
	/**
	 * Fixed operation id that stands in for the document text when persisted queries are used, so
	 * it must stay matched to document().
	 */
	override fun id(): String = "bf1e5bbc10322f21ed948dc8eaec42590fbd4662c6ecf65368d7de46d8405137"
	/**
	 * The ${'$'} templates emit a literal dollar sign, so the GraphQL variable is not read as
	 * Kotlin string interpolation.
	 */
	override fun document(): String = "query ConsumptionMapSubItemUIListV1(${'$'}input: ConsumptionMapSubItemUIListV1Input!) { consumptionMapSubItemUIListV1(input: ${'$'}input) { ...ConsumptionMapItemUIV1Fields } }  fragment LocationFields on Location { latitude longitude name }  fragment ConsumptionMapItemExtraV1Fields on ConsumptionMapItemExtraV1 { location { ...LocationFields } }  fragment ColorFields on Color { type value }  fragment TextUIFields on TextUI { color { ...ColorFields } text }  fragment ConsumptionMapItemUIV1Fields on ConsumptionMapItemUIV1 { extra { ...ConsumptionMapItemExtraV1Fields } id isDynamicReloadSubItems isHasSubItems subTitles { ...TextUIFields } title type values { ...TextUIFields } }"
	/**
	 * Opens no JSON object itself, so the writer must already be inside one; withDefaultValues is
	 * not consulted.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
		writer.name("input")
		// The name written just before must come first, and toJson then writes the input object as
		// that field's value.
		CompositeAdapter.locationInputAdapter.obj().toJson(writer, customScalarAdapters, input)
	}
}
