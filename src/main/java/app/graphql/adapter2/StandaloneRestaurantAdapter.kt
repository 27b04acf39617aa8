/*
 * Parses the top-level data of a standalone restaurant lookup into StandaloneRestaurantData and
 * writes it back. Its one required field holds a nested object handled by RestaurantWrapperAdapter
 * through obj(), which enters and leaves that object around the nested read and write.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.StandaloneRestaurantBySnowflakeId
import app.model4.StandaloneRestaurantData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

//region OutputStandaloneRestaurantAdapter
object StandaloneRestaurantAdapter: Adapter<StandaloneRestaurantData> {
  private val RESPONSE_NAMES = listOf("standaloneRestaurantBySnowflakeId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StandaloneRestaurantData {
    var standaloneRestaurantBySnowflakeId: StandaloneRestaurantBySnowflakeId? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Branch 0 is the only entry in RESPONSE_NAMES, so each other selectName result ends the
        // loop.
        0 ->
            standaloneRestaurantBySnowflakeId =
            RestaurantWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike several nested fields in the other adapters, this one is not wrapped with nullable(),
    // so it must be present and non-null for the result to be built.
    if (standaloneRestaurantBySnowflakeId == null) {
      throwMissingField(reader, "standaloneRestaurantBySnowflakeId")
    }
    return StandaloneRestaurantData(
      standaloneRestaurantBySnowflakeId = standaloneRestaurantBySnowflakeId
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: StandaloneRestaurantData) {
    writer.name("standaloneRestaurantBySnowflakeId")
    // The field is handed straight to the obj() adapter with no null handling on write.
    RestaurantWrapperAdapter.obj().toJson(writer, customScalarAdapters,
        value.standaloneRestaurantBySnowflakeId)
  }
}
//endregion
