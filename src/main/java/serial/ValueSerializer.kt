package serial

/** A kotlinx.serialization serializer of any value. */
typealias ValueSerializer = kotlinx.serialization.KSerializer<*>
