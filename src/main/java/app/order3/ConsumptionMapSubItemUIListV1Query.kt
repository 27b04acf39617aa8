package app.order3

import api.input.ConsumptionMapSubItemUIListInput
import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.GraphQlQuery
import app.graphql.json.JsonWriter
import app.dispatch2.ModeDispatcher
import app.graphql.adapter.ConsumptionSubItemListAdapter
import app.graphql.adapters.CompositeAdapter

data class ConsumptionMapSubItemUIListV1Query(
	val input: ConsumptionMapSubItemUIListInput
) : GraphQlQuery {
	override fun adapter(): ModeDispatcher = Adapters.obj(ConsumptionSubItemListAdapter)
	override fun name(): String = "ConsumptionMapSubItemUIListV1"
	/**
	 * Fixed identifier paired with document(); change both together or they describe different
	 * operations.
	 */
	override fun operationId(): String = "bf1e5bbc10322f21ed948dc8eaec42590fbd4662c6ecf65368d7de46d8405137"
	/**
	 * ${'$'} puts a literal dollar sign in the string, so Kotlin does not read $input as a
	 * template.
	 */
	override fun document(): String = "query ConsumptionMapSubItemUIListV1(${'$'}input: ConsumptionMapSubItemUIListV1Input!) { consumptionMapSubItemUIListV1(input: ${'$'}input) { ...ConsumptionMapItemUIV1Fields } }  fragment LocationFields on Location { latitude longitude name }  fragment ConsumptionMapItemExtraV1Fields on ConsumptionMapItemExtraV1 { location { ...LocationFields } }  fragment ColorFields on Color { type value }  fragment TextUIFields on TextUI { color { ...ColorFields } text }  fragment ConsumptionMapItemUIV1Fields on ConsumptionMapItemUIV1 { extra { ...ConsumptionMapItemExtraV1Fields } id isDynamicReloadSubItems isHasSubItems subTitles { ...TextUIFields } title type values { ...TextUIFields } }"
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		// The key is written before its value, and "input" must match the $input variable declared
		// in document().
		writer.name("input")
		Adapters.obj(CompositeAdapter.locationInputAdapter).toJson(writer, customScalarAdapters, input)
	}
}
