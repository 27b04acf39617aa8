/*
 * Unwraps the unregisterClientMember result object into UnregisterClientMemberData and writes it
 * back. The inner object is handled by UnregisterTimeAdapter through obj(), which opens and closes
 * that object, so this adapter only handles the outer key.
 */
package app.graphql.adapter2

import app.model4.UnregisterClientMemberData
import app.model4.UnregisterClientMemberInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object UnregisterClientMemberAdapter: Adapter<UnregisterClientMemberData>{
    val responseKeys = listOf("unregisterClientMember")

    override fun fromJson(each: JsonReader, customScalarAdapters: CustomScalarAdapters): UnregisterClientMemberData {
        var unregisterClientMember:UnregisterClientMemberInfo? = null
        // Reading stops at the first name that is not unregisterClientMember, and a repeated key
        // keeps the last parsed object.
        while (each.selectName(responseKeys) == 0) {
            unregisterClientMember = UnregisterTimeAdapter.obj().fromJson(each,customScalarAdapters)
        }

        // The inner adapter has no nullable() wrapper, and an absent key arrives here as null, so
        // the field is required.
        if(unregisterClientMember == null){
            throwMissingField(each,"unregisterClientMember")
        }

        return UnregisterClientMemberData(unregisterClientMember)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnregisterClientMemberData) {
        writer.name("unregisterClientMember")
        UnregisterTimeAdapter.obj().toJson(writer, customScalarAdapters,value.unregisterClientMember )
        
    }

}
