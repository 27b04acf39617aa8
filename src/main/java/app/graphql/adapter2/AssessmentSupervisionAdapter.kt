package app.graphql.adapter2

import graphqlapi.Adapters
import graphqlapi.CustomScalarAdapters
import graphqlapi.ResponseAdapter
import graphqljson.JsonReader
import graphqljson.JsonWriter
import app.model4.Assessment2
import app.model4.Qualification
import app.model4.Supervision
import app.ui5.throwMissingField

/**
 * assessment is parsed with RestaurantInfoAdapter and supervision with BusinessInfoAdapter. Both
 * are required.
 */
object AssessmentSupervisionAdapter : ResponseAdapter<Qualification >{
    val RESPONSE_NAMES = listOf("assessment", "supervision")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Qualification {
        var assessment: Assessment2? = null
        var supervision: Supervision? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> assessment = Adapters.objectAdapter(RestaurantInfoAdapter).fromJson(reader, customScalarAdapters)
                1 -> supervision = Adapters.objectAdapter(BusinessInfoAdapter).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing field is reported only after the whole object has been read.
        if (assessment == null) {
            throwMissingField(reader, "assessment")
        }
        if (supervision == null) {
            throwMissingField(reader, "supervision")
        }


        return Qualification(
                assessment = assessment,
                supervision = supervision
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Qualification) {
        writer.name("assessment")
        // These nested adapters must match those in fromJson, or written data will not read back.
        Adapters.objectAdapter(RestaurantInfoAdapter).toJson(writer, customScalarAdapters, value.assessment)
        writer.name("supervision")
        Adapters.objectAdapter(BusinessInfoAdapter).toJson(writer, customScalarAdapters, value.supervision)

    }
}
