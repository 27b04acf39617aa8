package app.graphql.adapter

import api.input.StorageModel
import api.input.StorageType
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.AddressSegments
import app.order3.Storage
import app.ui5.throwMissingField

object DeviceInfoAdapter : ResponseAdapter<Storage> {
    /**
     * Indices 0 to 8 in fromJson follow this order, so a change here must be matched in the
     * branches.
     */
    private val fieldNames = listOf("address", "capacity", "codeNo", "id", "isBindMealPlan", "isUnlimitedCapacity", "model", "name", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Storage {
        var address: AddressSegments? = null
        var capacity: Int? = null
        var codeNo: String? = null
        var id: String? = null
        var isBindMealPlan: Boolean? = null
        var isUnlimitedCapacity: Boolean? = null
        var model: StorageModel? = null
        var name: String? = null
        var type: StorageType? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> address = Adapters.nonNull(SegmentListAdapter3).fromJson(reader, customScalarAdapters)
                // capacity is required even when isUnlimitedCapacity is true, because the two
                // values are read independently.
                1 -> capacity = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                2 -> codeNo = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                3 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // isBindMealPlan is the only optional field. An absent or null value stays null
                // rather than becoming false.
                4 -> isBindMealPlan = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> isUnlimitedCapacity = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                // model and type are read as raw strings. The !! throws on a JSON null before the
                // missing-field check runs.
                6 -> model = StorageModel.Companion.safeValueOf(reader.nextString()!!)
                7 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                8 -> type = StorageType.Companion.safeValueOf(reader.nextString()!!)
                else -> break
            }
        }

        return Storage(
            address = address ?: throwMissingField(reader, "address"),
            capacity = capacity ?: throwMissingField(reader, "capacity"),
            codeNo = codeNo ?: throwMissingField(reader, "codeNo"),
            id = id ?: throwMissingField(reader, "id"),
            isBindMealPlan = isBindMealPlan,
            isUnlimitedCapacity = isUnlimitedCapacity ?: throwMissingField(reader, "isUnlimitedCapacity"),
            model = model ?: throwMissingField(reader, "model"),
            name = name ?: throwMissingField(reader, "name"),
            type = type ?: throwMissingField(reader, "type")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Storage) {
        writer.name("address")
        Adapters.nonNull(SegmentListAdapter3).toJson(writer, customScalarAdapters, value.address)
        writer.name("capacity")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.capacity)
        writer.name("codeNo")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.codeNo)
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isBindMealPlan")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBindMealPlan)
        writer.name("isUnlimitedCapacity")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isUnlimitedCapacity)
        writer.name("model")
        // Both enums are written as rawValue strings, the form fromJson reads back.
        writer.writeString(value.model.rawValue)
        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        writer.writeString(value.type.rawValue)
    }
}
