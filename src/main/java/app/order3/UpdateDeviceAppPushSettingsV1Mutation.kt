package app.order3

import api.input.UpdateDeviceAppPushSettingsInput
import app.graphql.adapter.UpdateDeviceAppPushSettingsV1Adapter
import app.graphql.adapters.IndexedGraphQlAdapter

data class UpdateDeviceAppPushSettingsV1Mutation(
        val input: UpdateDeviceAppPushSettingsInput
) : F4.s_2 {
    override fun name(): String {
        return "UpdateDeviceAppPushSettingsV1"
    }

    /**
     * Fixed identifier paired with the document text in c(); change both together or they
     * disagree.
     */
    override fun b(): String {
        return "735d06d6302e75d6993dbf28db52069be7d5e408a0e45b958a0976b915329509"
    }

    override fun c(): String {
        return "mutation UpdateDeviceAppPushSettingsV1(\$input: UpdateDeviceAppPushSettingsV1Input!) { updateDeviceAppPushSettingsV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"
    }

    override fun a(): H8.g_2 {
        return F4.c_2.b(UpdateDeviceAppPushSettingsV1Adapter)
    }

    /**
     * Writes the one variable under the name input, matching $input declared in the document.
     */
    override fun d(writer: J4.g_2, customScalarAdapters: F4.j_2) {
        writer.p0("input")
        F4.c_2.b(IndexedGraphQlAdapter.pushSettingsInputAdapter).u(writer, customScalarAdapters, input)
    }
}
