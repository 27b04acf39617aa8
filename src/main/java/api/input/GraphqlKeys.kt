package api.input

import com.apollographql.apollo.api.CustomScalarType

/**
 * The schema's custom scalars that the user and order GraphQL clients register adapters for: the
 * time of day that the meal-time adapters write (primary) and the date-time (secondary).
 */
object GraphqlKeys {
    @JvmField
    val primaryKey = CustomScalarType("Time", "kotlin.String")

    @JvmField
    val secondaryKey = CustomScalarType("DateTime", "kotlin.String")
}
