package app.model4

/**
 * changeClientMemberPassword is non-null in this response.
 */
data class ChangeClientMemberPasswordData(
        val changeClientMemberPassword: ChangeClientMemberPasswordResult
) : F4.u_2
