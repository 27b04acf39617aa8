/*
 * Maps a JSON object holding one required countConstraint field to Constraint3 and back. fromJson
 * stops at the first selectName result other than 0 and passes a still-null field to
 * throwMissingField before building the result. Neither method opens or closes the surrounding
 * object itself.
 */
package app.graphql.adapter

import app.order3.Constraint3
import app.order3.CountConstraint3
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

object CountConstraintResultAdapter : Adapter<Constraint3> {
    val FIELD_NAMES = listOf(
            "countConstraint"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Constraint3 {
        var countConstraint: CountConstraint3? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The nested object is read through IdRangeAdapter6 wrapped by obj(). toJson writes
                // through the same pair, so both directions match.
                0 -> countConstraint = IdRangeAdapter6.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A countConstraint that never appeared, or appeared only after the loop had already
        // ended, leaves the local null here.
        if (countConstraint == null) throwMissingField(reader, "countConstraint")

        return Constraint3(countConstraint)
    }

    /**
     * Writes only the name and the nested value, so the enclosing object must already be open in
     * writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Constraint3) {
        writer.name("countConstraint")
        IdRangeAdapter6.obj().toJson(writer, customScalarAdapters, value.countConstraint)
    }
}
