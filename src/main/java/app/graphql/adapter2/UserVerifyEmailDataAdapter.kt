package app.graphql.adapter2

import app.model4.UserVerifyEmail
import app.model4.UserVerifyEmailData
import app.ui5.ListUtils
import app.ui5.throwMissingField

object UserVerifyEmailDataAdapter : ResponseAdapter<UserVerifyEmailData> {
    /**
     * Position in this list is the index selectName returns, so it must stay aligned with the when
     * branches below.
     */
    private val RESPONSE_NAMES = ListUtils.stringListOf(
            "userVerifyEmail",
        )

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserVerifyEmailData {
        var userVerifyEmail: UserVerifyEmail? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nonNull does not accept a JSON null here, unlike leaving the key out.
                0 -> userVerifyEmail = Adapters.nonNull(AuthPayloadAdapter).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent key fails the whole read instead of yielding a partial object.
        return UserVerifyEmailData(

            userVerifyEmail = userVerifyEmail ?: throwMissingField(reader, "userVerifyEmail"),
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserVerifyEmailData) {
        writer.name("userVerifyEmail")
        Adapters.nonNull(AuthPayloadAdapter).write(writer, customScalarAdapters, value.userVerifyEmail)
    }
}
