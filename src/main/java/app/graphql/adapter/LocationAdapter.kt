/*
 * Wraps a single required location object in Extra3, reading and writing it through
 * LocationAdapter6 with obj() around it. fromJson loops while selectName returns 0, so the first
 * other result ends reading. If location never appeared, it is reported as missing.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Extra3
import app.order3.Location3
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

class LocationAdapter : Adapter<Extra3> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Extra3 {
        var location: Location3? = null
        
        // If location is sent twice, the later one replaces the earlier.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            location = LocationAdapter6.obj().fromJson(reader, adapters)
        }
        
        if (location == null) {
            throwMissingField(reader, "location")
        }
        
        return Extra3(location = location)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Extra3) {
        writer.name("location")
        LocationAdapter6.obj().toJson(writer, adapters, value.location)
    }

    companion object {
        val instance = LocationAdapter()
        private val RESPONSE_FIELDS = ListUtils.listOf("location")
    }
}
