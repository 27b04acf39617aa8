package app.graphql.adapter

import app.order3.Border7
import app.order3.BorderSize6
import app.order3.Logo4
import app.ui5.throwMissingField

object BorderImagesAdapter : ResponseAdapter<Border7> {

    /**
     * Positions 0 to 2 pair with the read branches. Reordering this list without the branches
     * would assign values to the wrong fields.
     */
    private val RESPONSE_KEYS: List<String> = listOf("borderSize", "cdnImages", "cdnKey")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Border7 {
        var borderSize: BorderSize6? = null
        var cdnImages: List<Logo4>? = null
        var cdnKey: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> borderSize = Adapters.nullable(Adapters.notNull(DineInTime)).read(reader, customScalarAdapters)
                // cdnImages must be present, and each element must decode through CalendarConfig
                // without being null. An empty list is accepted.
                1 -> cdnImages = Adapters.notNull(CalendarConfig).toList()
                    .read(reader, customScalarAdapters)
                2 -> cdnKey = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // borderSize is the only field that may be absent or null. The other two throw when
        // missing.
        return Border7(
            borderSize = borderSize,
            cdnImages = cdnImages ?: throwMissingField(reader, "cdnImages"),
            cdnKey = cdnKey ?: throwMissingField(reader, "cdnKey")
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Border7
    ) {
        writer.name("borderSize")
        Adapters.nullable(Adapters.notNull(DineInTime)).write(writer, customScalarAdapters, value.borderSize)
        writer.name("cdnImages")
        Adapters.notNull(CalendarConfig).toList().write(writer, customScalarAdapters, value.cdnImages)
        writer.name("cdnKey")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.cdnKey)
    }
}
