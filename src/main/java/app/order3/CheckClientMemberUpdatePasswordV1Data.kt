package app.order3

import app.graphql.OperationData

data class CheckClientMemberUpdatePasswordV1Data(
    val checkClientMemberUpdatePasswordV1: CheckMemberUpdatePasswordResult
) : OperationData {
    /**
     * Labelled Data, like the other operation results in this package.
     */
    override fun toString(): String =
        "Data(checkClientMemberUpdatePasswordV1=$checkClientMemberUpdatePasswordV1)"
}
