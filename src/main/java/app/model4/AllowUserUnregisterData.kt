package app.model4

import app.graphql.api.OperationData

data class AllowUserUnregisterData(
    val allowUserUnregister: AllowUserUnregister,
) : OperationData {
    /**
     * Prints as Data(...), so logs do not show the class name.
     */
    override fun toString(): String = "Data(allowUserUnregister=$allowUserUnregister)"
}
