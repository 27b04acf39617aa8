/*
 * Converts a PriceList to and from a JSON object whose single field, "alternative", is an array.
 * Each array element is read and written through PriceItemAdapter.
 */
package app.graphql.adapter2

import app.model4.PriceList
import app.model4.Alternative2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object AlternativeListAdapter : Adapter<PriceList> {
  private val RESPONSE_NAMES: List<String> = listOf("alternative")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceList {
    var _alternative: ArrayList<Any>? = null
    while (true) {
      // selectName gives the position of the next field in RESPONSE_NAMES, and any other result
      // ends the loop, so index 0 here means "alternative".
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // obj() wraps the element adapter so that each array item's JSON object is opened and
          // closed around PriceItemAdapter's field reading.
          val _tmp = PriceItemAdapter.obj()
          reader.beginArray()
          val _result = arrayListOf<Any>()
          while (reader.hasNext()) {
            val it = _tmp.fromJson(reader, customScalarAdapters)
            _result.add(it)
          }
          reader.endArray()
          _alternative = _result
        }
        else -> break
      }
    }
    // An empty array still yields a non-null list and passes this check; only an absent field
    // reaches throwMissingField.
    val alternative = _alternative ?: throwMissingField(reader, "alternative")
    return PriceList(
      alternative
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceList) {
    writer.name("alternative")
    val alternativeAdapter = PriceItemAdapter.obj()
    writer.beginArray()
    // Elements are stored as Any, so each one is cast to Alternative2 before it is written, and an
    // element of another type throws ClassCastException.
    value.alternative.forEach { alternativeAdapter.toJson(writer, customScalarAdapters,
        (it as Alternative2)) }
    writer.endArray()
  }
}
