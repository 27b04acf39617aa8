package app.order3

import api.input.BasicInfoDeviceInput
import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.GraphQlMutation
import app.graphql.json.JsonWriter
import app.dispatch2.ModeDispatcher
import app.graphql.adapter.InitDeviceAppV1Adapter
import app.graphql.adapters.InputAdapters

data class InitDeviceAppV1Mutation(
	val input: BasicInfoDeviceInput
) : GraphQlMutation {
	override fun adapter(): ModeDispatcher = Adapters.obj(InitDeviceAppV1Adapter)
	override fun name(): String = "InitDeviceAppV1"
	/**
	 * Fixed identifier paired with document() below; keep the two in step.
	 */
	override fun operationId(): String = "6d79f7c09f3a7fdf3ee93e5027314a53754dfd54b0f80896c3a4451f15ca2dd3"
	/**
	 * Only deviceId is requested, so the parsed result carries nothing else from the mutation.
	 */
	override fun document(): String = "mutation InitDeviceAppV1(${'$'}input: InitDeviceAppInputV1!) { initDeviceAppV1(input: ${'$'}input) { ...InitDeviceAppV1Fields } }  fragment InitDeviceAppV1Fields on InitDeviceAppV1 { deviceId }"
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		// The key name must match $input in document(); the value is written right after it.
		writer.name("input")
		Adapters.obj(InputAdapters.basicInfoDeviceAdapter).toJson(writer, customScalarAdapters, input)
	}
}
