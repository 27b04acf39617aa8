/*
 * Maps LimitStrategy10 to a JSON object with a string id and integers max and min, all required.
 * fromJson reads them by their index in FlexidRangeToJson. toJson writes id, then max through a
 * helper that is also given the name min, then the min value without its own name call. Neither
 * method begins or ends the object.
 */
package app.graphql.adapter

import app.order3.BuilderHelpers
import app.order3.LimitStrategy10
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object IdRangeAdapter : Adapter<LimitStrategy10> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LimitStrategy10 {
        var id: String? = null
        var max: Int? = null
        var min: Int? = null
        while (true) {
            when (reader.selectName(FlexidRangeToJson)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> max = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> min = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The order of the checks decides the error: a payload with id and min but no max fails
        // naming max.
        id?.let { _id ->
            max?.let { _max ->
                min?.let { _min ->
                    return LimitStrategy10(
                        id = _id,
                        max = _max,
                        min = _min
                    )
                }
                throwMissingField(reader, "min")
            }
            throwMissingField(reader, "max")
        }
        throwMissingField(reader, "id")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LimitStrategy10) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("max")
        val intAdapter = IntAdapter
        // The name "min" goes to the helper rather than to a writer.name call, so this call must
        // come directly before the min value is written.
        BuilderHelpers.writeIntAdapter(value.max, intAdapter, writer, customScalarAdapters, "min")
        intAdapter.toJson(writer, customScalarAdapters, value.min)
    }

    val FlexidRangeToJson = listOf(
        "id",
        "max",
        "min"
    )
}
