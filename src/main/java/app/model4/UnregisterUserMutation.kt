/*
 * Describes the UnregisterUser mutation, which takes an UnregisterUserInput. serializeVariables
 * writes that input under the input key through InputAdapters.codeOnlyAdapter. The adapter from
 * adapter() reads the response into UnregisterUserData, and the selection asks only for
 * permanentUnregisterTime. Two mutations with equal input are equal and hash alike.
 */
package app.model4

import app.graphql.adapter2.UnregisterUserAdapter
import app.graphql.adapters2.InputAdapters
import app.request.UnregisterUserInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class UnregisterUserMutation(
    val input: UnregisterUserInput
) : Mutation<UnregisterUserData> {
    override fun adapter(): Adapter<UnregisterUserData> {
        return UnregisterUserAdapter.obj()
    }

    override fun id(): String {
        // Fixed operation id for lookup by id; it has to stay in step with the text in document().
        return "96b3eae4383706e0eb9934414e1774fe89bdc1202813988d4a6d9f448d08306c"
    }

    override fun document(): String {
        // The $input variable is declared non-null, so an input always has to be written.
        return ("mutation UnregisterUser(\$input: UnregisterUserInput!) { unregisterUser(input: \$input) { ...UnregisterUserOutputFields } }  fragment UnregisterUserOutputFields on UnregisterUserOutput { permanentUnregisterTime }")
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key has to match $input in document(); the value follows as a JSON object produced
        // by codeOnlyAdapter wrapped with obj().
        writer.name("input")
        InputAdapters.codeOnlyAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    /**
     * Equality rests only on input, since it is the mutation's only state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnregisterUserMutation) return false

        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun name(): String {
        return "UnregisterUser"
    }

    override fun toString(): String {
        return "UnregisterUserMutation(input=$input)"
    }

    /**
     * Builds a new CompiledField named data, typed as the Mutation root, on each call.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
