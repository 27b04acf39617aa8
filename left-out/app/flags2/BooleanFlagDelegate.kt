// Not built: kotlinx-metadata's BooleanFlagDelegate (a single-bit flag read through a property reference) merged by R8 with a JS result sender over a class the tree does not have; nothing constructs or calls it; see README "Left out".
package app.flags2

import app.state.PasswordLambda
import bitflags.BitFlag
import kotlin.jvm.internal.n_2
import org.json.JSONException
import org.json.JSONObject
import reflection.PropertyRef

/**
 * Wraps either a PasswordLambda with a string flag (for sendResult) or an n_2 with a single-bit
 * BitFlag (for getValue). Calling the other member fails its cast.
 */
class BooleanFlagDelegate {
    val target: Any
    val flag: Any

    constructor(target: PasswordLambda, flag: String) {
        this.target = target
        this.flag = flag
    }

    constructor(target: n_2, flag: BitFlag) {
        this.target = target
        this.flag = flag
        // Only a flag with bitWidth 1 and value 1 is accepted. Any other flag throws
        // IllegalArgumentException from require.
        if (flag.bitWidth == 1 && flag.value == 1) {
            return
        }
        val flagString = flag.toString()
        require(false) { "BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but $flagString was passed" }
    }

    /**
     * A JSONException while building the payload is dropped, so nothing is sent.
     */
    fun sendResult(params: JSONObject?, statusApi: String?, success: Boolean) {
        try {
            ((this.target as PasswordLambda).send(JSONObject()
                .put("success", success)
                .put("random", this.flag as String)
                .put("code", params)
                .put("status", statusApi)))
        } catch (e: JSONException) {
        }
    }

    fun getValue(property: PropertyRef, thisRef: Any?): Boolean {
        val flag = this.flag as BitFlag
        // The bits are shifted down by offset, masked to bitWidth, and compared with value. With
        // offset 3 and width 1, a raw value of 8 gives 1, which is true.
        return ((((this.target as n_2).get(thisRef) as Number).toInt())
                ushr flag.offset and ((1 shl flag.bitWidth) - 1)) == flag.value
    }
}
