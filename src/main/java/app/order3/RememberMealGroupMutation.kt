package app.order3

import api.input.RememberMealGroupInput
import app.dispatch2.ModeDispatcher
import app.graphql.adapter.RememberMealGroupAdapter
import app.graphql.adapters.GraphqlAdapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.GraphQlMutation
import app.json.JsonWriter

data class RememberMealGroupMutation(
	val input: RememberMealGroupInput
) : GraphQlMutation {
	override fun name(): String = "RememberMealGroupV1"

	/**
	 * ${'$'} keeps a literal $input; the response selects only success, through ResponseFields.
	 */
	override fun document(): String =
		"mutation RememberMealGroupV1(${'$'}input: RememberMealGroupV1Input!) { rememberMealGroupV1(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

	/**
	 * Fixed identifier paired with document(); the two must change together.
	 */
	override fun operationId(): String =
		"976fc4ee259a2d8625445db7c56292c881e7c7ee800b75ebd7ab720d8f03c558"

	override fun adapter(): ModeDispatcher = Adapters.wrapAdapter(RememberMealGroupAdapter)

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		// This key must match the $input variable, declared as RememberMealGroupV1Input! in
		// document().
		writer.name("input")
		Adapters.wrapAdapter(GraphqlAdapter.EnumAdapter).toJson(writer, customScalarAdapters, input)
	}

	override fun toString(): String = "RememberMealGroupV1Mutation(input=$input)"
}
