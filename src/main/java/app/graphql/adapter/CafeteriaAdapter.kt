/*
 * Maps a Restaurant2 record to and from JSON with thirteen fields: strings, a boolean, an int, a
 * string list, two enum values and two optional nested image objects. fromJson loops on selectName
 * and hands each index to the matching field's adapter. When an index outside 0 to 12 comes back,
 * it checks the ten required fields and builds the record. toJson writes the fields in the same
 * order as RESPONSE_FIELDS and emits enums by rawValue. Like fromJson, it works inside an object
 * the caller has already opened.
 */
package app.graphql.adapter

import api.input.CafeteriaFlags
import api.input.CafeteriaStatus
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.HeadImage
import app.order3.LogoImage
import app.order3.Restaurant2
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

class CafeteriaAdapter : Adapter<Restaurant2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Restaurant2 {
        var alphabet: String? = null
        var cafeteriaId: String? = null
        var cuisines: List<String>? = null
        var enableImage: Boolean? = null
        var flags: CafeteriaFlags? = null
        var headImage: HeadImage? = null
        var logoImage: LogoImage? = null
        var name: String? = null
        var rating: Int? = null
        var snowflakeId: String? = null
        var status: CafeteriaStatus? = null
        var style: String? = null
        var subtitle: String? = null

        while (true) {
            // These numbers must stay in step with the index comments in RESPONSE_FIELDS.
            // Inserting a name in the middle of that list shifts every later branch.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> alphabet = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> cafeteriaId = StringAdapter.fromJson(reader, customScalarAdapters)
                // cuisines is read through BuilderHelpers with StringAdapter as the element
                // adapter. It is left out of the required checks below, so it may stay null.
                2 -> cuisines = BuilderHelpers.fromJsonAdapter(
                    StringAdapter, reader, customScalarAdapters
                )
                3 -> enableImage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> {
                    // checkNotNull throws IllegalStateException if the reader yields no string, so
                    // flags cannot be JSON null. A string that no CafeteriaFlags entry carries
                    // becomes UNKNOWN__ instead of failing.
                    val rawValue = checkNotNull(reader.nextString())
                    flags = CafeteriaFlags.entries
                        .firstOrNull { it.rawValue == rawValue } ?: CafeteriaFlags.UNKNOWN__
                }
                // nullable() turns a JSON null into a null headImage. obj() wraps CdnConfigAdapter
                // so the nested object is opened and closed around its fields.
                5 -> headImage = CdnConfigAdapter.obj().nullable().fromJson(
                    reader, customScalarAdapters
                )
                6 -> logoImage = ImageBorderAdapter.obj().nullable().fromJson(
                    reader, customScalarAdapters
                )
                7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> rating = IntAdapter.fromJson(reader, customScalarAdapters)
                9 -> snowflakeId = StringAdapter.fromJson(reader, customScalarAdapters)
                10 -> {
                    // The same enum rule as flags applies: a null string throws, and an unmatched
                    // string maps to CafeteriaStatus.UNKNOWN__.
                    val rawValue = checkNotNull(reader.nextString())
                    status = CafeteriaStatus.entries
                        .firstOrNull { it.rawValue == rawValue } ?: CafeteriaStatus.UNKNOWN__
                }
                11 -> style = StringAdapter.fromJson(reader, customScalarAdapters)
                12 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Ten fields are required. cuisines, headImage and logoImage are optional and
                    // are passed through as null when absent.
                    if (alphabet == null) throwMissingField(reader, "alphabet")
                    if (cafeteriaId == null) throwMissingField(reader, "cafeteriaId")
                    if (enableImage == null) throwMissingField(reader, "enableImage")
                    if (flags == null) throwMissingField(reader, "flags")
                    if (name == null) throwMissingField(reader, "name")
                    if (rating == null) throwMissingField(reader, "rating")
                    if (snowflakeId == null) throwMissingField(reader, "snowflakeId")
                    if (status == null) throwMissingField(reader, "status")
                    if (style == null) throwMissingField(reader, "style")
                    if (subtitle == null) throwMissingField(reader, "subtitle")

                    return Restaurant2(
                        alphabet = alphabet,
                        cafeteriaId = cafeteriaId,
                        cuisines = cuisines,
                        enableImage = enableImage,
                        flags = flags,
                        headImage = headImage,
                        logoImage = logoImage,
                        name = name,
                        rating = rating,
                        snowflakeId = snowflakeId,
                        status = status,
                        style = style,
                        subtitle = subtitle
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Restaurant2) {
        writer.name("alphabet")
        StringAdapter.toJson(writer, customScalarAdapters, value.alphabet)

        writer.name("cafeteriaId")
        StringAdapter.toJson(writer, customScalarAdapters, value.cafeteriaId)

        writer.name("cuisines")
        BuilderHelpers.toAdapter(StringAdapter).toJson(
            writer, customScalarAdapters, value.cuisines
        )

        writer.name("enableImage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enableImage)

        writer.name("flags")
        // Enums are written as their raw strings. A value read as UNKNOWN__ is written back with
        // UNKNOWN__'s own rawValue, not with the string originally read, which fromJson does not
        // keep.
        writer.value(value.flags.rawValue)

        writer.name("headImage")
        // The nullable wrapper writes JSON null when headImage is null, so the field name is
        // always followed by a value.
        CdnConfigAdapter.obj().nullable().toJson(
            writer, customScalarAdapters, value.headImage
        )

        writer.name("logoImage")
        ImageBorderAdapter.obj().nullable().toJson(
            writer, customScalarAdapters, value.logoImage
        )

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("rating")
        IntAdapter.toJson(writer, customScalarAdapters, value.rating)

        writer.name("snowflakeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.snowflakeId)

        writer.name("status")
        writer.value(value.status.rawValue)

        writer.name("style")
        StringAdapter.toJson(writer, customScalarAdapters, value.style)

        writer.name("subtitle")
        StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    }

    companion object {
        /**
         * Order here defines the indices used in fromJson. toJson does not read this list and
         * names its fields itself, so a renamed field must change in both places.
         */
        private val RESPONSE_FIELDS = ListUtils.listOf(
            "alphabet", // 0
            "cafeteriaId", // 1
            "cuisines", // 2
            "enableImage", // 3
            "flags", // 4
            "headImage", // 5
            "logoImage", // 6
            "name", // 7
            "rating", // 8
            "snowflakeId", // 9
            "status", // 10
            "style", // 11
            "subtitle", // 12
        )
        /**
         * Shared adapter; the class has no fields, so one instance can serve every caller.
         */
        val instance = CafeteriaAdapter()
    }

}
