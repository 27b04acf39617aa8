package app.graphql.adapter2

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.model4.Position
import app.ui5.throwMissingField

/**
 * Both coordinates are required integers. Zero or negative values pass unchanged, since no range
 * is checked.
 */
object DimensionsAdapter :a_2<Position>{
    val responseKeys = listOf("transverse","vertical")

    override fun G(each: f_2, customScalarAdapters: j_2): Position {
        var transverse:Int? = null
        var vertical :Int? = null
        while (true) {
            // Branch 0 fills transverse and branch 1 fills vertical, matching responseKeys order.
            // A repeated key overwrites.
            when (each.j0(responseKeys)) {
                0 -> {
                    transverse = c_2.b.G(each,customScalarAdapters)
                }
                1 -> {
                    vertical = c_2.b.G(each,customScalarAdapters)
                }
                else -> break
            }
        }

        if(transverse == null){
            throwMissingField(each,"transverse")
        }
        if(vertical == null){
            throwMissingField(each,"vertical")
        }

        return Position(transverse = transverse, vertical = vertical)
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: Position) {
        writer.p0("transverse")
        c_2.b.u(writer,customScalarAdapters,value.transverse)
        writer.p0("vertical")
        c_2.b.u(writer, customScalarAdapters,value.vertical)
        
    }

}
