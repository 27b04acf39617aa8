package app.graphql.adapter2

import app.graphql.api.GraphQlApi.Adapters
import app.graphql.api.GraphQlApi.CustomScalarAdapters
import app.graphql.api.GraphQlApi.ResponseAdapter
import app.graphql.json.JsonIo.JsonReader
import app.graphql.json.JsonIo.JsonWriter
import app.model4.CardInfo2
import app.request.CardLayout
import app.ui5.listOfMany
import app.ui5.throwMissingField

/**
 * Maps card theme data to CardInfo2. All four fields are required.
 */
object ThemeAdapter: ResponseAdapter<CardInfo2> {
    private val RESPONSE_FIELDS = listOfMany("backImg","coverImg","customSvg","layout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardInfo2 {
        var backImg: String? = null
        var coverImg: String? = null
        var customSvg: String? = null
        var layout: CardLayout? = null
        while (true) {
            when(reader.selectName(RESPONSE_FIELDS)) {
                0 -> backImg = Adapters.stringAdapter.fromJson(reader,customScalarAdapters)
                1 -> coverImg = Adapters.stringAdapter.fromJson(reader,customScalarAdapters)
                2 -> customSvg = Adapters.stringAdapter.fromJson(reader,customScalarAdapters)
                // layout is read as a raw string and converted with CardLayout.safeValueOf.
                // Because the !! requires a non-null string, the layout check below catches only
                // an absent key.
                3 -> layout = CardLayout.safeValueOf(reader.nextString()!!)
                else -> {
                    // Empty image or SVG strings pass. Only absent values fail, and they are
                    // reported in field order.
                    if (backImg == null) throwMissingField(reader,"backImg")
                    if (coverImg == null) throwMissingField(reader,"coverImg")
                    if (customSvg == null) throwMissingField(reader,"customSvg")
                    if (layout == null) throwMissingField(reader,"layout")
                    return CardInfo2(backImg,coverImg,customSvg,layout)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardInfo2) {
        writer.name("backImg")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.backImg)


        writer.name("coverImg")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.coverImg)


        writer.name("customSvg")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters,
            value.customSvg)


        writer.name("layout")
        // Writes the layout's rawValue, the inverse of the safeValueOf read in fromJson.
        writer.value(value.layout.rawValue)
    }
}
