package app.graphql.adapter2

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.model4.FieldAlias
import app.ui5.throwMissingField

/**
 * All three fields are required strings. Branches 0 to 2 match responseKeys by position.
 */
object EmployeeAdapter :a_2<FieldAlias> {
    val responseKeys = listOf("department","employeeNumber","name")

    override fun G(each: f_2, customScalarAdapters: j_2): FieldAlias {
        var department:String? = null
        var employeeNumber:String? = null
        var name:String? = null

        while (true) {
            when (each.j0(responseKeys)) {

                // No continue is needed here: after a branch the while loop simply runs again, and
                // only an unmatched result breaks out.
                0 -> {
                    department = c_2.a.G(each,customScalarAdapters)
                }
                1 ->{
                    employeeNumber = c_2.a.G(each,customScalarAdapters)
                }
                2 -> {
                    name = c_2.a.G(each,customScalarAdapters)
                }
                else -> break
            }
        }

        // Null means the key never appeared. A repeated key keeps its last value.
        if(department == null){
            throwMissingField(each,"department")
        }
        if(employeeNumber == null){
            throwMissingField(each,"employeeNumber")
        }
        if(name == null){
            throwMissingField(each,"name")
        }

        return FieldAlias(
            department = department,
            employeeNumber = employeeNumber,
            name=name
        )

    }
    override fun u(writer: g_2, customScalarAdapters: j_2, value: FieldAlias) {
        writer.p0("department")
        c_2.a.u(writer,customScalarAdapters,value.department)
        writer.p0("employeeNumber")
        c_2.a.u(writer, customScalarAdapters,value.employeeNumber)
        writer.p0("name")
        c_2.a.u(writer, customScalarAdapters,value.name)
        
    }
}
