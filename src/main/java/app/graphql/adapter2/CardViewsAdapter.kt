/*
 * Converts between a JSON object holding one "cardViews" array and a CardList, passing each array
 * element to CardRecordAdapter wrapped by obj(). fromJson collects fields until selectName returns
 * an index outside FIELD_NAMES, then checks that the array was seen before building the result.
 * toJson writes the same single field back as an array.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.CardList
import app.model4.CardView2
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object CardViewsAdapter : Adapter<CardList> {
    val FIELD_NAMES = ListUtils.listOf("cardViews")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardList {
        var cardViews: ArrayList<CardView2>? = null
        while (true) {
            val index = reader.selectName(FIELD_NAMES)
            when (index) {
                0 -> {
                    val cardAdapter = CardRecordAdapter.obj()
                    reader.beginArray()
                    // A fresh list is made each time the key appears, so a repeated "cardViews"
                    // key replaces the earlier elements instead of adding to them. An empty array
                    // still gives an empty list, which passes the missing-field check below.
                    cardViews = ArrayList()
                    while (reader.hasNext()) {
                        cardViews.add(cardAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }
                else -> {
                    if (cardViews == null) {
                        throwMissingField(reader, "cardViews")
                    }
                    return CardList(cardViews)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CardList
    ) {
        writer.name("cardViews")
        val cardAdapter = CardRecordAdapter.obj()
        val cardViewList = value.cardViews
        writer.beginArray()
        cardViewList.forEach { cardView ->
            cardAdapter.toJson(writer, customScalarAdapters, (cardView as CardView2))
        }
        writer.endArray()
    }
}
