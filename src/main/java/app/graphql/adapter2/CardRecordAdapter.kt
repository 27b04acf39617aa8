/*
 * Converts a card record between JSON and CardView2. fromJson collects six fields by their index
 * in RESPONSE_NAMES, handing cardInfo to ThemeAdapter and idCard to ServiceEntryAdapter (both may
 * be null) and turning the status string into a CardStatus. Four fields are required and are
 * checked once the loop has finished. toJson writes all six in list order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.CardInfo2
import app.model4.CardView2
import app.model4.IdCard
import app.request.CardStatus
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CardRecordAdapter : Adapter<CardView2> {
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
      // Each branch index is the name's position in RESPONSE_NAMES, so inserting or reordering
      // names there changes which branch runs for a given key.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cardInfo1 = ThemeAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> idCard = ServiceEntryAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        3 -> insideNo = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> outsideNo = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> {
          // The status must be a non-null JSON string. Any string that matches no CardStatus
          // rawValue becomes UNKNOWN__ instead of failing the parse.
          val value = reader.nextString()!!

          status = CardStatus.entries.find { it.rawValue == value } ?: CardStatus.UNKNOWN__
        }
        else -> break
      }
    }
    // cardInfo and idCard are not checked here. If either is absent or null, it stays null in the
    // result.
    if (id == null) throwMissingField(reader, "id")
    if (insideNo == null) throwMissingField(reader, "insideNo")
    if (outsideNo == null) throwMissingField(reader, "outsideNo")
    if (status == null) throwMissingField(reader, "status")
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
    writer.name("cardInfo")
    ThemeAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.cardInfo)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("idCard")
    ServiceEntryAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.idCard)
    writer.name("insideNo")
    StringAdapter.toJson(writer, customScalarAdapters, value.insideNo)
    writer.name("outsideNo")
    StringAdapter.toJson(writer, customScalarAdapters, value.outsideNo)
    writer.name("status")
    writer.value(value.status.rawValue)
  }
}
