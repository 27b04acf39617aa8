/*
 * Maps a data object holding one required TokenPair, parsed and written by TokenPairAdapter2, to
 * RegisterUserData2 and back. The enclosing braces come from an obj() wrapper or the caller.
 */
package app.graphql.adapter

import app.order3.RegisterUserData2
import app.order3.TokenPair
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object RegisterUserAdapter : Adapter<RegisterUserData2> {

    val RESPONSE_KEYS: List<String> = listOf("registerFourDotZeroUserWithLoginV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterUserData2 {
        var registerFourDotZeroUserWithLoginV1: TokenPair? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // obj() hands the nested object's braces to TokenPairAdapter2. There is no
                // nullable(), so the field must be an object.
                0 -> registerFourDotZeroUserWithLoginV1 = TokenPairAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> {
                    // The value is stored under the property registerUserWithLogin while the JSON
                    // key stays registerFourDotZeroUserWithLoginV1. toJson writes the same key, so
                    // any change to it must be made in RESPONSE_KEYS, this call and toJson
                    // together.
                    return RegisterUserData2(
                        registerUserWithLogin = registerFourDotZeroUserWithLoginV1 ?: missingField(reader, "registerFourDotZeroUserWithLoginV1"),
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterUserData2) {
        writer.name("registerFourDotZeroUserWithLoginV1")
        TokenPairAdapter2.obj().toJson(writer, customScalarAdapters, value.registerUserWithLogin)
    }
}
