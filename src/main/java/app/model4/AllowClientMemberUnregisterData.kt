package app.model4

import api.OperationData

data class AllowClientMemberUnregisterData(
    val allowClientMemberUnregister: AllowClientMemberUnregister
) : OperationData {
    /**
     * String form names the type Data, not the class name.
     */
    override fun toString(): String = "Data(allowClientMemberUnregister=$allowClientMemberUnregister)"
}
