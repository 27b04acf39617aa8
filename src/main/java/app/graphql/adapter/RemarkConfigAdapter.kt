/*
 * Maps a JSON object with a defaultRemark string and two flags, isEnableRemark and
 * isRequiredRemark, to RemarkConfig and back. All three keys are required on read, and toJson
 * writes them in list order without the surrounding braces.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.RemarkConfig
import com.apollographql.apollo.api.missingField
public object RemarkConfigAdapter : Adapter<RemarkConfig> {
    public val RESPONSE_NAMES: List<String> = listOf("defaultRemark", "isEnableRemark", "isRequiredRemark")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemarkConfig {
        var defaultRemark: String? = null
        var isEnableRemark: Boolean? = null
        var isRequiredRemark: Boolean? = null

        while (true) {
            // Index 0 reads the string, and indices 1 and 2 read booleans; a key seen twice keeps
            // its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultRemark = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> isEnableRemark = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> isRequiredRemark = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A false flag counts as present, because the elvis check only tests for null. For
        // {"defaultRemark":"x","isEnableRemark":false,"isRequiredRemark":false}, all three fields
        // are set and nothing throws.
        return RemarkConfig(
            defaultRemark = defaultRemark ?: missingField(reader, "defaultRemark"),
            isEnableRemark = isEnableRemark ?: missingField(reader, "isEnableRemark"),
            isRequiredRemark = isRequiredRemark ?: missingField(reader, "isRequiredRemark")
        )
    }

    /**
     * Both flags go through BooleanAdapter, so they are written as JSON booleans, not as strings.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RemarkConfig) {
        writer.name("defaultRemark")
        StringAdapter.toJson(writer, customScalarAdapters, value.defaultRemark)
        writer.name("isEnableRemark")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnableRemark)
        writer.name("isRequiredRemark")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequiredRemark)
    }
}
