/*
 * Reads and writes a phone number as a JSON object with an integer countryCode and a string
 * number, producing a Phone. fromJson gathers both fields by their RESPONSE_NAMES index and then
 * requires both, while toJson writes countryCode before number.
 */
package app.graphql.adapter2

import app.model4.Phone
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PhoneNumberAdapter : Adapter<Phone> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Phone {
        var _countryCode: Int? = null
        var _number: String? = null
        while (true) {
            // For example, {"number":"5551234","countryCode":1} selects index 1 and then 0, giving
            // Phone(countryCode = 1, number = "5551234").
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _countryCode = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _number = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either field is missing from the object, missingField throws before a Phone is built.
        return Phone(
            countryCode = _countryCode ?: missingField(reader,"countryCode"),
            number = _number ?: missingField(reader,"number"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Phone) {
        writer.name("countryCode")
        IntAdapter.toJson(writer, customScalarAdapters, value.countryCode)
        writer.name("number")
        StringAdapter.toJson(writer, customScalarAdapters, value.number)
    }

    val RESPONSE_NAMES: List<String> = listOf("countryCode","number")
}
