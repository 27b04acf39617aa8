package app.talvonex

import api.input.ListType

/** Checks of the server's enum values that the app's mappers share. */
object EnumMappingsKt {
    /** Whether the home page shows a status-bar item of this type: any type the app knows. */
    fun isSupported(type: ListType): Boolean = type != ListType.UNKNOWN__
}
