/*
 * Maps the payload holding a single chooseAccountLogin object to and from ChooseAccountLoginData.
 * The inner object goes to TokenResponseAdapter wrapped by obj(), which opens and closes that
 * nested object around the delegate.
 */
package app.graphql.adapter2

import app.model4.ChooseAccountLogin
import app.model4.ChooseAccountLoginData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object ChooseAccountLoginAdapter : Adapter<ChooseAccountLoginData> {
    private val CHOOSE_LOGIN_FIELDS = listOf("chooseAccountLogin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChooseAccountLoginData {
        var chooseAccountLogin: ChooseAccountLogin? = null

        // The loop exits with break instead of returning inside the when, and the result is built
        // afterwards. A payload without chooseAccountLogin reaches throwMissingField.
        while (true) {
            when (reader.selectName(CHOOSE_LOGIN_FIELDS)) {
                0 -> chooseAccountLogin = TokenResponseAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ChooseAccountLoginData(
            chooseAccountLogin = chooseAccountLogin ?: throwMissingField(reader, "chooseAccountLogin")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChooseAccountLoginData) {
        writer.name("chooseAccountLogin")
        TokenResponseAdapter.obj().toJson(writer, customScalarAdapters, value.chooseAccountLogin)
    }
}
