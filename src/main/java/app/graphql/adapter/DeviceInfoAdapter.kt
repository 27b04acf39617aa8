package app.graphql.adapter

import api.input.StorageModel
import api.input.StorageType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AddressSegments
import app.order3.Storage
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object DeviceInfoAdapter : Adapter<Storage> {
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
                0 -> address = SegmentListAdapter3.obj().fromJson(reader, customScalarAdapters)
                // capacity is required even when isUnlimitedCapacity is true, because the two
                // values are read independently.
                1 -> capacity = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> codeNo = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // isBindMealPlan is the only optional field. An absent or null value stays null
                // rather than becoming false.
                4 -> isBindMealPlan = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> isUnlimitedCapacity = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // model and type are read as raw strings. The !! throws on a JSON null before the
                // missing-field check runs.
                6 -> model = StorageModel.Companion.safeValueOf(reader.nextString()!!)
                7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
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
        SegmentListAdapter3.obj().toJson(writer, customScalarAdapters, value.address)
        writer.name("capacity")
        IntAdapter.toJson(writer, customScalarAdapters, value.capacity)
        writer.name("codeNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.codeNo)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isBindMealPlan")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBindMealPlan)
        writer.name("isUnlimitedCapacity")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isUnlimitedCapacity)
        writer.name("model")
        // Both enums are written as rawValue strings, the form fromJson reads back.
        writer.writeString(value.model.rawValue)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        writer.writeString(value.type.rawValue)
    }
}
