package app.graphql.adapter

import app.order3.Constraint3
import app.order3.CountConstraint3

object CountConstraintResultAdapter : F4.a_2<Constraint3> {
    val FIELD_NAMES = listOf(
            "countConstraint"
    )

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): Constraint3 {
        var countConstraint: CountConstraint3? = null

        while (true) {
            when (reader.j0(FIELD_NAMES)) {
                // The nested object is read through IdRangeAdapter6 wrapped by F4.c_2.b. u writes
                // through the same pair, so both directions match.
                0 -> countConstraint = F4.c_2.b(IdRangeAdapter6).G(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing countConstraint goes to P4_2.b by name before Constraint3 is built.
        if (countConstraint == null) app.ui5.P4_2.b(reader, "countConstraint")

        return Constraint3(countConstraint)
    }

    override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: Constraint3) {
        writer.p0("countConstraint")
        F4.c_2.b(IdRangeAdapter6).u(writer, customScalarAdapters, value.countConstraint)
    }
}
