/*
 * Converts between a JSON object with the keys "assessment" and "supervision" and a Qualification,
 * passing the nested objects to RestaurantInfoAdapter and BusinessInfoAdapter. fromJson accepts
 * the keys in any order and calls throwMissingField for either one still unset after the loop.
 * toJson writes both keys in a fixed order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.Assessment2
import app.model4.Qualification
import app.model4.Supervision
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object AssessmentSupervisionAdapter : Adapter<Qualification >{
    /**
     * The position of each name is the branch number selectName yields in fromJson, so reordering
     * this list means renumbering the when branches.
     */
    val RESPONSE_NAMES = listOf("assessment", "supervision")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Qualification {
        var assessment: Assessment2? = null
        var supervision: Supervision? = null

        // Any result other than a listed index ends the loop. If a key appears twice, the later
        // value overwrites the earlier one.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> assessment = RestaurantInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> supervision = BusinessInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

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
        RestaurantInfoAdapter.obj().toJson(writer, customScalarAdapters, value.assessment)
        writer.name("supervision")
        BusinessInfoAdapter.obj().toJson(writer, customScalarAdapters, value.supervision)

    }
}
