package app.order3

import app.graphql.adapter.CreateMealGroupAdapter
import app.graphql.adapters.CompositeAdapter
import api.input.MealsResourcesInput

/**
 * The response selection is only success.
 */
data class CreateMealGroupV1Mutation(
    val input: MealsResourcesInput,
) : F4.s_2 {
    override fun a(): H8.g_2 = F4.c_2.b(CreateMealGroupAdapter)

    override fun b(): String = "ba8baceacff0979b4bf61c5eb2f88558da039a35475b4633f5118d36e5bb8deb"

    /**
     * The \$ stops Kotlin string templates; $input is declared CreateMealGroupV1Input!, so d()
     * must write the key "input".
     */
    override fun c(): String = "mutation CreateMealGroupV1(\$input: CreateMealGroupV1Input!) { createMealGroupV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    override fun d(writer: J4.g_2, customScalarAdapters: F4.j_2) {
        writer.p0("input")
        F4.c_2.b(CompositeAdapter.mealsResourcesInputAdapter).u(writer, customScalarAdapters, input)
    }

    override fun name(): String = "CreateMealGroupV1"
}
