/*
 * Apollo mutation that saves a meal-group choice and gets back only a success flag. The runtime
 * sends the document and id, then writes input through serializeVariables. The reply is decoded
 * with adapter into RememberMealGroupData. Two different adapters are involved: one writes the
 * input object and the other reads the response.
 */
package app.order3

import api.input.RememberMealGroupInput
import app.graphql.adapter.RememberMealGroupAdapter
import app.graphql.adapters.GraphqlAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class RememberMealGroupMutation(
	val input: RememberMealGroupInput
) : Mutation<RememberMealGroupData> {
	override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

	override fun name(): String = "RememberMealGroupV1"

	/**
	 * The response selects only success, so callers learn whether the call worked and get no other
	 * data.
	 */
	override fun document(): String =
		"mutation RememberMealGroupV1(${'$'}input: RememberMealGroupV1Input!) { rememberMealGroupV1(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

	override fun id(): String =
		"976fc4ee259a2d8625445db7c56292c881e7c7ee800b75ebd7ab720d8f03c558"

	override fun adapter(): Adapter<RememberMealGroupData> = RememberMealGroupAdapter.obj()

	/**
	 * withDefaultValues is ignored, and the whole input object is always written under the "input"
	 * key.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
		writer.name("input")
		// This adapter, taken from GraphqlAdapter, writes the input object. It is separate from
		// the response adapter returned by adapter().
		GraphqlAdapter.RememberMealGroupAdapter.obj().toJson(writer, customScalarAdapters, input)
	}

	override fun toString(): String = "RememberMealGroupV1Mutation(input=$input)"
}
