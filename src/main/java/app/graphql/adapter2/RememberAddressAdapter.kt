/*
 * Wraps the rememberLastOrderAddress result object into RememberLastOrderAddressData in both
 * directions. The nested object is handed to SuccessResultAdapter3 wrapped by obj(), which opens
 * and closes the inner object around its reads and writes, so this adapter only deals with the
 * outer key.
 */
package app.graphql.adapter2

import app.model4.RememberLastOrderAddress
import app.model4.RememberLastOrderAddressData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object RememberAddressAdapter: Adapter<RememberLastOrderAddressData>{
    val responseKeys = listOf("rememberLastOrderAddress")

    override fun fromJson(each: JsonReader, customScalarAdapters: CustomScalarAdapters): RememberLastOrderAddressData {
        var rememberLastOrderAddress :RememberLastOrderAddress? = null
        // Reading continues only while the next name is rememberLastOrderAddress at index 0. No
        // nullable() wrapper is applied, and the check below treats an absent key as missing, so
        // the field is required.
        while (each.selectName(responseKeys) == 0) {
            rememberLastOrderAddress = SuccessResultAdapter3.obj().fromJson(each,customScalarAdapters)
        }

        if(rememberLastOrderAddress == null){
            throwMissingField(each,"rememberLastOrderAddress")
        }

        return RememberLastOrderAddressData(rememberLastOrderAddress)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RememberLastOrderAddressData) {
        writer.name("rememberLastOrderAddress")
        SuccessResultAdapter3.obj().toJson(writer,customScalarAdapters,value.rememberLastOrderAddress)
    }

}
