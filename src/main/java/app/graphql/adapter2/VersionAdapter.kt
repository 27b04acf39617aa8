/*
 * Converts an object of buildNumber, comment and version into Version and back. fromJson reads
 * buildNumber through IntAdapter and the other two through StringAdapter, and it returns the
 * Version when selectName yields no further listed name. toJson writes the three keys in the same
 * order.
 */
package app.graphql.adapter2

import app.model4.Version
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object VersionAdapter: Adapter<Version> {

    val RESPONSE_NAMES = listOf("buildNumber", "comment", "version")

    /**
     * All three fields are required, including comment, and a missing one is passed to
     * throwMissingField with its key. Keys may arrive in any order. Example:
     * {"version":"a","buildNumber":7,"comment":"b"} gives buildNumber 7, comment "b" and version
     * "a".
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Version {
        var buildNumber: Int? = null
        var comment: String? = null
        var version: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> buildNumber = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> comment = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> version = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return Version(
                    buildNumber = buildNumber ?: throwMissingField(reader, "buildNumber"),
                    comment = comment ?: throwMissingField(reader, "comment"),
                    version = version ?: throwMissingField(reader, "version"),
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Version
    ) {
        writer.name("buildNumber")
        IntAdapter.toJson(writer, customScalarAdapters, value.buildNumber)
        writer.name("comment")
        StringAdapter.toJson(writer, customScalarAdapters, value.comment)
        writer.name("version")
        StringAdapter.toJson(writer, customScalarAdapters, value.version)
    }
}
