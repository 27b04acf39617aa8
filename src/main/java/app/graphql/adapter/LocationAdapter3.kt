package app.graphql.adapter

import app.order3.Location5

object LocationAdapter3 :F4.a_2<Location5> {
    val RESPONSE_NAMES= listOf( "latitude","longitude","name",)

    /**
     * All three fields are required. No range check on latitude or longitude happens here, so any
     * Double the reader yields is passed through.
     */
    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): Location5 {
        var latitude: Double? = null
        var longitude: Double? = null
        var name: String? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> latitude = F4.c_2.c.G(reader, customScalarAdapters)
                1 -> longitude = F4.c_2.c.G(reader, customScalarAdapters)
                2 -> name = F4.c_2.a.G(reader, customScalarAdapters)
                else-> {
                    // A missing latitude is reported even if longitude and name are also absent,
                    // because it is checked first.
                    if (latitude == null) throw app.ui5.P4_2.b(reader, "latitude")
                    if (longitude == null) throw app.ui5.P4_2.b(reader, "longitude")
                    if (name == null) throw app.ui5.P4_2.b(reader, "name")
                    return Location5(
                        latitude = latitude,
                        longitude = longitude,
                        name = name,
                    )}
            }
        }
    }

    override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: Location5) {
        writer.p0("latitude")
        F4.c_2.c.u(writer, customScalarAdapters, value.latitude)
        writer.p0("longitude")
        F4.c_2.c.u(writer, customScalarAdapters, value.longitude)
        writer.p0("name")
        F4.c_2.a.u(writer, customScalarAdapters, value.name)
    }
}
