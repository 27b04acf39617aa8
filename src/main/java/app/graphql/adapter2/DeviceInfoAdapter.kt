package app.graphql.adapter2

import app.model4.Address
import app.model4.Storage
import app.request.StorageModel
import app.request.StorageType

object DeviceInfoAdapter : F4.a_2<Storage> {
  /**
   * The when branches below are keyed by each name's position in this list, so reordering or
   * inserting names means renumbering them.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "address",
    "id",
    "model",
    "name",
    "type"
  )

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): Storage {
    var address: Address? = null
    var id: String? = null
    var model: StorageModel? = null
    var name: String? = null
    var type: StorageType? = null
    while (true) {
      when (reader.j0(RESPONSE_NAMES)) {
        // address has no required check after the loop, so it may stay null.
        0 -> address = F4.c_2.a(F4.c_2.b(SegmentListAdapter2)).G(reader, customScalarAdapters)
        1 -> id = F4.c_2.a.G(reader, customScalarAdapters)
        2 -> {
          // Unrecognised raw values map to UNKNOWN__
          val rawValue = reader.u()!!
          model = StorageModel.entries.find { it.rawValue == rawValue } ?: StorageModel.UNKNOWN__
        }
        3 -> name = F4.c_2.a.G(reader, customScalarAdapters)
        4 -> {
          val rawValue = reader.u()!!
          type = StorageType.entries.find { it.rawValue == rawValue } ?: StorageType.UNKNOWN__
        }
        else -> break
      }
    }
    if (id == null) {
      app.ui5.P4_2.b(reader, "id")
    }
    if (model == null) {
      app.ui5.P4_2.b(reader, "model")
    }
    if (name == null) {
      app.ui5.P4_2.b(reader, "name")
    }
    if (type == null) {
      app.ui5.P4_2.b(reader, "type")
    }
    return Storage(
      address = address,
      id = id,
      model = model,
      name = name,
      type = type
    )
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: Storage,
  ) {
    writer.p0("address")
    F4.c_2.a(F4.c_2.b(SegmentListAdapter2)).u(writer,
        customScalarAdapters, value.address)
    writer.p0("id")
    F4.c_2.a.u(writer, customScalarAdapters, value.id)
    writer.p0("model")
    // A value read as UNKNOWN__ is written back with UNKNOWN__'s own rawValue; the string
    // originally received is not kept.
    writer.G(value.model.rawValue)
    writer.p0("name")
    F4.c_2.a.u(writer, customScalarAdapters, value.name)
    writer.p0("type")
    writer.G(value.type.rawValue)
  }
}
