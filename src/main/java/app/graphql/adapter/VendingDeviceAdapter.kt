/*
 * Translates a nine-field JSON object into a Storage2 and back. Scalars go through the Apollo
 * built-in adapters, address goes through SegmentsAdapter3 wrapped with obj(), and the model and
 * type enums are read as raw strings passed to safeValueOf and written back through their
 * rawValue. After reading, every field except isBindMealPlan must be present; isBindMealPlan is
 * read with NullableBooleanAdapter and may stay null. toJson writes the fields in fieldNames order
 * without the enclosing braces.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import api.input.StorageModel
import api.input.StorageType
import app.order3.AddressSegmentList
import app.order3.Storage2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object VendingDeviceAdapter : Adapter<Storage2> {
    /**
     * An index in this list equals its branch number in fromJson; "model" at 6 and "type" at 8
     * take the enum path.
     */
    val fieldNames: List<String> = listOf("address", "capacity", "codeNo", "id", "isBindMealPlan",
        "isUnlimitedCapacity", "model", "name", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Storage2 {
        var address: AddressSegmentList? = null
        var capacity: Int? = null
        var codeNo: String? = null
        var id: String? = null
        var isBindMealPlan: Boolean? = null
        var isUnlimitedCapacity: Boolean? = null
        var model: StorageModel? = null
        var name: String? = null
        var type: StorageType? = null
        // Reads one recognised key per pass; any other selectName result ends the loop.
        while(true) {
            when (reader.selectName(fieldNames)) {
                0 -> address = SegmentsAdapter3.obj().fromJson(reader, customScalarAdapters)
                1 -> capacity = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> codeNo = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> isBindMealPlan = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> isUnlimitedCapacity = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // The enum is read straight from the reader with nextString rather than through an
                // adapter, and that string is asserted non-null before safeValueOf receives it.
                6 -> model = StorageModel.safeValueOf(reader.nextString()!!)
                7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> type = StorageType.safeValueOf(reader.nextString()!!)
                else -> break
            }
        }
        // isBindMealPlan has no check here, matching its nullable read above.
        if (address == null) throwMissingField(reader, "address")
        if (capacity == null) throwMissingField(reader, "capacity")
        if (codeNo == null) throwMissingField(reader, "codeNo")
        if (id == null) throwMissingField(reader, "id")
        if (isUnlimitedCapacity == null) throwMissingField(reader, "isUnlimitedCapacity")
        if (model == null) throwMissingField(reader, "model")
        if (name == null) throwMissingField(reader, "name")
        if (type == null) throwMissingField(reader, "type")

        return Storage2(
            address = address,
            capacity = capacity,
            codeNo = codeNo,
            id = id,
            isBindMealPlan = isBindMealPlan,
            isUnlimitedCapacity = isUnlimitedCapacity,
            model = model,
            name = name,
            type = type,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Storage2) {
        writer.name("address")
        // obj() writes the braces around the nested address object whose fields SegmentsAdapter3
        // fills in.
        SegmentsAdapter3.obj().toJson(writer, customScalarAdapters, value.address)

        writer.name("capacity")
        IntAdapter.toJson(writer, customScalarAdapters, value.capacity)

        writer.name("codeNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.codeNo)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("isBindMealPlan")
        // A null isBindMealPlan is written as JSON null.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBindMealPlan)

        writer.name("isUnlimitedCapacity")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isUnlimitedCapacity)

        // Enums are written as a plain rawValue string, mirroring the nextString read in fromJson.
        writer.name("model")
        writer.value(value.model.rawValue)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("type")
        writer.value(value.type.rawValue)
    }
}
