/*
 * Reads and writes an object whose single key, success, is a boolean, and wraps that value in
 * RememberOrderRemarkResult.
 */
package app.graphql.adapter2

import app.model4.RememberOrderRemarkResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SuccessAdapter: Adapter<RememberOrderRemarkResult> {
    val responseKeys = listOf("success")

    override fun fromJson(each: JsonReader, customScalarAdapters: CustomScalarAdapters): RememberOrderRemarkResult {
        var success :Boolean? = null
        // Index 0 is the only match, so any other selectName result ends reading. A repeated
        // success key keeps its last value.
        while (each.selectName(responseKeys) == 0) {
            success = BooleanAdapter.fromJson(each,customScalarAdapters)
        }

        // A JSON false is a valid value and passes this check. Only an absent key leaves success
        // null.
        if(success == null){
            throwMissingField(each,"success")
        }

        return RememberOrderRemarkResult(success)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RememberOrderRemarkResult) {
        writer.name("success")
        BooleanAdapter.toJson(writer,customScalarAdapters,value.success)
    }

}
