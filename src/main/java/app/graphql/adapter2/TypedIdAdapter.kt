/*
 * Maps an identity-provider JSON object with an integer id and a type string to IdpInfo2 and back.
 * type is matched against the SsoIdpType entries by rawValue instead of through an enum adapter,
 * and it is written back as rawValue.
 */
package app.graphql.adapter2

import app.model4.IdpInfo2
import app.request.SsoIdpType
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TypedIdAdapter :Adapter<IdpInfo2>{
    /**
     * Index 0 is id and index 1 is type, matching the when branches.
     */
    val responseKeys = listOf("id","type")

    override fun fromJson(each: JsonReader, customScalarAdapters: CustomScalarAdapters): IdpInfo2 {
        var idvalue:Int? = null
        var typevalue: SsoIdpType? = null
        while (true) {
            when (each.selectName(responseKeys)) {
                0 -> {
                    idvalue = IntAdapter.fromJson(each,customScalarAdapters); continue
                }
                1 -> {
                    val rawType = each.nextString()!!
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


        // For {"id": 7, "type": s}, where s equals no entry's rawValue, this gives IdpInfo2(7,
        // UNKNOWN__).
        return IdpInfo2(idvalue, typevalue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdpInfo2) {
        writer.name("id")
        IntAdapter.toJson(writer,customScalarAdapters,value.id)
        writer.name("type")
        // The string written is the enum's rawValue, so an unrecognized type read earlier comes
        // back as UNKNOWN__'s rawValue rather than the original text.
        writer.value(value.type.rawValue)
    }
}
