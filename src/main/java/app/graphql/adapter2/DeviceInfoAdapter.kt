/*
 * Maps a storage device object between JSON and Storage, where id, model, name and type are
 * required and address may be absent or null. fromJson reads fields in any order, turns the model
 * and type strings into enum entries by rawValue, and then reports each missing required field.
 * toJson writes the five pairs in list order, emitting each enum's rawValue, and leaves the
 * enclosing object to the caller, as the obj() wrapper in InventoryItemAdapter provides.
 */
package app.graphql.adapter2

import app.model4.Address
import app.ui5.throwMissingField
import app.model4.Storage
import app.request.StorageModel
import app.request.StorageType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object DeviceInfoAdapter : Adapter<Storage> {
  val RESPONSE_NAMES: List<String> = listOf(
    "address",
    "id",
    "model",
    "name",
    "type"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Storage {
    var address: Address? = null
    var id: String? = null
    var model: StorageModel? = null
    var name: String? = null
    var type: StorageType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Address goes through a nullable object wrapper, so a JSON null yields null. It is not
        // checked afterwards, so an absent address also leaves it null.
        0 -> address = SegmentListAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> {
          // Unrecognised raw values map to UNKNOWN__
          val rawValue = reader.nextString()!!
          model = StorageModel.entries.find { it.rawValue == rawValue } ?: StorageModel.UNKNOWN__
        }
        3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> {
          val rawValue = reader.nextString()!!
          // Same fallback as model: a type string that matches no entry's rawValue becomes
          // StorageType.UNKNOWN__ rather than failing.
          type = StorageType.entries.find { it.rawValue == rawValue } ?: StorageType.UNKNOWN__
        }
        else -> break
      }
    }
    if (id == null) {
      throwMissingField(reader, "id")
    }
    if (model == null) {
      throwMissingField(reader, "model")
    }
    if (name == null) {
      throwMissingField(reader, "name")
    }
    if (type == null) {
      throwMissingField(reader, "type")
    }
    return Storage(
      address = address,
      id = id,
      model = model,
      name = name,
      type = type
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Storage,
  ) {
    writer.name("address")
    SegmentListAdapter2.obj().nullable().toJson(writer,
        customScalarAdapters, value.address)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("model")
    // Writes the stored rawValue, so an entry read as UNKNOWN__ is written with that entry's
    // rawValue, not the string originally received.
    writer.value(value.model.rawValue)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("type")
    writer.value(value.type.rawValue)
  }
}
