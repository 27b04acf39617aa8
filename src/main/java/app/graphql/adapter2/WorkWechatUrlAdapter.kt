/*
 * Converts a JSON object with an optional nested phone and a required workWechatUrl string into a
 * ClientSupport and back. The phone object goes to PhoneNumberAdapter, wrapped for nesting and
 * nullability, while workWechatUrl is read and written as a plain string.
 */
package app.graphql.adapter2

import app.model4.ClientSupport
import app.model4.Phone
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object WorkWechatUrlAdapter : Adapter<ClientSupport> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientSupport {
        var _phone: Phone? = null
        var _workWechatUrl: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A non-null phone must contain both countryCode and number, because
                // PhoneNumberAdapter requires both.
                0 -> _phone = PhoneNumberAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> _workWechatUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // phone can end up null from either a missing key or a JSON null; only workWechatUrl is
        // checked with missingField.
        return ClientSupport(
            phone = _phone,
            workWechatUrl = _workWechatUrl ?: missingField(reader,"workWechatUrl"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientSupport) {
        writer.name("phone")
        // Writes phone as a nested object, or as a JSON null when it is absent.
        PhoneNumberAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.phone)
        writer.name("workWechatUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.workWechatUrl)
    }

    val RESPONSE_NAMES: List<String> = listOf("phone","workWechatUrl")
}
