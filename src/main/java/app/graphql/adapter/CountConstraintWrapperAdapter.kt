/*
 * Maps a JSON object holding one required countConstraint field to Constraint5 and back, with
 * CountConstraint5 as the nested type. Any selectName result but 0 ends the read loop. A field
 * that was never set is reported through throwMissingField before Constraint5 is built.
 */
package app.graphql.adapter

import app.order3.Constraint5
import app.order3.CountConstraint5
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

object CountConstraintWrapperAdapter : Adapter<Constraint5> {
    val FIELD_NAMES = listOf(
            "countConstraint"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Constraint5 {
        var countConstraint: CountConstraint5? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The nested object is read through SliderRangeAdapter wrapped by obj(). toJson
                // writes through the same pair, so both directions match.
                0 -> countConstraint = SliderRangeAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the field was missing, the nested adapter never ran, so no CountConstraint5 exists
        // and the name is passed to throwMissingField.
        if (countConstraint == null) throwMissingField(reader, "countConstraint")

        return Constraint5(countConstraint)
    }

    /**
     * Emits only the name and the nested object, so the caller must already have opened the
     * enclosing object on writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Constraint5) {
        writer.name("countConstraint")
        SliderRangeAdapter.obj().toJson(writer, customScalarAdapters, value.countConstraint)
    }
}
