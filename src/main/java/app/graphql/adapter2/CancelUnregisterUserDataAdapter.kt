package app.graphql.adapter2

import app.model4.CancelUnregisterUser
import app.model4.CancelUnregisterUserData
import app.ui5.ListUtils
import app.ui5.throwMissingField

object CancelUnregisterUserDataAdapter : ResponseAdapter<CancelUnregisterUserData> {
    private val RESPONSE_NAMES = ListUtils.stringListOf(
            "cancelUnregisterUser",
        )

    /**
     * Reads the single field and hands its object body to SuccessAdapter2; an absent field throws
     * through throwMissingField.
     */
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelUnregisterUserData {
        var cancelUnregisterUser: CancelUnregisterUser? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nonNull makes an explicit JSON null here unacceptable, not just a missing key.
                0 -> cancelUnregisterUser = Adapters.nonNull(SuccessAdapter2).read(reader, customScalarAdapters)
                else -> break
            }
        }

        return CancelUnregisterUserData(

            cancelUnregisterUser = cancelUnregisterUser ?: throwMissingField(reader, "cancelUnregisterUser"),
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelUnregisterUserData) {
        writer.name("cancelUnregisterUser")
        // Uses the same wrapped adapter as read, so what is written can be read back by this
        // object.
        Adapters.nonNull(SuccessAdapter2).write(writer, customScalarAdapters, value.cancelUnregisterUser)
    }
}
