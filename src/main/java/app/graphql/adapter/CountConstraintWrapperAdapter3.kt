/*
 * Reads and writes a Constraint holding one required nested object, countConstraint, which
 * RangeAdapter3 wrapped with obj() handles in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Constraint
import app.order3.CountConstraint
import app.ui5.throwMissingField

object CountConstraintWrapperAdapter3 : Adapter<Constraint> {
    val RESPONSE_NAMES = listOf("countConstraint")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Constraint {
        var countConstraint: CountConstraint? = null
        // Only index 0 keeps the loop going; a repeated countConstraint replaces the earlier
        // value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            countConstraint = RangeAdapter3.obj().fromJson(reader, customScalarAdapters)
        }
        // A missing countConstraint is passed to throwMissingField with its JSON name instead of
        // building a Constraint.
        if (countConstraint == null) {
            throwMissingField(reader, "countConstraint")
        }
        return Constraint(countConstraint)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Constraint) {
        writer.name("countConstraint")
        RangeAdapter3.obj().toJson(writer, customScalarAdapters, value.countConstraint)
    }
}
