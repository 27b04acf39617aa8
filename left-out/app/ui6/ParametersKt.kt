// Not built: ktor-http's form-body encoding of Parameters (its builder and encoder under R8 names); nothing in the app calls it.
package app.ui6

import Pe.A_2
import Pe.C_2
import Pe.D_2
import Pe.a_2
import We.q_2

/**
 * Keys and values go to a_2.d with different third arguments. A name with no values is still added
 * with an empty list.
 */
fun toFormBody(parameters: q_2): A_2 {
    val encodedParameters = C_2(4)
    parameters.names().forEach { key ->
        val values = parameters.q(key) ?: emptyList()
        val encodedKey = a_2.d(0, 0, 15, key)
        val encodedValues = values.map {
            a_2.d(0, 0, 11, it)
        }
        encodedParameters.i0(encodedKey, encodedValues)
    }
    return D_2(encodedParameters.b, true)
}
