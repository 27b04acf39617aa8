/*
 * Reads and writes a JSON object whose only key, permanentUnregisterTime, holds a string, and
 * wraps that string in an UnregisterUser. The value stays an unparsed string in both directions.
 */
package app.graphql.adapter2

import app.model4.UnregisterUser
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PermanentUnregisterTimeAdapter:Adapter<UnregisterUser>{
    val responseKeys = listOf("permanentUnregisterTime")

    override fun fromJson(each: JsonReader, customScalarAdapters: CustomScalarAdapters): UnregisterUser {
        var permanentUnregisterTime :String? = null
        // The loop runs while the next name is the single listed key at index 0, and any other
        // result stops reading. A repeated key keeps its last value.
        while (each.selectName(responseKeys) == 0) {
            permanentUnregisterTime = StringAdapter.fromJson(each,customScalarAdapters)
        }

        // An object that lacks the key, such as {}, reaches this check with a null value.
        if(permanentUnregisterTime == null){
            throwMissingField(each,"permanentUnregisterTime")
        }

        return UnregisterUser(permanentUnregisterTime)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnregisterUser) {
        writer.name("permanentUnregisterTime")
        StringAdapter.toJson(writer,customScalarAdapters,value.permanentUnregisterTime)
    }

}
