package app.graphql.adapter2

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.json.JsonReader
import app.json.JsonWriter
import app.model4.CardList
import app.model4.CardListData

public object CardListAdapter : ResponseAdapter<CardListData> {
  private val RESPONSE_NAMES: List<String> = listOf("cardList")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CardListData {
    // Stays null when the key is absent or its value is JSON null. This adapter has no
    // missing-field check.
    var cardList: CardList? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cardList = Adapters.nullable(Adapters.obj(CardViewsAdapter)).fromJson(reader,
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
    // The name is always written, even when cardList is null; the nullable wrapper handles the
    // value.
    writer.name("cardList")
    Adapters.nullable(Adapters.obj(CardViewsAdapter)).toJson(writer, customScalarAdapters,
        value.cardList)
  }
}
