/*
 * Converts SegmentInfo to and from a JSON object that holds three required strings: code, id and
 * name. fromJson reads them by their index in FlexsegmentInfoToJson, and toJson writes them back
 * in the same order. Neither method opens or closes the object itself.
 */
package app.graphql.adapter

import app.order3.SegmentInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CodeIdNameAdapter : Adapter<SegmentInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SegmentInfo {
        var code: String? = null
        var id: String? = null
        var name: String? = null
        while (true) {
            when (reader.selectName(FlexsegmentInfoToJson)) {
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each field is checked in list order, so a payload where only name is present fails with
        // code reported as missing.
        code?.let { _code ->
            id?.let { _id ->
                name?.let { _name ->
                    return SegmentInfo(
                        code = _code,
                        id = _id,
                        name = _name
                    )
                }
                throwMissingField(reader, "name")
            }
            throwMissingField(reader, "id")
        }
        throwMissingField(reader, "code")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SegmentInfo) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * A field's index in this list is the branch number fromJson uses for it. Reordering the list
     * without changing the when branches would assign values to the wrong fields.
     */
    val FlexsegmentInfoToJson = listOf(
        "code",
        "id",
        "name"
    )
}
