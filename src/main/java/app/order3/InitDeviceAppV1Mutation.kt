/*
 * Describes the Apollo mutation that sends basic device input and asks for a deviceId back.
 * serializeVariables writes the single input variable through basicInfoDeviceAdapter. adapter()
 * decodes the reply with InitDeviceAppV1Adapter into InitDeviceAppData. Data-class equality
 * depends only on the input.
 */
package app.order3

import api.input.BasicInfoDeviceInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.InitDeviceAppV1Adapter
import app.graphql.adapters.GraphQlTypeAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class InitDeviceAppV1Mutation(
	val input: BasicInfoDeviceInput
) : Mutation<InitDeviceAppData> {
	override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

	override fun adapter(): Adapter<InitDeviceAppData> = InitDeviceAppV1Adapter.obj()
	override fun name(): String = "InitDeviceAppV1"
	/**
	 * Persisted-query id that must stay matched to the document text below.
	 */
	override fun id(): String = "6d79f7c09f3a7fdf3ee93e5027314a53754dfd54b0f80896c3a4451f15ca2dd3"
	/**
	 * The selection asks for deviceId alone.
	 */
	override fun document(): String = "mutation InitDeviceAppV1(${'$'}input: InitDeviceAppInputV1!) { initDeviceAppV1(input: ${'$'}input) { ...InitDeviceAppV1Fields } }  fragment InitDeviceAppV1Fields on InitDeviceAppV1 { deviceId }"
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
		// The writer must already be inside an object, since only a field name and value are
		// written here.
		writer.name("input")
		GraphQlTypeAdapter.basicInfoDeviceAdapter.obj().toJson(writer, customScalarAdapters, input)
	}
}
