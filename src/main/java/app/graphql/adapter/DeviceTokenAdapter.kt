package app.graphql.adapter

import app.order3.Data
import app.order3.DeviceTokenByClientCredentials

/**
 * Top-level result wrapping deviceTokenByClientCredentialsV1, whose contents are read and written
 * by AuthTokenAdapter3.
 */
object DeviceTokenAdapter : F4.a_2<Data> {
    val RESPONSE_NAMES: List<String> = listOf("deviceTokenByClientCredentialsV1")

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): Data {
        var deviceTokenByClientCredentialsV1: DeviceTokenByClientCredentials? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> deviceTokenByClientCredentialsV1 = F4.c_2.b(AuthTokenAdapter3).G(reader, customScalarAdapters)
                else -> {
                    // The loop returns only here, after the single field has been checked.
                    if (deviceTokenByClientCredentialsV1 == null) {
                        app.ui5.P4_2.b(reader, "deviceTokenByClientCredentialsV1")
                    }
                    return Data(deviceTokenByClientCredentialsV1)
                }
            }
        }
    }

    override fun u(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2,
        value: Data,
    ) {
        writer.p0("deviceTokenByClientCredentialsV1")
        F4.c_2.b(AuthTokenAdapter3).u(writer, customScalarAdapters, value.deviceTokenByClientCredentialsV1)
    }
}
