/*
 * Converts meal point pricing between GraphQL JSON and MealPointInfo2. fromJson reads, from an
 * already-open object, a list of prices (each through ItemQuantityAdapter7 wrapped with obj()) and
 * a Long total, and requires both. toJson writes them back in the same order.
 */
package app.graphql.adapter

import app.order3.MealPointInfo2
import app.order3.MealPointPrice3
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

public object PriceAdapter : Adapter<MealPointInfo2> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealPointInfo2 {
    var mealPointPrices: List<MealPointPrice3>? = null
    var total: Long? = null

    while (true)  {
      // selectName returns 0 for mealPointPrices and 1 for total. Any other result ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> mealPointPrices = buildList {
            reader.beginArray()
            // Only the add call repeats, and reader.endArray() runs once afterwards. An empty array still
            // gives a non-null list.
            while (reader.hasNext()) 
            add(ItemQuantityAdapter7.obj().fromJson(reader, customScalarAdapters))
            reader.endArray()
       }

        // total is read as Long through LongAdapter, and toJson writes it back through the same adapter.
        1 -> total = LongAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (mealPointPrices == null) throwMissingField(reader, "mealPointPrices")
    if (total == null) throwMissingField(reader, "total")

    // The arguments are positional, with total first and then mealPointPrices, the reverse of
    // FIELD_NAMES.
    return MealPointInfo2(
      total,
      mealPointPrices
    )
  }

  /**
   * Writes only the two pairs; the object braces belong to the caller.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MealPointInfo2,
  ) {
    writer.name("mealPointPrices")
    writer.beginArray()
    value.mealPointPrices.forEach{ ItemQuantityAdapter7.obj().toJson(writer,
          customScalarAdapters, it) }
    writer.endArray()

    writer.name("total")
    LongAdapter.toJson(writer, customScalarAdapters, value.total)
  }

  private val FIELD_NAMES: List<String> = listOf("mealPointPrices", "total")
}
