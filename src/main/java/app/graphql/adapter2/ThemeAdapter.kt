/*
 * Maps a card theme object to a CardInfo2 and back. The object holds three strings, "backImg",
 * "coverImg" and "customSvg", plus an enum "layout", and all four are required. The strings use
 * StringAdapter, while layout is read as a raw string and written back as its rawValue.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.CardInfo2
import app.request.CardLayout
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object ThemeAdapter: Adapter<CardInfo2> {
    private val RESPONSE_FIELDS = listOf("backImg","coverImg","customSvg","layout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardInfo2 {
        var backImg: String? = null
        var coverImg: String? = null
        var customSvg: String? = null
        var layout: CardLayout? = null
        while (true) {
            // Branch numbers follow RESPONSE_FIELDS, so "backImg" is 0 and "layout" is 3. Members
            // may arrive in any order.
            when(reader.selectName(RESPONSE_FIELDS)) {
                0 -> backImg = StringAdapter.fromJson(reader,customScalarAdapters)
                1 -> coverImg = StringAdapter.fromJson(reader,customScalarAdapters)
                2 -> customSvg = StringAdapter.fromJson(reader,customScalarAdapters)
                // layout must be a JSON string. It is converted through CardLayout.safeValueOf,
                // and a JSON null fails the !! assertion before the layout check runs.
                3 -> layout = CardLayout.safeValueOf(reader.nextString()!!)
                else -> {
                    // Each of the four members still null after the object ends is passed by name
                    // to throwMissingField before CardInfo2 is built.
                    if (backImg == null) throwMissingField(reader,"backImg")
                    if (coverImg == null) throwMissingField(reader,"coverImg")
                    if (customSvg == null) throwMissingField(reader,"customSvg")
                    if (layout == null) throwMissingField(reader,"layout")
                    return CardInfo2(backImg,coverImg,customSvg,layout)
                }
            }
        }
    }

    /**
     * Keys are written in the same order as RESPONSE_FIELDS, and all four are always present
     * because none of the values is nullable here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardInfo2) {
        writer.name("backImg")
        StringAdapter.toJson(writer, customScalarAdapters, value.backImg)


        writer.name("coverImg")
        StringAdapter.toJson(writer, customScalarAdapters, value.coverImg)


        writer.name("customSvg")
        StringAdapter.toJson(writer, customScalarAdapters,
            value.customSvg)


        writer.name("layout")
        // Writes the enum's rawValue, the same string form that fromJson hands to safeValueOf.
        writer.value(value.layout.rawValue)
    }
}
