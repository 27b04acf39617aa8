package app.order3

import app.dispatch2.ModeDispatcher
import app.graphql.adapter.CafeteriaV1Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.GraphQlQuery
import app.json.JsonWriter

data class CafeteriaV1Query(
	val input: String
) : GraphQlQuery {
	override fun name(): String = "CafeteriaV1"

	/**
	 * ${'$'} emits a literal dollar sign, so Kotlin does not interpolate $input. Every fragment
	 * spread in the query must also be defined later in this string.
	 */
	override fun document(): String =
		"query CafeteriaV1(${'$'}input: ID!) { cafeteriaV1(input: ${'$'}input) { ...CafeteriaV1Fields } }  fragment DisplayImageFields on DisplayImage { key value }  fragment CafeteriaExtraFields on CafeteriaExtra { cdnImages { ...DisplayImageFields } checkoutMode comment corpId enableToCUser phone refId supportPayments tel }  fragment LocationFields on Location { latitude longitude name }  fragment OpenTimeFields on OpenTime { closeTime endTime id mealTime name startTime }  fragment CafeteriaV1Fields on CafeteriaV1 { address areaId cityId ePlateMode extra { ...CafeteriaExtraFields } id location { ...LocationFields } name openTime { ...OpenTimeFields } snowflakeId uuid }"

	/**
	 * Fixed identifier kept alongside document(); the two must describe the same operation.
	 */
	override fun operationId(): String =
		"44cb9ca6bc5d8d56578ffd2209d3f4ebea432cc00cd7d50b8916593ac3cf294b"

	override fun adapter(): ModeDispatcher = Adapters.wrapAdapter(CafeteriaV1Adapter)

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		// This key must match the $input variable, declared as ID! in document().
		writer.name("input")
		Adapters.stringAdapter.toJson(writer, customScalarAdapters, input)
	}
}
