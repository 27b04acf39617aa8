package app.settings

import com.google.gson.Gson

object GsonUtils {
    /**
     * Gson with its defaults.
     */
    val gson = Gson()

    /**
     * One shared Gson serves all callers; a null obj gives "null".
     */
    fun toJson2(obj: Any?): String {
        return gson.toJson(obj)
    }

    /** The other callers' name for [toJson2]. */
    fun toJson(obj: Any?): String = toJson2(obj)

    /** The payment ways as the deduction sheet's route argument reads them (JSON). */
    fun format(paymentWays: List<*>): String = toJson2(paymentWays)
}
