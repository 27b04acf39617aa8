package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AboutUs
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import app.order3.Regulation2

object RegulationsAdapter : Adapter<AboutUs> {
    @JvmField
    val RESPONSE_NAMES = listOf("copyrightText", "regulations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AboutUs {
        var copyrightText: String? = null
        // regulations stays null until the array is seen, which is how the required check tells an
        // absent field apart from an empty one.
        var regulations: ArrayList<Any?>? = null
        while (true) {
            val member = reader.selectName(RESPONSE_NAMES)
            if (member != 0) {
                if (member != 1) {
                    break
                }
                // Each element of regulations is read with the object adapter of a regulation. An
                // empty array gives an empty list.
                reader.beginArray()
                regulations = arrayListOf<Any?>()
                while (reader.hasNext()) {
                    regulations.add(GroupAdapter.obj().fromJson(reader, customScalarAdapters))
                }
                reader.endArray()
            } else {
                copyrightText = StringAdapter.fromJson(reader, customScalarAdapters)
            }
        }
        if (copyrightText == null) {
            throwMissingField(reader, "copyrightText")
        }
        if (regulations == null) {
            throwMissingField(reader, "regulations")
        }
        return AboutUs(
            copyrightText,
            regulations
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AboutUs) {
        writer.name("copyrightText")
        StringAdapter.toJson(writer, customScalarAdapters, value.copyrightText)
        writer.name("regulations")
        val regulationAdapter = GroupAdapter.obj()
        // This mirrors fromJson: the outer array is written here and each entry goes through the
        // object adapter.
        writer.beginArray()
        for (regulation in value.regulations) {
            // Entries are stored as Any?, so each one is cast to Regulation2 before the object
            // form of GroupAdapter writes it.
            regulationAdapter.toJson(writer, customScalarAdapters, regulation as Regulation2)
        }
        writer.endArray()
    }
}
