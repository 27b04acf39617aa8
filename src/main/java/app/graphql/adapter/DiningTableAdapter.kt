package app.graphql.adapter

import api.input.StorageModel
import api.input.StorageType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AddressData
import app.order3.Storage3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

/**
 * Maps a Storage3 object. Of its nine fields, only isBindMealPlan may be null or absent.
 */
object DiningTableAdapter : Adapter<Storage3> {
  /**
   * Indices 0–8 in fromJson follow this order, so inserting a name shifts every later branch.
   */
  private val RESPONSE_NAMES = listOf("address", "capacity", "codeNo", "id", "isBindMealPlan", "isUnlimitedCapacity", "model", "name", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Storage3 {
    var address: AddressData? = null
    var capacity: Int? = null
    var codeNo: String? = null
    var id: String? = null
    var isBindMealPlan: Boolean? = null
    var isUnlimitedCapacity: Boolean? = null
    var model: StorageModel? = null
    var name: String? = null
    var type: StorageType? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> address = SegmentsAdapter2.obj().fromJson(reader, customScalarAdapters)
        // capacity is a 32-bit Int and is required even when isUnlimitedCapacity is true.
        1 -> capacity = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> codeNo = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableBooleanAdapter accepts JSON null, and no check follows for this field, so a
        // missing or null value stays null.
        4 -> isBindMealPlan = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> isUnlimitedCapacity = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> model = StorageModel.withRawValue(reader.nextString()!!)
        7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> type = StorageType.withRawValue(reader.nextString()!!)
        else -> break
      }
    }

    // isBindMealPlan has no check in this block because it is the one optional field.
    if (address == null) throwMissingField(reader, "address")
    if (capacity == null) throwMissingField(reader, "capacity")
    if (codeNo == null) throwMissingField(reader, "codeNo")
    if (id == null) throwMissingField(reader, "id")
    if (isUnlimitedCapacity == null) throwMissingField(reader, "isUnlimitedCapacity")
    if (model == null) throwMissingField(reader, "model")
    if (name == null) throwMissingField(reader, "name")
    if (type == null) throwMissingField(reader, "type")

    return Storage3(
      address = address,
      capacity = capacity,
      codeNo = codeNo,
      id = id,
      isBindMealPlan = isBindMealPlan,
      isUnlimitedCapacity = isUnlimitedCapacity,
      model = model,
      name = name,
      type = type
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Storage3) {
    writer.name("address")
    SegmentsAdapter2.obj().toJson(writer, customScalarAdapters, value.address)

    writer.name("capacity")
    IntAdapter.toJson(writer, customScalarAdapters, value.capacity)

    writer.name("codeNo")
    StringAdapter.toJson(writer, customScalarAdapters, value.codeNo)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    // Written even when null, so the key always appears in the output as either a boolean or null.
    writer.name("isBindMealPlan")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBindMealPlan)

    writer.name("isUnlimitedCapacity")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isUnlimitedCapacity)

    writer.name("model")
    writer.value(value.model.rawValue)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("type")
    writer.value(value.type.rawValue)
  }
}
