package app.graphql.adapter

import app.order3.Location5
import app.order3.MealTimeSlot2
import app.order3.Store5
import app.ui5.throwMissingField

object StoreAdapter : ResponseAdapter<Store5> {

    /**
     * Six keys map to branches 0 to 5 by position. Adding a field needs an entry here, a branch, a
     * check below and a write call.
     */
    private val RESPONSE_KEYS: List<String> = listOf("address", "id", "location", "name", "openTime", "phone")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Store5 {
        var address: String? = null
        var id: String? = null
        var location: Location5? = null
        var name: String? = null
        var openTime: List<MealTimeSlot2>? = null
        var phone: List<String>? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> address = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.read(reader, customScalarAdapters)
                2 -> location =
                    Adapters.notNull(LocationAdapter3).read(reader, customScalarAdapters)
                3 -> name = Adapters.StringAdapter.read(reader, customScalarAdapters)
                // Each openTime slot must decode through MealTimeSlotAdapter3. The list itself may
                // be empty.
                4 -> openTime = Adapters.notNull(MealTimeSlotAdapter3).toList()
                    .read(reader, customScalarAdapters)
                // Phone elements are typed as non-null String and use no nullable wrapper.
                5 -> phone = Adapters.StringAdapter.toList().read(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is required, so a store missing even phone fails the whole read rather than
        // producing a partial store.
        return Store5(
            address = address ?: throwMissingField(reader, "address"),
            id = id ?: throwMissingField(reader, "id"),
            location = location ?: throwMissingField(reader, "location"),
            name = name ?: throwMissingField(reader, "name"),
            openTime = openTime ?: throwMissingField(reader, "openTime"),
            phone = phone ?: throwMissingField(reader, "phone")
        )
    }

    /**
     * Fields are written in RESPONSE_KEYS order. write emits only names and values, so the caller
     * must open and close the enclosing object.
     */
    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Store5
    ) {
        writer.name("address")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.address)
        writer.name("id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("location")
        Adapters.notNull(LocationAdapter3).write(writer, customScalarAdapters, value.location)
        writer.name("name")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.name)
        writer.name("openTime")
        Adapters.notNull(MealTimeSlotAdapter3).toList().write(writer, customScalarAdapters, value.openTime)
        writer.name("phone")
        Adapters.StringAdapter.toList().write(writer, customScalarAdapters, value.phone)
    }
}
