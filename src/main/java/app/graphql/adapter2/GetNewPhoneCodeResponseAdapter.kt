package app.graphql.adapter2

import graphqlapi.Adapters
import graphqlapi.CustomScalarAdapters
import graphqlapi.ResponseAdapter
import graphqljson.JsonReader
import graphqljson.JsonWriter
import app.model4.GetNewPhoneCode
import app.model4.GetNewPhoneCodeData2
import app.ui5.throwMissingField

/**
 * One required field, getNewPhoneCode, whose object is parsed by SuccessResultAdapter10.
 */
object GetNewPhoneCodeResponseAdapter : ResponseAdapter<GetNewPhoneCodeData2> {

    val RESPONSE_NAMES = listOf("getNewPhoneCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNewPhoneCodeData2 {
        var _getNewPhoneCode: GetNewPhoneCode? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _getNewPhoneCode = Adapters.objectAdapter(SuccessResultAdapter10).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // An absent key is reported under its JSON name, not the local variable name.
        val getNewPhoneCode = _getNewPhoneCode ?: throwMissingField(reader, "getNewPhoneCode")

        return GetNewPhoneCodeData2(
                getNewPhoneCode = getNewPhoneCode
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNewPhoneCodeData2) {
        writer.name("getNewPhoneCode")
        // Must use the same nested adapter as fromJson so the output reads back unchanged.
        Adapters.objectAdapter(SuccessResultAdapter10).toJson(writer, customScalarAdapters, value.getNewPhoneCode)
    }


}
