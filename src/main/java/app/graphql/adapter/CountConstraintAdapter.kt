/*
 * Reads and writes a Constraint7 whose single required field, countConstraint, is a nested object
 * handled by QuantityRangeAdapter wrapped with obj().
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Constraint7
import app.order3.CountConstraint7
import app.ui5.throwMissingField

object CountConstraintAdapter : Adapter<Constraint7> {
    val RESPONSE_NAMES = listOf("countConstraint")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Constraint7 {
        var countConstraint: CountConstraint7? = null
        // Each time selectName reports countConstraint, the nested object is decoded, so a
        // repeated key overwrites the earlier one; any other result ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            countConstraint = QuantityRangeAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        // An object without countConstraint goes to throwMissingField instead of producing a
        // Constraint7.
        if (countConstraint == null) {
            throwMissingField(reader, "countConstraint")
        }
        return Constraint7(countConstraint)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Constraint7) {
        writer.name("countConstraint")
        QuantityRangeAdapter.obj().toJson(writer, customScalarAdapters, value.countConstraint)
    }
}
