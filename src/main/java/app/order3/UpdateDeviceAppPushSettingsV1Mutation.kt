/*
 * Describes a GraphQL mutation with one required input variable. Apollo combines document(), the
 * variables written by serializeVariables and adapter() to send the call and read
 * UpdateDeviceAppPushSettingsV1Data back. Being a data class that holds only input, two mutations
 * are equal exactly when their inputs are.
 */
package app.order3

import api.input.UpdateDeviceAppPushSettingsInput
import app.graphql.adapter.UpdateDeviceAppPushSettingsV1Adapter
import app.graphql.adapters.IndexedGraphQlAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class UpdateDeviceAppPushSettingsV1Mutation(
        val input: UpdateDeviceAppPushSettingsInput
) : Mutation<UpdateDeviceAppPushSettingsV1Data> {
    /**
     * Creates a fresh root field named data, typed Mutation, whenever called.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun name(): String {
        return "UpdateDeviceAppPushSettingsV1"
    }

    /**
     * Fixed identifier paired with the text of document(); change both together or they
     * disagree.
     */
    override fun id(): String {
        return "735d06d6302e75d6993dbf28db52069be7d5e408a0e45b958a0976b915329509"
    }

    override fun document(): String {
        // The backslash escapes keep the $input variable literal in the text, and that name must
        // match the field serializeVariables writes.
        return "mutation UpdateDeviceAppPushSettingsV1(\$input: UpdateDeviceAppPushSettingsV1Input!) { updateDeviceAppPushSettingsV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"
    }

    override fun adapter(): Adapter<UpdateDeviceAppPushSettingsV1Data> {
        return UpdateDeviceAppPushSettingsV1Adapter.obj()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Writes only the input field inside the variables object the caller has opened;
        // withDefaultValues is never consulted.
        writer.name("input")
        IndexedGraphQlAdapter.pushSettingsInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }
}
