/*
 * Maps an object with a required id and name, both strings, to MealTableInfo3 and back. fromJson
 * reads from inside an object that is already open and stops at the first name that selectName
 * does not match to an index. toJson writes the two pairs into an object the caller has begun.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.MealTableInfo3
import app.ui5.throwMissingField

object IdNameAdapter2 : Adapter<MealTableInfo3> {
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "name",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealTableInfo3 {
    var _id: String? = null
    var _name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both keys are mandatory; for a response like {"name":"A1"} the id check is the one that
    // fires.
    if (_id == null) {
      throwMissingField(reader, "id")
    }
    if (_name == null) {
      throwMissingField(reader, "name")
    }
    return MealTableInfo3(
      id = _id,
      name = _name,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MealTableInfo3
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
