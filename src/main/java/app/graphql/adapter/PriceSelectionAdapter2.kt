/*
 * Maps a JSON object with a nested priceInfo object and a selectedPriceType enum string to a
 * SelectedPriceInfo4 and back. The nested object goes through AlternativesAdapter10 wrapped by
 * obj(), and the enum is matched by its raw value.
 */
package app.graphql.adapter

import api.input.PriceType
import app.order3.PriceAlternatives3
import app.order3.SelectedPriceInfo4
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object PriceSelectionAdapter2 : Adapter<SelectedPriceInfo4> {
  private val RESPONSE_FIELDS = listOf("priceInfo", "selectedPriceType")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedPriceInfo4 {
    var priceInfo: PriceAlternatives3? = null
    var selectedPriceType: PriceType? = null
    while(true) {
      when(reader.selectName(RESPONSE_FIELDS)) {
        0 -> priceInfo = AlternativesAdapter10.obj().fromJson(reader, customScalarAdapters)
        // An unmatched string maps to PriceType.UNKNOWN__ rather than failing. Only a null result
        // from nextString fails here, through the !!.
        1 -> selectedPriceType = reader.nextString()!!.let { r -> PriceType.entries.firstOrNull { r == it.rawValue } ?: PriceType.UNKNOWN__ }
        else -> break
      }
    }
    // Both fields are required. priceInfo has no nullable() wrapper, so it cannot be left out.
    if (priceInfo == null) throwMissingField(reader, "priceInfo")
    if (selectedPriceType == null) throwMissingField(reader, "selectedPriceType")
    return SelectedPriceInfo4(
        priceInfo = priceInfo!!,
        selectedPriceType = selectedPriceType!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedPriceInfo4) {
    writer.name("priceInfo")
    AlternativesAdapter10.obj().toJson(writer, customScalarAdapters, value.priceInfo)
    writer.name("selectedPriceType")
    // The enum is written by rawValue, so a value parsed as UNKNOWN__ does not reproduce the
    // string that was received.
    writer.value(value.selectedPriceType.rawValue)
  }
}
