package app.settings

import com.google.gson.Gson
import com.google.gson.LongSerializationPolicy
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Excluder
import java.util.Collections

object GsonUtils {
    /**
     * This immutable empty list backs both factory lists, so adding through the cast throws.
     */
    private val list = Collections.EMPTY_LIST

    val gson = Gson(
        Excluder.DEFAULT,
        Gson.i_2,
        Collections.EMPTY_MAP,
        true,
        Gson.h,
        true,
        LongSerializationPolicy.DEFAULT,
        list as MutableList<TypeAdapterFactory>,
        Gson.j,
        Gson.k,
        list as MutableList<TypeAdapterFactory>
    )

    /**
     * One shared Gson serves all callers; a null obj gives "null".
     */
    fun toJson2(obj: Any?): String {
        return gson.toJson(obj)
    }
}
