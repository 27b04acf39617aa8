package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.CardInfo2
import app.model4.CardView2
import app.model4.IdCard
import app.request.CardStatus
import app.ui5.throwMissingField

object CardRecordAdapter : ResponseAdapter<CardView2> {
  /**
   * The six when branches, 0..5, follow this order, so inserting a name shifts every later index.
   */
  val RESPONSE_NAMES: List<String> = listOf("cardInfo", "id", "idCard", "insideNo",
      "outsideNo", "status")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardView2 {
    var cardInfo1: CardInfo2? = null
    var id: String? = null
    var idCard: IdCard? = null
    var insideNo: String? = null
    var outsideNo: String? = null
    var status: CardStatus? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // cardInfo and idCard are nullable and are not checked below. The other four fields are
        // required.
        0 -> cardInfo1 = Adapters.nullable(Adapters.obj(ThemeAdapter)).fromJson(reader,
            customScalarAdapters)
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> idCard = Adapters.nullable(Adapters.obj(ServiceEntryAdapter)).fromJson(reader,
            customScalarAdapters)
        3 -> insideNo = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> outsideNo = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> {
          // A null status fails the assertion, while an unknown string becomes UNKNOWN__.
          val value = reader.nextString()!!

          status = CardStatus.entries.find { it.rawValue == value } ?: CardStatus.UNKNOWN__
        }
        else -> break
      }
    }
    // cardInfo1 and idCard are left out of these checks.
    if (id == null) throwMissingField(reader = reader, fieldName = "id")
    if (insideNo == null) throwMissingField(reader = reader, fieldName = "insideNo")
    if (outsideNo == null) throwMissingField(reader = reader, fieldName = "outsideNo")
    if (status == null) throwMissingField(reader = reader, fieldName = "status")
    return CardView2(
      cardInfo = cardInfo1,
      id = id,
      idCard = idCard,
      insideNo = insideNo,
      outsideNo = outsideNo,
      status = status,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CardView2,
  ) {
    // Writes all six keys, including a null cardInfo or idCard, into an object the caller has
    // opened.
    writer.name("cardInfo")
    Adapters.nullable(Adapters.obj(ThemeAdapter)).toJson(writer, customScalarAdapters,
        value.cardInfo)
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("idCard")
    Adapters.nullable(Adapters.obj(ServiceEntryAdapter)).toJson(writer, customScalarAdapters,
        value.idCard)
    writer.name("insideNo")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.insideNo)
    writer.name("outsideNo")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.outsideNo)
    writer.name("status")
    // UNKNOWN__ is written with its own rawValue, not the string that was originally read.
    writer.value(value.status.rawValue)
  }
}
