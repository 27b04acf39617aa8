/*
 * Converts after-sale information to AftersaleInfo2 and back: a required isAllowApply flag plus
 * optional records. Only isAllowApply is checked after parsing. records may be missing, JSON null,
 * or an array that itself contains nulls.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.AftersaleInfo2
import app.order3.RestaurantSummary
import app.ui5.throwMissingField

object RecordsAdapter2 : Adapter<AftersaleInfo2> {
  val RESPONSE_NAMES: List<String> = listOf(
    "isAllowApply",
    "records",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AftersaleInfo2 {
    var _isAllowApply: Boolean? = null
    var _records: List<RestaurantSummary?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _isAllowApply = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // The adapter chain reads from the inside out. Each element is an object read via
        // RestaurantSummaryAdapter, the first nullable() lets an element be null, list() builds
        // the array, and the outer nullable() lets the whole array be null. Example: [null, {...}]
        // gives a two-element list whose first entry is null.
        1 -> _records = RestaurantSummaryAdapter.obj().nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    if (_isAllowApply == null) {
      throwMissingField(reader, "isAllowApply")
    }
    return AftersaleInfo2(
      isAllowApply = _isAllowApply,
      records = _records,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AftersaleInfo2
  ) {
    writer.name("isAllowApply")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowApply)
    writer.name("records")
    // Writing uses the same chain, so a null records value is written as JSON null.
    RestaurantSummaryAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.records)
  }
}
