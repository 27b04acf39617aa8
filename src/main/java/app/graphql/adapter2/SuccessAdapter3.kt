package app.graphql.adapter2

import app.model4.CancelUnregisterUserWithVerifyCode
import app.ui5.ListUtils
import app.ui5.throwMissingField

object SuccessAdapter3 : ResponseAdapter<CancelUnregisterUserWithVerifyCode> {
    private val RESPONSE_NAMES = ListUtils.stringListOf(
        "success",
    )

    /**
     * Only the success flag is read; it is required, so a response without it throws instead of
     * defaulting to false.
     */
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelUnregisterUserWithVerifyCode {
        var success: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> success = Adapters.booleanScalarAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        return CancelUnregisterUserWithVerifyCode(

            success = success ?: throwMissingField(reader, "success"),
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelUnregisterUserWithVerifyCode) {
        writer.name("success")
        // Uses the same booleanScalarAdapter as read for this key.
        Adapters.booleanScalarAdapter.write(writer, customScalarAdapters, value.success)
    }
}
