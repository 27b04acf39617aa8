package app.graphql.adapter2

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.model4.IdpInfo2
import app.request.SsoIdpType
import app.ui5.throwMissingField

/**
 * Both id and type are required. An unrecognised type string still counts as present, because it
 * maps to UNKNOWN__.
 */
object TypedIdAdapter :a_2<IdpInfo2>{
    val responseKeys = listOf("id","type")

    override fun G(each: f_2, customScalarAdapters: j_2): IdpInfo2 {
        var idvalue:Int? = null
        var typevalue: SsoIdpType? = null
        while (true) {
            when (each.j0(responseKeys)) {
                0 -> {
                    idvalue = c_2.b.G(each,customScalarAdapters); continue
                }
                1 -> {
                    // The !! throws NullPointerException if the type reads as null, instead of
                    // falling back to UNKNOWN__.
                    val rawType = each.u()!!
                    // raw values the enum does not know map to UNKNOWN__
                    typevalue  = SsoIdpType.entries.firstOrNull { it.rawValue == rawType } ?: SsoIdpType.UNKNOWN__ ; continue
                }
                else -> break
            }
        }

        if(idvalue == null){
            throwMissingField(each,"id")
        }

        if(typevalue == null){
            throwMissingField(each,"type")
        }


        return IdpInfo2(id = idvalue, type = typevalue)
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: IdpInfo2) {
        writer.p0("id")
        c_2.b.u(writer,customScalarAdapters,value.id)
        writer.p0("type")
        // Writes the enum's raw string, the same form the reader matched against.
        writer.G(value.type.rawValue)
    }
}
