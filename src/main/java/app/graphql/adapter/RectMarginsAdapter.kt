package app.graphql.adapter

import app.order3.RectMargins
import app.ui5.throwMissingField

object RectMarginsAdapter : ResponseAdapter<RectMargins> {

    /**
     * Ten keys, indices 0 to 9, sorted alphabetically. Each when branch relies on its position, so
     * inserting a key means renumbering every branch after it.
     */
    private val RESPONSE_KEYS: List<String> = listOf("bottom", "bottomRate", "h", "left", "leftRate", "right", "rightRate", "top", "topRate", "w")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RectMargins {
        // Edge sizes, h and w are Int, while each Rate value is kept as a raw String and is not
        // parsed here.
        var bottom: Int? = null
        var bottomRate: String? = null
        var h: Int? = null
        var left: Int? = null
        var leftRate: String? = null
        var right: Int? = null
        var rightRate: String? = null
        var top: Int? = null
        var topRate: String? = null
        var w: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> bottom = Adapters.IntAdapter.read(reader, customScalarAdapters)
                1 -> bottomRate = Adapters.StringAdapter.read(reader, customScalarAdapters)
                2 -> h = Adapters.IntAdapter.read(reader, customScalarAdapters)
                3 -> left = Adapters.IntAdapter.read(reader, customScalarAdapters)
                4 -> leftRate = Adapters.StringAdapter.read(reader, customScalarAdapters)
                5 -> right = Adapters.IntAdapter.read(reader, customScalarAdapters)
                6 -> rightRate = Adapters.StringAdapter.read(reader, customScalarAdapters)
                7 -> top = Adapters.IntAdapter.read(reader, customScalarAdapters)
                8 -> topRate = Adapters.StringAdapter.read(reader, customScalarAdapters)
                9 -> w = Adapters.IntAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // All ten fields are required. A margin given only as a rate, or only as a size, fails the
        // read.
        return RectMargins(
            bottom = bottom ?: throwMissingField(reader, "bottom"),
            bottomRate = bottomRate ?: throwMissingField(reader, "bottomRate"),
            h = h ?: throwMissingField(reader, "h"),
            left = left ?: throwMissingField(reader, "left"),
            leftRate = leftRate ?: throwMissingField(reader, "leftRate"),
            right = right ?: throwMissingField(reader, "right"),
            rightRate = rightRate ?: throwMissingField(reader, "rightRate"),
            top = top ?: throwMissingField(reader, "top"),
            topRate = topRate ?: throwMissingField(reader, "topRate"),
            w = w ?: throwMissingField(reader, "w")
        )
    }

    /**
     * write does not open an object itself. It emits the ten pairs in key order inside whatever
     * object the caller has begun.
     */
    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RectMargins
    ) {
        writer.name("bottom")
        Adapters.IntAdapter.write(writer, customScalarAdapters, value.bottom)
        writer.name("bottomRate")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.bottomRate)
        writer.name("h")
        Adapters.IntAdapter.write(writer, customScalarAdapters, value.h)
        writer.name("left")
        Adapters.IntAdapter.write(writer, customScalarAdapters, value.left)
        writer.name("leftRate")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.leftRate)
        writer.name("right")
        Adapters.IntAdapter.write(writer, customScalarAdapters, value.right)
        writer.name("rightRate")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.rightRate)
        writer.name("top")
        Adapters.IntAdapter.write(writer, customScalarAdapters, value.top)
        writer.name("topRate")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.topRate)
        writer.name("w")
        Adapters.IntAdapter.write(writer, customScalarAdapters, value.w)
    }
}
