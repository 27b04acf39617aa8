/*
 * Converts a response object holding one optional "cardList" field to and from CardListData,
 * handing the nested object to CardViewsAdapter. fromJson collects the field and builds the data
 * class, and toJson writes it back under the same name.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.CardList
import app.model4.CardListData
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object CardListAdapter : Adapter<CardListData> {
  private val RESPONSE_NAMES: List<String> = listOf("cardList")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CardListData {
    var cardList: CardList? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps CardViewsAdapter to read a nested JSON object, and nullable() maps a JSON
        // null to a Kotlin null. If the key is absent, cardList also stays null, because no
        // missing-field check follows.
        0 -> cardList = CardViewsAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return CardListData(
      cardList = cardList
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CardListData,
  ) {
    writer.name("cardList")
    CardViewsAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.cardList)
  }
}
