/*
 * Maps SupervisionSetting to and from an object with two required booleans, supportDineIn and
 * supportOpenKitchen. fromJson fills each flag when selectName matches its name. After the loop,
 * any null goes to throwMissingField, so false is accepted but an absent flag is not.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.SupervisionSetting
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

object ServiceModeAdapter : Adapter<SupervisionSetting> {
    val FIELD_NAMES = ListUtils.listOf("supportDineIn", "supportOpenKitchen")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupervisionSetting {
        var supportDineIn: Boolean? = null
        var supportOpenKitchen: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> supportDineIn = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> supportOpenKitchen = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // These arguments are positional and both are Boolean, so swapping them would still
        // compile but would silently exchange the two flags.
        return SupervisionSetting(
            supportDineIn ?: throwMissingField(reader, "supportDineIn"),
            supportOpenKitchen ?: throwMissingField(reader, "supportOpenKitchen")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SupervisionSetting) {
        writer.name("supportDineIn")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.supportDineIn)

        writer.name("supportOpenKitchen")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.supportOpenKitchen)
    }
}
