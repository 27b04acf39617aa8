/*
 * Maps a takeaway JSON object, made of an addressInfo object and a tablewareType string, to a
 * TakeawayInfo2 and back. In both directions the address goes through DeliveryAddressConfigAdapter
 * wrapped with obj(). The enum is handled inline: it is read as a raw string and matched to a
 * TablewareType entry, then written as that entry's rawValue. Both keys are required.
 */
package app.graphql.adapter

import api.input.TablewareType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AddressInfo
import app.order3.TakeawayInfo2
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object TablewareAdapter : Adapter<TakeawayInfo2> {
  val RESPONSE_NAMES = listOf("addressInfo", "tablewareType")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TakeawayInfo2 {
    var addressInfo: AddressInfo? = null
    var tablewareType: TablewareType? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> addressInfo = DeliveryAddressConfigAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> {
          // The !! makes a null result from nextString throw a NullPointerException here, instead
          // of reaching the missingField check.
          val rawValue = reader.nextString()!!
          // Raw values without a matching entry fall back to UNKNOWN__
          tablewareType =
              TablewareType.entries.firstOrNull { it.rawValue == rawValue } ?:
              TablewareType.UNKNOWN__
        }
        else -> break
      }
    }

    if (addressInfo == null) {
      missingField(reader, "addressInfo")
    }

    if (tablewareType == null) {
      missingField(reader, "tablewareType")
    }

    return TakeawayInfo2(
      addressInfo = addressInfo,
      tablewareType = tablewareType,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TakeawayInfo2,
  ) {
    writer.name("addressInfo")
    DeliveryAddressConfigAdapter.obj().toJson(writer, customScalarAdapters, value.addressInfo)

    writer.name("tablewareType")
    // An input string that matched no entry was stored as UNKNOWN__, so what gets written is
    // UNKNOWN__'s rawValue, not the original text.
    writer.value(value.tablewareType.rawValue)
  }
}
