package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.model4.StandaloneRestaurantBySnowflakeId
import app.model4.StandaloneRestaurantData
import app.ui5.throwMissingField

//region OutputStandaloneRestaurantAdapter
object StandaloneRestaurantAdapter: ResponseAdapter<StandaloneRestaurantData> {
  /**
   * There is a single key, so index 0 is the only branch that assigns a value.
   */
  private val RESPONSE_NAMES = listOf("standaloneRestaurantBySnowflakeId")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StandaloneRestaurantData {
    var standaloneRestaurantBySnowflakeId: StandaloneRestaurantBySnowflakeId? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
            standaloneRestaurantBySnowflakeId =
            Adapters.nonNull(RestaurantWrapperAdapter).fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing key leaves the value null and throws here, after the loop has consumed the object.
    if (standaloneRestaurantBySnowflakeId == null) {
      throwMissingField(reader, "standaloneRestaurantBySnowflakeId")
    }
    return StandaloneRestaurantData(
      standaloneRestaurantBySnowflakeId = standaloneRestaurantBySnowflakeId
    )
  }

  /**
   * This writes the one key and delegates the nested object to RestaurantWrapperAdapter.
   */
  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: StandaloneRestaurantData) {
    writer.name("standaloneRestaurantBySnowflakeId")
    Adapters.nonNull(RestaurantWrapperAdapter).toResponse(writer, customScalarAdapters,
        value.standaloneRestaurantBySnowflakeId)
  }
}
//endregion
