/*
 * Apollo query that fetches one cafeteria by its ID. To build the request, the runtime takes name,
 * document and id, then calls serializeVariables to write the variables object. It then parses the
 * response with adapter into CafeteriaV1Data. The single variable, input, is sent as a JSON string
 * matching the ID! argument.
 */
package app.order3

import app.graphql.adapter.CafeteriaV1Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class CafeteriaV1Query(
	val input: String
) : Query<CafeteriaV1Data> {
	/**
	 * The root is the field "data" on the Query type, which Apollo uses as the start point for
	 * reading cached results.
	 */
	override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

	override fun name(): String = "CafeteriaV1"

	override fun document(): String =
		"query CafeteriaV1(${'$'}input: ID!) { cafeteriaV1(input: ${'$'}input) { ...CafeteriaV1Fields } }  fragment DisplayImageFields on DisplayImage { key value }  fragment CafeteriaExtraFields on CafeteriaExtra { cdnImages { ...DisplayImageFields } checkoutMode comment corpId enableToCUser phone refId supportPayments tel }  fragment LocationFields on Location { latitude longitude name }  fragment OpenTimeFields on OpenTime { closeTime endTime id mealTime name startTime }  fragment CafeteriaV1Fields on CafeteriaV1 { address areaId cityId ePlateMode extra { ...CafeteriaExtraFields } id location { ...LocationFields } name openTime { ...OpenTimeFields } snowflakeId uuid }"

	/**
	 * This fixed id stands for the document text above, so editing the document without changing
	 * this value leaves the two out of step.
	 */
	override fun id(): String =
		"44cb9ca6bc5d8d56578ffd2209d3f4ebea432cc00cd7d50b8916593ac3cf294b"

	override fun adapter(): Adapter<CafeteriaV1Data> = CafeteriaV1Adapter.obj()

	/**
	 * withDefaultValues is not used, because input is a non-null String and is always written.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
		// The JsonWriter must receive the field name before its value, or the variables object is
		// malformed.
		writer.name("input")
		StringAdapter.toJson(writer, customScalarAdapters, input)
	}
}
