package app.navigation3

import android.os.Parcelable
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.dispatch.StringUtils
import java.io.Serializable

/**
 * The NavType of a navigation argument of class [type]: an enum, a Parcelable or a Serializable
 * (what `navArgument { type = … }` sets for such an argument).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun StringUtils.navArgumentType(builder: NavArgumentBuilder, receiverName: String, type: Class<*>): NavType<*> = when {
    type.isEnum -> NavType.EnumType(type as Class<Nothing>)
    Parcelable::class.java.isAssignableFrom(type) -> NavType.ParcelableType(type as Class<Any?>)
    else -> NavType.SerializableType(type as Class<Serializable>)
}

/** The text of a nullable value, "null" for null (a navigation argument's default value). */
fun StringUtils.nullToNullString(value: Any?): String = value.toString()
