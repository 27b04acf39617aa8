/*
 * Unwraps the single bindUser key into BindUserData. The nested object is passed to
 * AuthCodeTokenAdapter2 through obj() and is written back the same way.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.BindUser
import app.model4.BindUserData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object BindUserAdapter : Adapter<BindUserData> {
    private val BIND_USER_FIELDS = listOf(
        "bindUser",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BindUserData {
        var bindUser: BindUser? = null

        loop@while (true) {
           when (reader.selectName(BIND_USER_FIELDS)) {
                0 ->
                    bindUser = AuthCodeTokenAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The key is required; an absent bindUser goes to throwMissingField before BindUserData is
        // built.
        if (bindUser == null) {
            throwMissingField(reader, "bindUser")
        }

        return BindUserData(bindUser)
    }

    /**
     * Writes only the name and the nested object; the surrounding braces belong to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BindUserData) {
        writer.name("bindUser")
        AuthCodeTokenAdapter2.obj().toJson(writer, customScalarAdapters, value.bindUser)
    }
}
