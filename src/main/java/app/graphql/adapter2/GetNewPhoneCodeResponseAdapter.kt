/*
 * Parses a response data object whose only key, "getNewPhoneCode", holds a nested object decoded
 * by SuccessResultAdapter10 into GetNewPhoneCodeData2. It writes that object back under the same
 * key with the same nested adapter.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.GetNewPhoneCode
import app.model4.GetNewPhoneCodeData2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object GetNewPhoneCodeResponseAdapter : Adapter<GetNewPhoneCodeData2> {

    val RESPONSE_NAMES = listOf("getNewPhoneCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNewPhoneCodeData2 {
        // Holds the nullable result while the loop runs. The elvis below turns it into the value
        // passed to the constructor.
        var _getNewPhoneCode: GetNewPhoneCode? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _getNewPhoneCode = SuccessResultAdapter10.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // An absent key reaches throwMissingField under its JSON name, "getNewPhoneCode".
        val getNewPhoneCode = _getNewPhoneCode ?: throwMissingField(reader, "getNewPhoneCode")

        return GetNewPhoneCodeData2(
                getNewPhoneCode = getNewPhoneCode
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNewPhoneCodeData2) {
        writer.name("getNewPhoneCode")
        SuccessResultAdapter10.obj().toJson(writer, customScalarAdapters, value.getNewPhoneCode)
    }


}
