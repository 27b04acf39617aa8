/*
 * Defines the Logout mutation for the Apollo runtime. The mutation takes no arguments and reads
 * back only success through ResponseFields, decoding it into LogoutData via LogoutAdapter. Every
 * instance is equal to every other instance.
 */
package app.model4

import app.graphql.adapter2.LogoutAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class LogoutMutation : Mutation<LogoutData> {
    // Adapter for the response data
    override fun adapter(): Adapter<LogoutData> = LogoutAdapter.obj()

    // Operation id
    override fun id(): String = "b050cfaabd3ca49619c502a73d7ab966c4e9bac70792c3daac81b157d6d475a6"

    // Operation document
    override fun document(): String = """mutation Logout { logout { ...ResponseFields } }  fragment ResponseFields on Response { success }"""

    // No variables to serialize
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    /**
     * This must match the operation name in document().
     */
    override fun name(): String = "Logout"

    override fun equals(other: Any?): Boolean {
        // Any two LogoutMutation objects compare equal because the mutation carries no state.
        return if (this === other) true else other != null && other is LogoutMutation
    }

    override fun hashCode(): Int {
        // The class's hash is shared by all instances, which keeps hashCode consistent with the
        // always-equal equals.
        return LogoutMutation::class.hashCode()
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
