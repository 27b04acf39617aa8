package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.order3.AuthTokenPair
import app.order3.RegisterAndBindData
import app.ui5.throwMissingField

object RegisterMemberAdapter : ResponseAdapter<RegisterAndBindData> {
    /**
     * The JSON key is the operation field name, while the Kotlin property is registration. write
     * emits this same key.
     */
    val FIELD_NAMES = listOf("registerAndBindClientMemberByInvitationAndUserV1")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterAndBindData {
        var registration: AuthTokenPair? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> registration = Adapters.notNull(TokenPairAdapter).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without this field the result fails in throwMissingField, so RegisterAndBindData never
        // holds a null registration.
        return RegisterAndBindData(registration = registration ?: throwMissingField(reader, "registerAndBindClientMemberByInvitationAndUserV1"))
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterAndBindData) {
        writer.name("registerAndBindClientMemberByInvitationAndUserV1")
        Adapters.notNull(TokenPairAdapter).write(writer, customScalarAdapters, value.registration)
    }
}
